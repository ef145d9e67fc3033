package com.ironsource.adqualitysdk.sdk.ads;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Subclasses supply getConfigValue; getTokenValue returns the second field of that value. Null
 * config gives a null token.
 */
public abstract class AdDataBase extends AdComponentBase {
    private static int bridgeCounter;
    private static int indexCounter = 1;
    private static int counter;
    private static short[] encodedShorts;
    private static int keySeed = -1975760145;
    private static int seed = 1698788922;
    private static byte[] keyBytes = {1};

    AdDataBase(String rawData) {
        super(rawData);
    }

    @Override
    public final String getTokenValue() {
        int nextCounter = bridgeCounter + 115;
        // The counters are kept in 0..127 by the modulo, and the parity of the sum picks the
        // branch.
        indexCounter = nextCounter % 128;
        String rawData;
        if ((nextCounter % 2 == 0 ? 27 : 40) != 27) {
            rawData = getConfigValue();
            if (rawData == null) {
                return null;
            }
        } else {
            rawData = getConfigValue();
            int isNull;
            try {
                int length = ((Object[]) null).length;
                isNull = rawData != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) {
                return null;
            }
        }
        // split takes a regular expression, and [1] throws ArrayIndexOutOfBoundsException when the
        // separator is absent.
        String token = rawData.split(decodeString(1975760145 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) - 1698788826, (ViewConfiguration.getJumpTapTimeout() >> 16) - 1, (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (-47 - MotionEvent.axisFromString(""))).intern())[1];
        int followingCounter = indexCounter + 99;
        bridgeCounter = followingCounter % 128;
        int parity = followingCounter % 2;
        return token;
    }

    // Rebuilds an obfuscated string from the key tables, one character at a time.
    private static String decodeString(int i, int i2, int i3, short s, byte b) {
        // The working state lives in static fields of DecodeState2, so concurrent calls must hold
        // the shared lock or they would overwrite each other's position and previous character.
        synchronized (DecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            int i4 = i3 + counter;
            boolean z = i4 == -1;
            // A length of -1 means the real length is read from the table at keySeed + i.
            if (z) {
                if (keyBytes != null) {
                    i4 = (byte) (keyBytes[keySeed + i] + counter);
                } else {
                    i4 = (short) (encodedShorts[keySeed + i] + counter);
                }
            }
            // A length of zero or less returns an empty string.
            if (i4 > 0) {
                DecodeState2.position = (i + i4) - 2 + keySeed + (z ? 1 : 0);
                DecodeState2.shift = b;
                DecodeState2.current = (char) (i2 + seed);
                sb.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.step = 1;
                while (DecodeState2.step < i4) {
                    // keyBytes, when non-null, takes precedence over encodedShorts.
                    if (keyBytes != null) {
                        // Each character is the previous one plus a table entry XOR shift, read
                        // backwards.
                        byte b2 = keyBytes[DecodeState2.position--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (b2 + s) ^ DecodeState2.shift));
                    } else {
                        short s2 = encodedShorts[DecodeState2.position--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (s2 + s) ^ DecodeState2.shift));
                    }
                    sb.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.step++;
                }
            }
            return sb.toString();
        }
    }

    public static final class CampaignFieldReader extends AdDataBase {
        private static int index = 1;
        private static int index2;
        private static char[] charTable;
        private static long counter2;
    }
}
