/*
 * Checks each network connector that AdHistory describes, built the way the SDK builds it: the
 * version it reads from its network's SDK class, and the handler its map keeps, called with real
 * network objects. It then starts the whole SDK against a local backend server and shows ads from
 * two networks. That test resets the SdkInitializer singleton by reflection and points UrlBuilder
 * at the server through a system property. tearDown stops the server and clears the property, so
 * later tests start without either. Every wait goes through RealTime, so the looper's clock never
 * runs ahead of the server, which answers in real time.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import backend.BackendServer;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.my.target.ads.Reward;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.managers.status.SDKStatus;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.Tapjoy;

import io.presage.common.PresageSdk;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Each network connector, made as the SDK makes it, against its network stand-in: the version it reports, and the
 * handler its map keeps. Every handler key is a hidden string (""), so a map keeps the last handler put under "".
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectorsTest {

    /**
     * Takes the first descriptor that AdHistory lists for the network id. An id with no
     * descriptors makes get(0) throw, so each test must pass an id the SDK knows.
     */
    private static AdComponentBase connector(String network) {
        return AdHistory.getDescriptors(network).get(0).getComponent();
    }

    /**
     * Passes the given network objects as the handler's argument list, under the handler name the
     * class comment describes, with null for the first and last arguments.
     */
    private static Object callKeptHandler(AdComponentBase connector, Object... args) {
        return connector.invoke(null, "", Arrays.asList(args), null);
    }

    @Test
    public void tapjoyReportsItsVersionAndKeepsTheSplitViewUrlHandler() {
        AdComponentBase tapjoy = connector("tapjoy");
        assertEquals(Tapjoy.getVersion(), tapjoy.getSdkVersion());

        TJSplitWebView view = new TJSplitWebView();
        view.loadUrl("https://ads.test/tapjoy");
        // The kept handler returns the URL that the view last loaded.
        assertEquals("https://ads.test/tapjoy", callKeptHandler(tapjoy, view));
    }

    @Test
    public void mediationReportsItsVersionAndKeepsTheListenerRemoval() {
        AdComponentBase mediation = connector("mediation");
        assertEquals(IronSourceUtils.getSDKVersion(), mediation.getSdkVersion());

        // Collects every impression the listener receives; an empty list after the report shows
        // that the handler removed the listener.
        final List<ImpressionData> seen = new ArrayList<>();
        ImpressionDataListener listener = seen::add;
        IronSource.addImpressionDataListener(listener);
        // The handler runs after the listener was added, so the empty list can only come from the
        // removal.
        callKeptHandler(mediation, listener);
        IronSource.reportImpression(new ImpressionData(new JSONObject()));
        assertTrue(seen.isEmpty());
    }

    @Test
    public void myTargetHasNoVersionAndKeepsTheRewardTypeHandler() {
        AdComponentBase myTarget = connector("mytarget");
        // The name of MyTargetVersion's field is a hidden string: no field is found.
        assertNull(myTarget.getSdkVersion());
        // The handler returns the type string that the reward was built with.
        assertEquals("coins", callKeptHandler(myTarget, new Reward("coins")));
    }

    @Test
    public void presageReportsItsVersionAndKeepsTheOptinVideoCallbackSetter() {
        AdComponentBase presage = connector("presage");
        // The version method's class name is hidden: the connector falls back to PresageSdk.
        assertEquals(PresageSdk.getAdsSdkVersion(), presage.getSdkVersion());
        // The separator is hidden too (""), so the short version is the version's first char.
        assertEquals(PresageSdk.getAdsSdkVersion().substring(0, 1), presage.getShortVersion());

        Context context = RuntimeEnvironment.getApplication();
        PresageOptinVideo video = new PresageOptinVideo(context);
        // A one-element array lets the lambda count show calls; a count of 1 after show() means
        // the handler set the callback on this video.
        final int[] displayed = {0};
        PresageOptinVideoCallback callback = () -> displayed[0]++;
        callKeptHandler(presage, video, callback);
        video.show();
        assertEquals(1, displayed[0]);
    }

    @Test
    public void maioReportsItsVersionAndKeepsTheListenerSetter() {
        AdComponentBase maio = connector("maio");
        assertEquals(MaioAds.getSdkVersion(), maio.getSdkVersion());

        MaioAds.init(RuntimeEnvironment.getApplication(), "media", null);
        final List<String> opened = new ArrayList<>();
        // Records each zone id the listener is told about; exactly ["zone-1"] after show means the
        // handler installed this listener.
        MaioAdsListenerInterface listener = opened::add;
        callKeptHandler(maio, listener);
        MaioAds.show("zone-1");
        assertEquals(Collections.singletonList("zone-1"), opened);
    }

    @Test
    public void gdtReportsItsVersionAndKeepsTheInterstitialExtHandler() {
        AdComponentBase gdt = connector("gdt");
        assertEquals(SDKStatus.getIntegrationSDKVersion(), gdt.getSdkVersion());

        Map<String, Object> ext = Collections.<String, Object>singletonMap("pos", "p1");
        // assertSame, not assertEquals: the handler returns the very map that the interstitial was
        // built with.
        assertSame(ext, callKeptHandler(gdt, new UnifiedInterstitialAD(ext)));
    }

    /**
     * Set only by the end-to-end test and null in the others, which is why tearDown checks it
     * before stopping.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    @Test
    public void adsShownByTwoNetworksReachTheAppAndTheBackend() throws Exception {
        // Clears the SdkInitializer singleton so that initialize builds a new SDK instead of
        // reusing one left by an earlier test.
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The server has to be up before its URL can go into the property that UrlBuilder reads.
        backend = BackendServer.start(new File("stubs/backend/files"));
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
        RecordingInitListener listener = new RecordingInitListener();
        List<String> results = listener.results;
        // A copy-on-write list, because the ad listener can be called off the test thread while
        // the test polls the list.
        final List<String> appCalls = new CopyOnWriteArrayList<>();
        SdkInitializer.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adUuid, ISAdQualityAdType type) {
                // Keeps the part of the ad id before the first colon, which the assertions below
                // expect to be the network id, as in "displayed tapjoy INTERSTITIAL".
                appCalls.add("displayed " + adUuid.split(":")[0] + " " + type);
            }

            @Override
            public void adClosed(String adUuid, ISAdQualityAdType type) {
                appCalls.add("closed " + adUuid.split(":")[0] + " " + type);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        SdkInitializer.initialize(app, "app-key", listener, ISAdQualityLogLevel.NONE, false, true);
        // Blocks until the init listener has reported anything; the next line then requires that
        // the one result was a success.
        await(() -> !results.isEmpty());
        assertEquals(Collections.singletonList("success"), results);
        // Loaded from the SDK's start: every network whose stand-in version is in its payload's range
        // (myTarget reports no version, so its unit is dropped; Presage's name is hidden: "").
        AdUnitManager manager = SdkInitializer.getInstance().adUnitManager;
        assertEquals(new HashSet<>(Arrays.asList("mediation", "tapjoy", "maio", "gdt", "")), unitIds(manager));

        // The app's own screen is no ad; then each network stand-in shows an ad in its ad activity.
        Robolectric.buildActivity(Activity.class).setup();
        // The placement starts the network's ad activity; showAndClose then takes the intent it
        // started and runs it to the end.
        new TJPlacement(app, "level-end", null).showContent();
        showAndClose(TJAdUnitActivity.class);
        MaioAds.init(app, "media-1", null);
        MaioAds.show("zone-1");
        showAndClose(AdFullscreenActivity.class);

        // Four calls are expected, a display and a close for each network, in the order the ads
        // were shown.
        await(() -> appCalls.size() == 4);
        assertEquals(Arrays.asList("displayed tapjoy INTERSTITIAL", "closed tapjoy INTERSTITIAL",
                "displayed maio REWARDED_VIDEO", "closed maio REWARDED_VIDEO"), appCalls);
        // Events reach the server asynchronously, so the test waits until both closes have arrived
        // and then expects both displays to be there as well.
        await(() -> received("adClosed") == 2);
        assertEquals(2, received("adDisplayed"));
    }

    /** Runs the ad activity that the network stand-in started, until the user closes it. */
    private static void showAndClose(Class<? extends Activity> adActivity) {
        // getNextStartedActivity takes the oldest activity intent not yet taken from the
        // application's queue, which here is the one the network just started.
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(adActivity, shadowOf(app).getNextStartedActivity()).setup();
        // finish, followed by pause, stop and destroy, plays the user closing the ad, so the SDK
        // sees the ad end.
        controller.get().finish();
        controller.pause().stop().destroy();
    }

    private static Set<String> unitIds(AdUnitManager manager) {
        Set<String> ids = new HashSet<>();
        // Holds the manager's lock while iterating, since the SDK can change its ad units from its
        // own threads.
        synchronized (manager) {
            for (AdUnit unit : manager.getAdUnits()) {
                ids.add(unit.getId());
            }
        }
        return ids;
    }

    /** How many events of this name the backend stand-in received. */
    private int received(String eventName) {
        int count = 0;
        for (BackendServer.Request request : backend.getReceived()) {
            // A limit of -1 keeps trailing empty pieces, so the number of pieces minus one counts
            // every occurrence: a body with two adClosed events splits into 3 pieces, giving 2.
            count += request.body.split("\"eventName\":\"" + eventName + "\"", -1).length - 1;
        }
        return count;
    }

    /** Runs the SDK no faster than real time until the condition holds (at most 20 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Twenty seconds of wall time, with the looper moving only as fast as real time.
        RealTime.await(condition, 20);
    }
}
