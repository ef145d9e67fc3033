/*
 * A process-wide singleton that runs the SDK start once and reports one result to every init
 * listener. The first start stores the app key and a new SessionInfo, resolves the Application
 * from the context and posts InitTask. The setters and start methods hold the objects and steps of
 * that start. finish, reached through onInitSuccess or onInitFailed, fixes the result once and
 * delivers it to every waiting listener; later initialize calls get that stored result at once.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's start and its state: {@link #initialize} posts {@link InitTask} once, and the app's init listener gets
 * one result, the first one that any part of the start reports.
 */
public final class SdkInitializer {

    static final String VERSION = "1.0.0";
    static final long CONFIG_TIMEOUT_MS = 5000L;
    private static final String TAG = "AdQualitySdk";
    /**
     * Made lazily, under the class lock, in getInstance.
     */
    private static SdkInitializer instance;

    final ConfigStore configStore = new ConfigStore();
    SessionInfo sessionInfo;
    String sessionKey;
    long configTimeout = CONFIG_TIMEOUT_MS;
    PendingQueue pendingQueue;
    EventPipeline adConfig;
    AdUnitManager adUnitManager;
    /**
     * Written by setAdListener without a lock; volatile makes the new listener visible to other
     * threads.
     */
    volatile ISAdQualityAdListener adListener;
    Context context;
    private ReportController reportController;
    private CallbackRegistry callbackRegistry;
    private boolean testMode;
    /**
     * Set under the instance lock on the first start and never reset, so InitTask is posted at
     * most once.
     */
    private boolean started;

    private final List<ISAdQualityInitListener> initListeners = new ArrayList<>();
    /**
     * Once true, resultError and resultMessage do not change; a null resultError means success.
     */
    private boolean hasResult;
    private ISAdQualityInitError resultError;
    private String resultMessage;

    static synchronized SdkInitializer getInstance() {
        if (instance == null) {
            instance = new SdkInitializer();
        }
        return instance;
    }

    /**
     * Starts the SDK. The context is an Activity or any context of the app; the listener (may be null) gets one
     * result. A second call does not start again: its listener gets the first call's result.
     */
    public static void initialize(Context context, String appKey, ISAdQualityInitListener listener,
                                  ISAdQualityLogLevel logLevel, boolean testMode, boolean startAds) {
        getInstance().start(context, appKey, listener, logLevel, testMode, startAds);
    }

    /** The app's listener for ads shown and closed; may be set at any time. */
    public static void setAdListener(ISAdQualityAdListener listener) {
        getInstance().adListener = listener;
    }

    private void start(Context context, String appKey, ISAdQualityInitListener listener,
                       ISAdQualityLogLevel logLevel, boolean testMode, boolean startAds) {
        synchronized (this) {
            // A late caller gets the stored result and nothing else happens; its arguments, the
            // app key included, are ignored.
            if (hasResult) {
                deliver(listener);
                return;
            }
            // Added before the started check, so a second call made while the start is still
            // running waits for the same result. A null listener is added too, and deliver skips
            // it.
            initListeners.add(listener);
            if (started) {
                return;
            }
            started = true;
            sessionKey = appKey;
            sessionInfo = new SessionInfo(appKey);
            configTimeout = CONFIG_TIMEOUT_MS;
        }
        Activity activity = context instanceof Activity ? (Activity) context : null;
        Application application;
        try {
            application = activity != null ? activity.getApplication()
                    : (Application) context.getApplicationContext();
        } catch (RuntimeException error) {
            onInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, String.valueOf(error));
            return;
        }
        // Posted outside the lock; the activity is null when the context was not an Activity.
        TaskRunner.post(new InitTask(this, appKey, logLevel, VERSION, application, testMode, activity, startAds));
    }

    void setLogLevel(ISAdQualityLogLevel logLevel) {
        Logger.setLevel(logLevel);
    }

    void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    boolean isTestMode() {
        return testMode;
    }

    void setContext(Context context) {
        this.context = context;
    }

    void setReportController(ReportController reportController) {
        this.reportController = reportController;
    }

    void setCallbackRegistry(CallbackRegistry callbackRegistry) {
        this.callbackRegistry = callbackRegistry;
    }

    void setPendingQueue(PendingQueue pendingQueue) {
        this.pendingQueue = pendingQueue;
    }

    /** Starts what the rest of the start does not: the activity lifecycle watcher, and the frame ticks that follow it. */
    void initServices(Context context) {
        // Uses the application context of whatever context is passed.
        ActivityTracker.getInstance().start((Application) context.getApplicationContext());
        FrameTicker.getInstance().start();
    }

    void setAdConfig(EventPipeline adConfig) {
        this.adConfig = adConfig;
    }

    void setAdUnitManager(AdUnitManager adUnitManager) {
        this.adUnitManager = adUnitManager;
    }

    /** Starts loading the connectors; the manager's watchdog reports the init result. */
    void startSdk(Context context, final String key) {
        // The task handed to the manager only logs the key.
        adUnitManager.start(context, new BaseTask() {
            @Override
            public void execute() {
                Logger.debug(TAG, "ad units started for " + key);
            }
        });
    }

    /** Looks the session up in the registry; the answer starts the event uploads (StringCallback). */
    void initSession(Context context) {
        // The registry lookup runs as a background task.
        TaskRunner.postBackground(new RegistryLookupTask(callbackRegistry, sessionInfo.getKey(),
                new StringCallback(new InitOwner(this, false, null, true))));
    }

    void onReady() {
        Logger.debug(TAG, "SDK " + VERSION + " set up, session " + sessionInfo.getId());
    }

    void onStart() {
        Logger.debug(TAG, "SDK started");
    }

    void onReport() {
        Logger.verbose(TAG, "events reported");
    }

    void onInitSuccess() {
        finish(null, null);
    }

    void onInitFailed(ISAdQualityInitError error, String message) {
        finish(error, message);
    }

    private void finish(ISAdQualityInitError error, String message) {
        List<ISAdQualityInitListener> listeners;
        synchronized (this) {
            // Only the first report counts; a failure reported after a success, for example, is
            // dropped.
            if (hasResult) {
                return;
            }
            hasResult = true;
            resultError = error;
            resultMessage = message;
            // The listeners are copied and cleared under the lock, then delivered outside it, so
            // no listener code runs while the lock is held.
            listeners = new ArrayList<>(initListeners);
            initListeners.clear();
        }
        if (error == null) {
            Logger.info(TAG, "init succeeded");
        } else {
            Logger.error(TAG, "init failed: " + error + " " + message);
        }
        for (ISAdQualityInitListener listener : listeners) {
            deliver(listener);
        }
    }

    /** Hands the result to the listener on the main thread. */
    private void deliver(final ISAdQualityInitListener listener) {
        if (listener == null) {
            return;
        }
        // Reads the result into locals now, so the posted task uses the values fixed by finish.
        final ISAdQualityInitError error = resultError;
        final String message = resultMessage;
        TaskRunner.run(new BaseTask() {
            @Override
            public void execute() {
                if (error == null) {
                    listener.adQualitySdkInitSuccess();
                } else {
                    listener.adQualitySdkInitFailed(error, message);
                }
            }
        });
    }
}
