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
    private static char key3 = '\u48aa';
    private static int callCount;
    private static char key0 = '\ud570';
    private static char key1 = '\u7bf5';
    private static char key2 = '\u270c';
    private TaskContext taskContext;
    private boolean enabled;

    WebViewEventHandler(TaskContext taskContext, boolean enabled) {
        this.taskContext = taskContext;
        this.enabled = enabled;
    }

    @Override
    public final void onViewEvent(JSONObject args, Object arg2, Object arg3) {
        callCount = (callIndex + 7) % 128;
        int i = (callCount % 2 != 0 ? 23 : 62) != 62 ? 1 : 0;
        this.dispatchEvent(args, (WebView) arg2, (Activity) arg3);
        if (i != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void onViewEventWithData(JSONObject extraGroup, Object observer, Object target, Object info) {
        callCount = (callIndex + 67) % 128;
        int i = (callCount % 2 != 0 ? 'J' : 'E') != 'E' ? 1 : 0;
        this.dispatchTap(extraGroup, (WebView) observer, target, (Activity) info);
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
    public final void onViewClick(JSONObject extra, Object source, Object anchor) {
        callCount = (callIndex + 109) % 128;
        int i = callCount % 2;
        this.dispatchScroll(extra, (WebView) source, (Activity) anchor);
        callIndex = (callCount + 119) % 128;
        if ((callIndex % 2 == 0 ? 28 : 91) != 28) {
            return;
        }
        int i2 = 63 / 0;
    }

    @Override
    public final void onViewLoad(JSONObject containerData, Object activity, Object controller) {
        callCount = (callIndex + 7) % 128;
        int i = callCount % 2 != 0 ? 17 : 8;
        this.dispatchResize(containerData, (WebView) activity, (Activity) controller);
        if (i != 8) {
            ((Object[]) null).clone();
        }
        callIndex = (callCount + 95) % 128;
        int i2 = callIndex % 2;
    }

    @Override
    public final void onViewLoadWithData(JSONObject args, Object host, Object coordinator, Object dispatcher) {
        callIndex = (callCount + 41) % 128;
        int i = callIndex % 2 == 0 ? 1 : 0;
        this.dispatchWithDataAlt(args, (WebView) host, coordinator, (Activity) dispatcher);
        if (i != 0) {
            ((Object[]) null).clone();
        }
        callIndex = (callCount + 83) % 128;
        int i2 = callIndex % 2;
    }

    @Override
    public final void onViewStop(JSONObject data, Object source, Object callback) {
        callIndex = (callCount + 9) % 128;
        int i = callIndex % 2;
        this.dispatchTouch(data, (WebView) source, (Activity) callback);
        callCount = (callIndex + 77) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void onViewPause(JSONObject args, Object view, Object anchor) {
        callCount = (callIndex + 87) % 128;
        int i = callCount % 2 != 0 ? 31 : 36;
        this.dispatchLongPress(args, (WebView) view, (Activity) anchor);
        if (i == 31) {
            int i2 = 9 / 0;
        }
    }

    @Override
    public final void onViewPauseWithData(JSONObject spec, Object text, Object target, Object handler) {
        callIndex = (callCount + 23) % 128;
        int i = callIndex % 2;
        this.dispatchWithData(spec, (WebView) text, target, (Activity) handler);
        callCount = (callIndex + 123) % 128;
        int i2 = (callCount % 2 != 0 ? 3 : 'N') != 'N' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void dispatchEvent(JSONObject payload, WebView webView, Activity activity) {
        callIndex = (callCount + 77) % 128;
        int i = callIndex % 2;
        this.sendEvent(decryptString("", 11 + ((Process.getThreadPriority(0) + 20) >> 6)).intern(), payload, webView, null, activity);
        callCount = (callIndex + 77) % 128;
        int i2 = (callCount % 2 != 0 ? '1' : 'H') != 'H' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    @Override
    public final void dispatchTouch(JSONObject payload, WebView view, Activity controller) {
        callCount = (callIndex + 115) % 128;
        this.sendEvent(decryptString("", callCount % 2 != 0 ? 3 % (ViewConfiguration.getLongPressTimeout() + 42) : 16 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), payload, view, null, controller);
        callCount = (callIndex + 15) % 128;
        int i = callCount % 2;
    }

    @Override
    public final void dispatchWithData(JSONObject extra, WebView view, Object target, Activity host) {
        callIndex = (callCount + 113) % 128;
        if ((callIndex % 2 == 0 ? 99 : 92) != 99) {
            this.sendEvent(decryptString("", 9 + KeyEvent.normalizeMetaState(0)).intern(), extra, view, target, host);
            return;
        }
        this.sendEvent(decryptString("", 46 - KeyEvent.normalizeMetaState(0)).intern(), extra, view, target, host);
    }

    @Override
    public final void dispatchWithDataAlt(JSONObject data, WebView view, Object data2, Activity activity) {
        callCount = (callIndex + 53) % 128;
        int i = callCount % 2;
        this.sendEvent(decryptString("", 15 - TextUtils.getOffsetBefore("", 0)).intern(), data, view, data2, activity);
        callCount = (callIndex + 45) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void dispatchScroll(JSONObject configuration, WebView view, Activity host) {
        callIndex = (callCount + 15) % 128;
        int i = callIndex % 2;
        this.sendEvent(decryptString("", 8 + (ViewConfiguration.getScrollBarSize() >> 8)).intern(), configuration, view, null, host);
        callCount = (callIndex + 39) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void dispatchResize(JSONObject record, WebView view, Activity controller) {
        callCount = (callIndex + 33) % 128;
        int i = callCount % 2;
        this.sendEvent(decryptString("", 12 - View.resolveSize(0, 0)).intern(), record, view, null, controller);
        callIndex = (callCount + 19) % 128;
        int i2 = callIndex % 2;
    }

    @Override
    public final void dispatchTap(JSONObject parameters, WebView view, Object object, Activity activity) {
        callCount = (callIndex + 95) % 128;
        int i = callCount % 2;
        this.sendEvent(decryptString("", 20 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), parameters, view, object, activity);
        callCount = (callIndex + 109) % 128;
        int i2 = callCount % 2;
    }

    @Override
    public final void dispatchLongPress(JSONObject options, WebView view, Activity action) {
        callCount = (callIndex + 5) % 128;
        int i = callCount % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        this.sendEvent(decryptString("", (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 11).intern(), options, view, null, action);
        callCount = (callIndex + 115) % 128;
        int i2 = (callCount % 2 != 0 ? 'Y' : 'H') != 'H' ? 1 : 0;
        if (i2 != 0) {
            ((Object[]) null).clone();
        }
    }

    private void sendEvent(String str, JSONObject jsonObject, WebView webView, Object input, Activity activity) {
        TaskContext.postEvent(this.taskContext, (decryptString("", 18 - TextUtils.lastIndexOf("", '0')).intern() + str), this.enabled, false, Arrays.asList(new Object[]{jsonObject, webView, input, activity}));
        callIndex = (callCount + 29) % 128;
        if ((callIndex % 2 == 0 ? 30 : '\"') == 30) {
            int i = 29 / 0;
        }
    }

    // Decodes an obfuscated string with 16 TEA-style rounds per pair of chars.
    private static String decryptString(String encoded, int length) {
        if (encoded == null || encoded.length() < length) return "";
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (CipherStateAlt.lock) {
            char[] output = new char[source.length];
            CipherStateAlt.index = 0;
            char[] block = new char[2];
            while (CipherStateAlt.index < source.length) {
                block[0] = source[CipherStateAlt.index];
                block[1] = source[CipherStateAlt.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1);
                    sum -= 40503;
                }

                output[CipherStateAlt.index] = block[0];
                output[CipherStateAlt.index + 1] = block[1];
                CipherStateAlt.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }
}
