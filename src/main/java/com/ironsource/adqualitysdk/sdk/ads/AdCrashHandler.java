package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

final class AdCrashHandler
implements Thread.UncaughtExceptionHandler {
    private static int sequence = 1;
    private static int intKey;
    private static char charKey = '\u08d3';
    private static long longKey;
    private static int step;
    private EventPipeline config;

    AdCrashHandler(EventPipeline config) {
        this.config = config;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int counter = sequence + 5;
        step = counter % 128;
        int parity = counter % 2;
        String firstText = AdCrashHandler.decryptText((char) TextUtils.indexOf("", "", 0), "", "\u0000\u0000\u0000\u0000", "", -609221383 - TextUtils.indexOf("", '0', 0)).intern();
        float minVolume = AudioTrack.getMinVolume();
        String secondText = AdCrashHandler.decryptText((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 46115), "", "\u0000\u0000\u0000\u0000", "", Color.rgb(0, 0, 0) + 16777216).intern();
        char seed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float complexValue = TypedValue.complexToFloat(0);
        ErrorReporter.report(firstText, secondText, AdCrashHandler.decryptText(seed, "", "\u0000\u0000\u0000\u0000", "", 961982526 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)).intern(), throwable);
        this.config.release();
        this.config.previousHandler.uncaughtException(thread, throwable);
        int nextCounter = step + 53;
        sequence = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    // Decodes an obfuscated string literal.
    private static String decryptText(char seed, String state, String carry, String encoded, int offset) {
        if (state == null || state.length() < 4 || carry == null || carry.length() < 4) {
            return "";
        }
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] carryChars = carry != null ? carry.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        Object lock = CipherKeys.lock;
        synchronized (lock) {
            char[] stateCopy = stateChars.clone();
            char[] carryCopy = carryChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            carryCopy[2] += (char) offset;
            int length = input.length;
            char[] output = new char[length];
            CipherKeys.index = 0;
            while (CipherKeys.index < length) {
                int nextSlot = (CipherKeys.index + 2) % 4;
                int targetSlot = (CipherKeys.index + 3) % 4;
                CipherKeys.stateChar = (char) ((stateCopy[CipherKeys.index % 4] * 32718 + carryCopy[nextSlot]) % 65535);
                carryCopy[targetSlot] = (char) ((stateCopy[targetSlot] * 32718 + carryCopy[nextSlot]) / 65535);
                stateCopy[targetSlot] = CipherKeys.stateChar;
                output[CipherKeys.index] = (char) (stateCopy[targetSlot] ^ input[CipherKeys.index] ^ longKey ^ intKey ^ charKey);
                ++CipherKeys.index;
            }
            String result = new String(output);
            return result;
        }
    }
}
