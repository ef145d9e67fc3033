package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHost$4 extends Handler {

    private MessageHost host;

    MessageHost$4(MessageHost host, Looper looper) {
        super(looper);
        this.host = host;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            super.handleMessage(msg);
        } else {
            MessageHost.dispatchPending(host);
        }
    }
}
