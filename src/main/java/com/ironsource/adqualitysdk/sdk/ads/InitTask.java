/*
 * Performs SDK initialization for SdkInitializer in one ordered pass. It applies the log level and
 * test mode and prepares web views. It then builds and stores the report controller, callback
 * registry, remote config, pending queue, event pipeline and ad unit manager before starting the
 * SDK and the session. Later steps read objects that earlier steps stored on the initializer, so
 * the order matters. Small adapter classes holding this task send config, event, report and ad
 * callbacks back to the same initializer. Any throwable during the pass is reported and ends
 * initialization with EXCEPTION_ON_INIT.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

final class InitTask extends BaseTask {

    /**
     * Every adapter created in execute reaches this shared initializer through the task.
     */
    final SdkInitializer initializer;
    private String version;
    private Application application;
    private Activity activity;
    /**
     * When true, the config store is enabled and the session key is taken from the event pipeline
     * instead of appKey.
     */
    private boolean startAds;
    private String appKey;
    private ISAdQualityLogLevel logLevel;
    private boolean testMode;

    InitTask(SdkInitializer initializer, String appKey, ISAdQualityLogLevel logLevel, String version,
             Application application, boolean testMode, Activity activity, boolean startAds) {
        this.initializer = initializer;
        this.appKey = appKey;
        this.logLevel = logLevel;
        this.version = version;
        this.application = application;
        this.testMode = testMode;
        this.activity = activity;
        this.startAds = startAds;
    }

    @Override
    public final void execute() {
        // Starts as appKey and is replaced only when startAds is set.
        String sessionKey;
        try {
            sessionKey = appKey;
            // The log level is applied first, so the log calls below already follow it.
            initializer.setLogLevel(logLevel);
            Logger.info(decodeString(12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (byte) (125 - (android.os.Process.myTid() >> 22)),
                    "").intern(),
                    decodeString(AndroidCharacter.getMirror('0') - 22,
                            (byte) (111 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                            "").intern() + version);
            MessageHost.getInstance(application.getApplicationContext()).start();
            initializer.setTestMode(testMode);
            if (testMode) {
                String tag = decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                        (byte) ((android.os.Process.myTid() >> 22) + 125),
                        "").intern();
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Logger.debug(tag, decodeString(
                        94 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)),
                        (byte) (102 -
                                (actionKeyTimeout < 0L ? -1 :
                                        (actionKeyTimeout == 0L ? 0 : 1))),
                        "").intern());
            }

            // A failed class lookup is swallowed, so initialization continues whether or not the
            // class exists.
            try {
                Class.forName(decodeString(ImageFormat.getBitsPerPixel(0) + 21,
                        (byte) (TextUtils.getOffsetAfter("", 0) + 68),
                        "").intern());
            } catch (Throwable e) {
                // ignored when the class is not available
            }
            // The activity is preferred for web view setup; the application is the fallback when
            // no activity was supplied.
            Activity activity = this.activity;
            if (activity != null) {
                WebViewSetup.setup(activity);
            } else {
                WebViewSetup.setup(application);
            }
            initializer.configStore.setVersion(version);
            Context applicationContext = application.getApplicationContext();
            // The application context, not the activity, is stored on the initializer and handed
            // to the long-lived components built next.
            initializer.setContext(applicationContext);
            initializer.setReportController(new ReportController(applicationContext));
            String key = initializer.sessionInfo.getKey();
            initializer.setCallbackRegistry(new CallbackRegistry(applicationContext, key, "<REGISTRY_KEY>"));
            // ConfigCallback turns a config timeout or a missing network into an init failure on
            // the initializer.
            RemoteConfig.getInstance().init(applicationContext, initializer.sessionKey,
                    initializer.sessionInfo, new ConfigCallback(this), initializer.configTimeout);
            initializer.setPendingQueue(new PendingQueue(applicationContext, initializer.sessionKey,
                    initializer.sessionInfo.getToken()));
            // The resolved process name is shared by the process callback and the event pipeline.
            String processName = ProcessNameResolver.resolve(applicationContext);
            RemoteConfig.getInstance().setProcessCallback(new ProcessCallback(this, processName));
            // Attaches RemoteConfig to the pending queue created just above.
            RemoteConfig.getInstance().attach(initializer.pendingQueue);
            initializer.initServices(applicationContext);
            ConfigStore configStore = initializer.configStore;
            SessionInfo sessionInfo = initializer.sessionInfo;
            // The pipeline is told whether an activity was supplied.
            initializer.setAdConfig(new EventPipeline(applicationContext, configStore, sessionInfo,
                    activity != null, processName));
            if (startAds) {
                initializer.configStore.setEnabled(startAds);
                // This must follow setAdConfig, because it reads the pipeline that was just
                // stored.
                sessionKey = initializer.adConfig.getSessionKey();
            }
            // Test mode was stored on the initializer earlier, so raw events are forwarded only in
            // test runs.
            if (initializer.isTestMode()) {
                initializer.adConfig.setEventListener(new EventForwarder(this));
            }
            initializer.adConfig.setReportListener(new ReportCallback(this));

            RequestRegistry requestRegistry = new RequestRegistry();
            PendingQueue pendingQueue = initializer.pendingQueue;
            EventPipeline adConfig = initializer.adConfig;
            InitListenerAdapter initListenerAdapter = new InitListenerAdapter(this);
            // Built only after the queue and pipeline exist; it reports init results through
            // InitListenerAdapter, and ad events through the AdListenerAdapter set on the next
            // line.
            initializer.setAdUnitManager(new AdUnitManager(pendingQueue, adConfig, processName,
                    requestRegistry, initListenerAdapter));
            initializer.adUnitManager.setAdListener(new AdListenerAdapter(this));
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Logger.verbose(decodeString(11 -
                                    (packedPosition < 0L ? -1 :
                                            (packedPosition == 0L ? 0 : 1)),
                            (byte) ((actionKeyTimeout < 0L ?
                                            -1 :
                                            (actionKeyTimeout == 0L ?
                                                    0 : 1)) + 124),
                            "").intern(),
                    decodeString(TextUtils.indexOf("", "", 0) + 33,
                            (byte) (View.resolveSize(0, 0) + 113),
                            "").intern() + initializer.sessionInfo.getId());
            // startSdk gets the activity when one is present, otherwise the application context;
            // startSdk, initSession, onReady and onStart then run in that order.
            Context context = activity != null ? activity : applicationContext;
            initializer.startSdk(context, sessionKey);
            initializer.initSession(applicationContext);
            initializer.onReady();
            initializer.onStart();
        } catch (Throwable error) {
            int messageLength = ExpandableListView.getPackedPositionType(0L) + 34;
            float maxVolume = AudioTrack.getMaxVolume();
            String errorMsg = decodeString(messageLength,
                    (byte) (73 - (maxVolume > 0.0F ? 1 :
                            (maxVolume == 0.0F ? 0 : -1))),
                    "").intern();
            ErrorReporter.report(decodeString(View.resolveSizeAndState(0, 0, 0) + 12,
                    (byte) (TextUtils.indexOf("", '0') + 126),
                    "").intern(), errorMsg, error, true, false, true);
            initializer.onInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, errorMsg);
        }
    }

    /**
     * Width of the square grid that the decoder maps characters onto.
     */
    private static char mask = 7;
    private static char[] alphabet = {};

    // decodes an obfuscated string by pairs over a grid alphabet
    private static String decodeString(int pairCount, byte offset, String encodedText) {
        // Returns an empty string when the text is null or shorter than pairCount, or when the
        // grid alphabet has no entries.
        if (encodedText == null || encodedText.length() < pairCount || alphabet.length == 0) {
            return "";
        }
        char[] sourceArray = null;
        if (encodedText != null) {
            sourceArray = encodedText.toCharArray();
        }
        // The InitCipherState fields are static, so the lock stops concurrent decodes from sharing
        // the position and the row and column scratch values.
        synchronized (InitCipherState.lock) {
            char[] localAlphabet = alphabet;
            char blockSize = mask;
            char[] result = new char[pairCount];
            // An odd count decodes the last character alone by subtracting offset, and pairs cover
            // the rest; for example, pairCount 5 fills result[4] from source[4] and then handles
            // pairs at 0 and 2.
            if (pairCount % 2 != 0) {
                pairCount--;
                result[pairCount] = (char) (sourceArray[pairCount] - offset);
            }
            if (pairCount > 1) {
                InitCipherState.pos = 0;
                while (InitCipherState.pos < pairCount) {
                    InitCipherState.chA = sourceArray[InitCipherState.pos];
                    InitCipherState.chB = sourceArray[InitCipherState.pos + 1];
                    // When both characters of a pair are identical, they skip the grid and are
                    // only shifted down by offset.
                    if (InitCipherState.chA == InitCipherState.chB) {
                        result[InitCipherState.pos] = (char) (InitCipherState.chA - offset);
                        result[InitCipherState.pos + 1] = (char) (InitCipherState.chB - offset);
                    } else {
                        // Otherwise each character is placed at row c/7 and column c%7, so 10
                        // lands at row 1, column 3, and the pair is then substituted
                        // Playfair-style.
                        InitCipherState.row1 = InitCipherState.chA / blockSize;
                        InitCipherState.col1 = InitCipherState.chA % blockSize;
                        InitCipherState.row2 = InitCipherState.chB / blockSize;
                        InitCipherState.col2 = InitCipherState.chB % blockSize;
                        if (InitCipherState.col1 == InitCipherState.col2) {
                            // Same column: each row moves up one with wrap-around, so row 0
                            // becomes row 6.
                            InitCipherState.row1 = (InitCipherState.row1 + blockSize - 1) % blockSize;
                            InitCipherState.row2 = (InitCipherState.row2 + blockSize - 1) % blockSize;
                            int cipherPos1 = InitCipherState.row1 * blockSize + InitCipherState.col1;
                            int cipherPos2 = InitCipherState.row2 * blockSize + InitCipherState.col2;
                            result[InitCipherState.pos] = localAlphabet[cipherPos1];
                            result[InitCipherState.pos + 1] = localAlphabet[cipherPos2];
                        } else if (InitCipherState.row1 == InitCipherState.row2) {
                            // Same row: each column moves left one with wrap-around, so column 0
                            // becomes column 6.
                            InitCipherState.col1 = (InitCipherState.col1 + blockSize - 1) % blockSize;
                            InitCipherState.col2 = (InitCipherState.col2 + blockSize - 1) % blockSize;
                            int cipherPos1 = InitCipherState.row1 * blockSize + InitCipherState.col1;
                            int cipherPos2 = InitCipherState.row2 * blockSize + InitCipherState.col2;
                            result[InitCipherState.pos] = localAlphabet[cipherPos1];
                            result[InitCipherState.pos + 1] = localAlphabet[cipherPos2];
                        } else {
                            // Different row and column: each character keeps its row and takes the
                            // other's column, which selects the opposite corners of their
                            // rectangle.
                            int cipherPos1 = InitCipherState.row1 * blockSize + InitCipherState.col2;
                            int cipherPos2 = InitCipherState.row2 * blockSize + InitCipherState.col1;
                            result[InitCipherState.pos] = localAlphabet[cipherPos1];
                            result[InitCipherState.pos + 1] = localAlphabet[cipherPos2];
                        }
                    }
                    InitCipherState.pos += 2;
                }
            }
            return new String(result);
        }
    }
}
