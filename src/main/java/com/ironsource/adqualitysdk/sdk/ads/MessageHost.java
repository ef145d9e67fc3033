package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

/** A message thread of the SDK's own, started first thing at init; message 1 tells it to dispatch. */
final class MessageHost {
    private static MessageHost instance;

    private Handler handler;

    static synchronized MessageHost getInstance(Context context) {
        if (instance == null) {
            instance = new MessageHost();
        }
        return instance;
    }

    synchronized void start() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AdQualityMessages");
            thread.start();
            handler = new MessageHost$4(this, thread.getLooper());
            handler.sendEmptyMessage(1);
        }
    }

    static void dispatchPending(MessageHost host) {
        Logger.verbose("MessageHost", "message thread running");
    }
}
