/*
 * Turns WebView callbacks into named events for one TaskContext. Each on* entry casts its untyped
 * arguments to WebView and Activity and passes them to the matching send* method. Each send*
 * decodes an event name with decryptString and hands it to sendEvent. sendEvent adds a decoded
 * prefix and posts the JSON payload, the WebView, the optional extra value and the activity as one
 * four-element list, using the direct flag given at construction. decryptString runs a 16-round
 * TEA-style decode over char pairs with the four static char keys and keeps its index in
 * CipherStateAlt's static field under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewEventHandler extends WebEventBase {
    private static int callIndex = 1;
    /**
     * key0 through key3 are the four round-key parts in decryptString: key2 and key3 mix into the
     * second char of a pair, and key0 and key1 into the first.
     */
    private static char key3 = '\u48aa';
    private static int callCount;
    private static char key0 = '\ud570';
    private static char key1 = '\u7bf5';
    private static char key2 = '\u270c';
    private TaskContext taskContext;
    /**
     * Passed unchanged as postEvent's direct argument for every event this handler sends, so one
     * instance sends either only direct or only non-direct events.
     */
    private boolean direct;

    WebViewEventHandler(TaskContext taskContext, boolean direct) {
        this.taskContext = taskContext;
        this.direct = direct;
    }

    @Override
    public final void onWebViewTouch(JSONObject args, Object webView, Object activity) {
        callCount = (callIndex + 7) % 128;
        int i = (callCount % 2 != 0 ? 23 : 62) != 62 ? 1 : 0;
        // The casts throw ClassCastException when the caller passes something other than a WebView
        // and an Activity; the same holds for every on* entry below.
        this.sendTouch(args, (WebView) webView, (Activity) activity);
        if (i != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void onBridgeMessage(JSONObject json, Object webView, Object extra, Object activity) {
        callCount = (callIndex + 67) % 128;
        int i = (callCount % 2 != 0 ? 'J' : 'E') != 'E' ? 1 : 0;
        // Bridge, tracker and console events also carry an untyped extra value, which is passed
        // through to the argument list uncast.
        this.sendBridgeMessage(json, (WebView) webView, extra, (Activity) activity);
        if (i != 0) {
            ((WebViewEventHandler) null).toString();
        }
        callCount = (callIndex + 63) % 128;
        if ((callCount % 2 != 0 ? 'Y' : '\t') != 'Y') {
            return;
        }
        ((Object[]) null).clone();
    }

    @Override
    public final void onNavigation(JSONObject json, Object webView, Object activity) {
        callCount = (callIndex + 109) % 128;
        int i = callCount % 2;
        this.sendNavigation(json, (WebView) webView, (Activity) activity);
        callIndex = (callCount + 119) % 128;
        if ((callIndex % 2 == 0 ? 28 : 91) != 28) {
            return;
        }
        int i2 = 63 / 0;
    }

    @Override
    public final void onPageStarted(JSONObject json, Object webView, Object activity) {
        callCount = (callIndex + 7) % 128;
        int i = callCount % 2 != 0 ? 17 : 8;
        this.sendPageStarted(json, (WebView) webView, (Activity) activity);
        if (i != 8) {
            ((Object[]) null).clone();
        }
        callIndex = (callCount + 95) % 128;
        int i2 = callIndex % 2;
    }

    @Override
    public final void onTrackerEvent(JSONObject args, Object webView, Object extra, Object activity) {
        callIndex = (callCount + 41) % 128;
        int i = callIndex % 2 == 0 ? 1 : 0;
        this.sendTrackerEvent(args, (WebView) webView, extra, (Activity) activity);
        if (i != 0) {
            ((Object[]) null).clone();
        }
        callIndex = (callCount + 83) % 128;
        int i2 = callIndex % 2;
    }

    @Override
    public final void onPageFinished(JSONObject data, Object webView, Object activity) {
        callIndex = (callCount + 9) % 128;
        int i = callIndex % 2;
        this.sendPageFinished(data, (WebView) webView, (Activity) activity);
        callCount = (callIndex + 77) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void onPageError(JSONObject args, Object view, Object activity) {
        callCount = (callIndex + 87) % 128;
        int i = callCount % 2 != 0 ? 31 : 36;
        this.sendPageError(args, (WebView) view, (Activity) activity);
        if (i == 31) {
            int i2 = 9 / 0;
        }
    }

    @Override
    public final void onConsoleMessage(JSONObject json, Object webView, Object extra, Object activity) {
        callIndex = (callCount + 23) % 128;
        int i = callIndex % 2;
        this.sendConsoleMessage(json, (WebView) webView, extra, (Activity) activity);
        callCount = (callIndex + 123) % 128;
        int i2 = (callCount % 2 != 0 ? 3 : 'N') != 'N' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void sendTouch(JSONObject payload, WebView webView, Activity activity) {
        callIndex = (callCount + 77) % 128;
        int i = callIndex % 2;
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting right by 6
        // gives 0, which makes the length 11.
        this.sendEvent(decryptString("", 11 + ((Process.getThreadPriority(0) + 20) >> 6)).intern(), payload, webView, null, activity);
        callCount = (callIndex + 77) % 128;
        int i2 = (callCount % 2 != 0 ? '1' : 'H') != 'H' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void sendPageFinished(JSONObject payload, WebView view, Activity activity) {
        callCount = (callIndex + 115) % 128;
        // The length expression depends on the parity of callCount: odd uses 3 modulo (long-press
        // timeout + 42), even uses 16 minus the timeout shifted right by 16.
        this.sendEvent(decryptString("", callCount % 2 != 0 ? 3 % (ViewConfiguration.getLongPressTimeout() + 42) : 16 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), payload, view, null, activity);
        callCount = (callIndex + 15) % 128;
        int i = callCount % 2;
    }

    @Override
    public final void sendConsoleMessage(JSONObject json, WebView view, Object extra, Activity activity) {
        callIndex = (callCount + 113) % 128;
        // The parity of callIndex chooses between two name lengths, 9 or 46 plus or minus the
        // normalized meta state.
        if ((callIndex % 2 == 0 ? 99 : 92) != 99) {
            this.sendEvent(decryptString("", 9 + KeyEvent.normalizeMetaState(0)).intern(), json, view, extra, activity);
            return;
        }
        this.sendEvent(decryptString("", 46 - KeyEvent.normalizeMetaState(0)).intern(), json, view, extra, activity);
    }

    @Override
    public final void sendTrackerEvent(JSONObject data, WebView view, Object extra, Activity activity) {
        callCount = (callIndex + 53) % 128;
        int i = callCount % 2;
        this.sendEvent(decryptString("", 15 - TextUtils.getOffsetBefore("", 0)).intern(), data, view, extra, activity);
        callCount = (callIndex + 45) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void sendNavigation(JSONObject json, WebView view, Activity activity) {
        callIndex = (callCount + 15) % 128;
        int i = callIndex % 2;
        // The length is 8 plus the scrollbar size shifted right by 8 bits, so any size below 256
        // gives 8.
        this.sendEvent(decryptString("", 8 + (ViewConfiguration.getScrollBarSize() >> 8)).intern(), json, view, null, activity);
        callCount = (callIndex + 39) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void sendPageStarted(JSONObject json, WebView view, Activity activity) {
        callCount = (callIndex + 33) % 128;
        int i = callCount % 2;
        // The length is 12 minus the size resolved for a zero size and zero measure spec.
        this.sendEvent(decryptString("", 12 - View.resolveSize(0, 0)).intern(), json, view, null, activity);
        callIndex = (callCount + 19) % 128;
        int i2 = callIndex % 2;
    }

    @Override
    public final void sendBridgeMessage(JSONObject json, WebView view, Object extra, Activity activity) {
        callCount = (callIndex + 95) % 128;
        int i = callCount % 2;
        // The length is 20 minus the jump-tap timeout shifted right by 16, which stays 20 for
        // timeouts below 65536 ms.
        this.sendEvent(decryptString("", 20 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), json, view, extra, activity);
        callCount = (callIndex + 109) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void sendPageError(JSONObject json, WebView view, Activity activity) {
        callCount = (callIndex + 5) % 128;
        int i = callCount % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        // The length is 11 plus the sign of the float, so 10, 11 or 12.
        this.sendEvent(decryptString("", (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 11).intern(), json, view, null, activity);
        callCount = (callIndex + 115) % 128;
        int i2 = (callCount % 2 != 0 ? 'Y' : 'H') != 'H' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    private void sendEvent(String event, JSONObject jsonObject, WebView webView, Object extra, Activity activity) {
        // The four-element list always has the same order, payload, WebView, extra and activity,
        // and extra is null for the events that carry none.
        TaskContext.postEvent(this.taskContext, (decryptString("", 18 - TextUtils.lastIndexOf("", '0')).intern() + event), this.direct, false, Arrays.asList(new Object[]{jsonObject, webView, extra, activity}));
        callIndex = (callCount + 29) % 128;
        if ((callIndex % 2 == 0 ? 30 : '\"') == 30) {
            int i = 29 / 0;
        }
    }

    // Decodes an obfuscated string with 16 TEA-style rounds per pair of chars.
    private static String decryptString(String encoded, int length) {
        // Returns an empty string for null input or input shorter than the wanted length; the pair
        // loop also needs an even input length, or source[index + 1] goes out of bounds.
        if (encoded == null || encoded.length() < length) return "";
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // The loop index lives in CipherStateAlt's static field, so the lock keeps concurrent
        // decodes from sharing it.
        synchronized (CipherStateAlt.lock) {
            char[] output = new char[source.length];
            CipherStateAlt.index = 0;
            char[] block = new char[2];
            while (CipherStateAlt.index < source.length) {
                block[0] = source[CipherStateAlt.index];
                block[1] = source[CipherStateAlt.index + 1];
                // Starts from the sum the rounds end on and steps back by 40503 each round: in int
                // arithmetic, after 16 rounds it reaches 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Compound subtraction casts back to char, so each step is taken mod 65536;
                    // the second char is updated before the first in every round.
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1);
                    sum -= 40503;
                }

                output[CipherStateAlt.index] = block[0];
                output[CipherStateAlt.index + 1] = block[1];
                CipherStateAlt.index += 2;
            }
            // Keeps only the first length chars of the decoded output, dropping any trailing
            // padding from the last pair.
            result = new String(output, 0, length);
        }
        return result;
    }
}
