/*
 * Keeps one process-wide instance that owns a background HandlerThread. Only the first call to
 * start creates the thread and its handler and posts message 1, whose handling logs that the
 * thread is running. Later calls to start do nothing, because the handler is already set. The
 * context passed to getInstance is not stored.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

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
        // The method lock together with this null check ensures that two concurrent start calls
        // create only one thread.
        if (handler == null) {
            HandlerThread thread = new HandlerThread("AdQualityMessages");
            thread.start();
            handler = new DispatchHandler(this, thread.getLooper());
            // Handled on the new thread, so it may run after start has returned.
            handler.sendEmptyMessage(1);
        }
    }

    static void dispatchPending(MessageHost host) {
        Logger.verbose("MessageHost", "message thread running");
    }

    /** The message thread's handler: message 1 dispatches. */
    static final class DispatchHandler extends Handler {

        private MessageHost host;

        DispatchHandler(MessageHost host, Looper looper) {
            super(looper);
            this.host = host;
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what != 1) {
                // Any other message code falls back to the default Handler handling.
                super.handleMessage(msg);
            } else {
                MessageHost.dispatchPending(host);
            }
        }
    }
}
