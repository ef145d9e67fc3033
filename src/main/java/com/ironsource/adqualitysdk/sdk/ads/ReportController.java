/*
 * Sends JSON payloads to a URL by wrapping them in a SendTask and dispatching them with an event
 * batch. Each dispatch creates a DispatchTask that carries this controller to UploadDispatcher. A
 * DispatchListener can reach connectivityReceiver through that task and call dispatch again after
 * a connectivity change. stop unregisters the receiver and sets stopped, after which dispatch only
 * logs. Log texts and the tag come from unpackText, which reads table and seed set in the static
 * initializer.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ReportController {

    /**
     * Characters read by unpackText; initTables sets this and seed before any text is built.
     */
    private static char[] table;

    private static long seed;

    static int counter = 1;

    static int slot;
    static String tag;

    /**
     * Built from the application context, so the receiver does not hold the caller's own context.
     */
    ConnectivityReceiver connectivityReceiver;

    /** How long a dispatch that waits for the connection waits at most before it tries again. */
    volatile long backoff = EventPipeline.FIRST_BACKOFF_MS;

    /**
     * Once stop sets it, nothing in this class sets it back, so later dispatch calls only log.
     */
    private boolean stopped = false;

    public ReportController(Context context) {
        connectivityReceiver = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final ConnectivityReceiver getConnectivityReceiver() {
        int step = slot + 99;
        counter = step % 128;
        if (step % 2 == 0) {
            ConnectivityReceiver receiver = this.connectivityReceiver;
            Object[] none = null;
            int length = none.length;
            return receiver;
        }
        return this.connectivityReceiver;
    }

    /**
     * Unregisters the connectivity receiver before marking the controller stopped.
     */
    public final void stop() {
        boolean value;
        int step = slot + 29;
        counter = step % 128;
        if (!(step % 2 == 0)) {
            this.connectivityReceiver.unregister();
            value = true;
        } else {
            this.connectivityReceiver.unregister();
            value = true;
        }
        this.stopped = value;
    }

    /**
     * A null or empty URL only logs a warning; otherwise the payload and URL become a SendTask
     * that serves as the result provider.
     */
    public final void send(String url, JSONObject payload, EventBatch batch) {
        int step = slot + 11;
        counter = step % 128;
        if (step % 2 == 0) {
            boolean isEmpty = TextUtils.isEmpty(url);
            int quotient = 21 / 0;
            if (isEmpty) {
                Logger.warn(tag, unpackText(ViewConfiguration.getJumpTapTimeout() >> 16, 77 - (android.os.Process.myPid() >> 22), (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
                return;
            }
        } else if (TextUtils.isEmpty(url)) {
            Logger.warn(tag, unpackText(ViewConfiguration.getJumpTapTimeout() >> 16, 77 - (android.os.Process.myPid() >> 22), (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
            return;
        }
        SendTask sendTask = new SendTask(payload, url);
        dispatch(batch, sendTask);
        int next = slot + 23;
        counter = next % 128;
        if (next % 2 == 0) {
            ReportController none = null;
            none.hashCode();
        }
    }

    /**
     * Entry point both for new sends and for retries started by DispatchListener; each call makes
     * a fresh DispatchTask carrying this controller.
     */
    final void dispatch(EventBatch batch, ResultProvider provider) {
        int step = counter + 3;
        slot = step % 128;
        // When stopped, the batch is dropped after a debug log and nothing is queued.
        if (this.stopped) {
            int branch = slot + 111;
            counter = branch % 128;
            if (branch % 2 == 0) {
                String logTag = tag;
                int deadChar = 111 - KeyEvent.getDeadChar(0, 1);
                int absoluteGravity = Gravity.getAbsoluteGravity(1, 1) + 57;
                char packedPositionGroup = (char) ExpandableListView.getPackedPositionGroup(0L);
                Logger.debug(logTag, unpackText(deadChar, absoluteGravity, packedPositionGroup).intern());
                return;
            }
            Logger.debug(tag, unpackText(77 + KeyEvent.getDeadChar(0, 0), 63 + Gravity.getAbsoluteGravity(0, 0), (char) ExpandableListView.getPackedPositionGroup(0L)).intern());
            return;
        }
        DispatchTask dispatchTask = new DispatchTask(this);
        UploadDispatcher.execute(dispatchTask, batch, provider);
        int next = slot + 63;
        counter = next % 128;
        if (next % 2 == 0) {
            int quotient = 66 / 0;
        }
    }

    /**
     * Factory that UploadDispatcher receives with each batch; SendTask is one implementation.
     */
    interface ResultProvider {
        Result create();
    }

    // Decodes an obfuscated string from the character table.
    private static String unpackText(int offset, int length, char key) {
        // Each output character is table[offset + i] XOR the low 16 bits of i * seed, XOR key; at
        // i = 0 the seed term is zero, so the first character is just table[offset] XOR key.
        if (table.length < offset + length) {
            return "";
        }
        String text;
        // CipherState.index is a static loop counter, so calls are serialized on this lock.
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                chars[CipherState.index] = (char) ((char) (table[CipherState.index + offset] ^ (CipherState.index * seed)) ^ key);
                CipherState.index++;
            }
            text = new String(chars);
        }
        return text;
    }

    static void initTables() {
        table = new char[]{};
        seed = -6573630105982323395L;
    }

    static {
        // initTables must run first, because the tag below is built by unpackText from table and
        // seed.
        initTables();
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int offset = 140 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
        int length = KeyEvent.keyCodeFromString("") + 14;
        float value = TypedValue.complexToFloat(0);
        tag = unpackText(offset, length, (char) (value > 0.0f ? 1 : value == 0.0f ? 0 : -1)).intern();
        int step = counter + 87;
        slot = step % 128;
    }
}
