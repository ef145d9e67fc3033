/*
 * Checks the two connector classes nested in AdDataBase as the SDK obtains them.
 * AdHistory.getDescriptors returns one descriptor per network name, and its component is tested
 * for version lookup, class resolution, handler keys and invoke results against the bundled
 * network classes. The last test runs a full init against a local BackendServer and reads
 * Robolectric's log to see both connector payloads rejected for the SDK version. It then checks
 * that their ad units are absent and that init still succeeds.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBConfiguration;
import com.mintegral.msdk.out.MTGConfiguration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** The MBridge and Mintegral connectors nested in AdDataBase, created the way the SDK creates them. */
@RunWith(RobolectricTestRunner.class)
public class MBridgeMintegralConnectorTest {

    private BackendServer backend;

    @After
    public void tearDown() {
        // Null in the two tests that never start a server.
        if (backend != null) {
            backend.stop();
        }
        System.clearProperty(UrlBuilder.BACKEND_PROPERTY);
    }

    private static AdComponentBase connector(String network) {
        // Exactly one descriptor per network name is expected, so get(0) is the only candidate.
        List<ConnectorDescriptor> requests = AdHistory.getDescriptors(network);
        assertEquals(1, requests.size());
        AdComponentBase component = requests.get(0).getComponent();
        // getSource returns the network name the component was registered under.
        assertEquals(network, component.getSource());
        return component;
    }

    @Test
    public void mbridgeConnectorAnswersWithItsStandIn() {
        AdComponentBase mbridge = connector("mbridge");
        assertTrue(mbridge instanceof AdDataBase.MBridgeAdapter);
        // The version field's name is a hidden string: the stand-in has a version, the lookup finds none.
        assertNotNull(MBConfiguration.SDK_VERSION);
        assertNull(mbridge.getSdkVersion());
        assertNull(mbridge.getShortVersion());
        // Resolving by simple name also gives null.
        assertNull(mbridge.resolveClass("MBConfiguration"));
        // Every handler key is hidden (""), so the map keeps the last handler: the campaign's package name.
        Map<String, AdComponentBase.Handler> handlers = mbridge.createHandlers();
        assertEquals(Collections.singleton(""), handlers.keySet());
        CampaignEx campaign = new CampaignEx();
        // A campaign with a known package name lets invoke's return be checked as a plain read.
        campaign.setPackageName("com.example.game");
        for (int call = 0; call < 3; call++) {  // the noise counters must keep every call on its one branch
            // invoke gets the single key, the campaign as its only argument, and nulls for the
            // rest.
            assertEquals("com.example.game", mbridge.invoke(null, "", Collections.<Object>singletonList(campaign), null));
        }
    }

    @Test
    public void mintegralConnectorAnswersWithItsStandIn() {
        AdComponentBase mintegral = connector("mintegral");
        assertTrue(mintegral instanceof AdDataBase.MintegralAdapter);
        assertNotNull(MTGConfiguration.SDK_VERSION);
        assertNull(mintegral.getSdkVersion());
        assertNull(mintegral.getShortVersion());
        assertNull(mintegral.resolveClass("MTGConfiguration"));
        // The last handler put under the hidden key reads the campaign's link type.
        Map<String, AdComponentBase.Handler> handlers = mintegral.createHandlers();
        assertEquals(Collections.singleton(""), handlers.keySet());
        com.mintegral.msdk.base.entity.CampaignEx campaign = new com.mintegral.msdk.base.entity.CampaignEx();
        // The link type set here is read back unchanged: 8 in, 8 out on every call.
        campaign.setLinkType(8);
        for (int call = 0; call < 3; call++) {
            assertEquals(8, mintegral.invoke(null, "", Collections.<Object>singletonList(campaign), null));
        }
    }

    @Test
    public void startLoadsBothPayloadsAndDropsTheirUnitsForTheHiddenVersion() throws Exception {
        Field instance = SdkInitializer.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Cleared so this init builds a new instance.
        instance.set(null, null);
        backend = BackendServer.start(new File("stubs/backend/files"));
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
        RecordingInitListener listener = new RecordingInitListener();
        List<String> results = listener.results;
        SdkInitializer.initialize(RuntimeEnvironment.getApplication(), "app-key", listener, ISAdQualityLogLevel.INFO, false, true);

        // Each payload is fetched and parsed (its name is logged), and its unit dropped: the version lookup finds none.
        RealTime.await(() -> logged("mbridge connector") && logged("mintegral connector"), 30);
        AdUnitManager manager = SdkInitializer.getInstance().adUnitManager;
        // Holds the manager's monitor during the loop, so code that changes the units under the
        // same lock cannot run mid-iteration.
        synchronized (manager) {
            for (AdUnit unit : manager.getAdUnits()) {
                // No unit may carry either network's id once the payloads were dropped.
                assertTrue(!unit.getId().equals("mbridge") && !unit.getId().equals("mintegral"));
            }
        }
        RealTime.await(() -> !results.isEmpty(), 30);
        // Dropping both payloads does not fail init; the single result is success.
        assertEquals(Collections.singletonList("success"), results);
    }

    private static boolean logged(String payloadName) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Matches INFO lines by suffix, so any prefix the logger puts before the message does
            // not matter.
            if (item.type == Log.INFO && item.msg.endsWith("does not suit this version: " + payloadName)) {
                return true;
            }
        }
        return false;
    }
}
