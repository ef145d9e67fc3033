/*
 * Drives the SDK end to end under Robolectric: a local backend serves stubs/backend/files, the SDK
 * is pointed at it and initialized, one Tapjoy ad activity is opened and closed, and each event
 * the backend received is printed. Callbacks fill one-element arrays that waitFor polls, so each
 * step begins only after the previous wait has passed or timed out.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import backend.BackendServer;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ads.SdkInitializer;
import com.ironsource.adqualitysdk.sdk.ads.UrlBuilder;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJPlacement;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The README's example: an app, run under Robolectric, starts the SDK against the backend stand-in, shows one ad
 * through the Tapjoy stand-in, and prints what the SDK reported.
 * Run: {@code mvn -q test -Dtest=ExampleApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(new File("stubs/backend/files"));
        System.setProperty(UrlBuilder.BACKEND_PROPERTY, backend.getUrl());
        Application app = RuntimeEnvironment.getApplication();

        // Anonymous listeners may only capture effectively final locals, so their results come
        // back to the test through one-element arrays.
        final String[] initResult = {null};
        final int[] closed = {0};
        SdkInitializer.setAdListener(new ISAdQualityAdListener() {
            @Override
            public void adDisplayed(String adUuid, ISAdQualityAdType type) {
                System.out.println("app: adDisplayed " + adUuid + " " + type);
            }

            @Override
            public void adClosed(String adUuid, ISAdQualityAdType type) {
                System.out.println("app: adClosed " + adUuid + " " + type);
                closed[0]++;
            }
        });
        // If neither listener method runs within 20 s, initResult stays null and the print below
        // shows "init null".
        SdkInitializer.initialize(app, "example-app-key", new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                initResult[0] = "success";
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                initResult[0] = "failed: " + error + " " + message;
            }
        }, ISAdQualityLogLevel.NONE, false, true);
        waitFor(() -> initResult[0] != null);
        System.out.println("app: init " + initResult[0]);

        // The app shows a Tapjoy placement: the stand-in opens its ad activity, which the user then closes.
        new TJPlacement(app, "level-end", null).showContent();
        // Robolectric only records the intent that showContent started; building the activity from
        // that intent and calling setup runs its create, start and resume.
        ActivityController<TJAdUnitActivity> ad =
                Robolectric.buildActivity(TJAdUnitActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ad.get().finish();
        // Under Robolectric, finish alone does not run the teardown callbacks, so pause, stop and
        // destroy are driven explicitly.
        ad.pause().stop().destroy();

        // The list's text joins each request's path and body, so this matches any upload whose
        // JSON holds the quoted string adClosed, such as an eventName of adClosed.
        waitFor(() -> closed[0] > 0 && backend.getReceived().toString().contains("\"adClosed\""));
        for (BackendServer.Request request : backend.getReceived()) {
            // getJSONArray throws if a body has no events array, which fails the test.
            JSONArray events = new JSONObject(request.body).getJSONArray("events");
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                System.out.println("backend received at " + request.path + ": " + event.optString("eventName")
                        + " (source \"" + event.optString("adSource") + "\", extra \"" + event.optString("extra") + "\")");
            }
        }
        backend.stop();
    }

    /** Lets the app's main looper and the SDK's time run until the condition holds (at most 20 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time; on timeout the method just returns and the caller goes
        // on with the condition still false.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each round advances the main looper's clock by 100 ms and runs the tasks due, then
            // sleeps 100 ms so work on other threads, such as uploads, can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
