package com.ironsource.adqualitysdk.sdk.ads;

import java.nio.ByteBuffer;

public abstract class AdDataBase extends AdComponentBase {
    private static short[] HASH_ROUND_CONSTANTS;
    private static byte[] NONCE_PLAINTEXT = {1};

    public static final class CharTableHolder extends AdDataBase {
        private static char[] CHAR_TABLE;

        private static long CHAR_TABLE_DELTA;

        // Unpacks the character table from the ISO-8859-1 encoded string.
        static {
            try {
                char[] chars = new char[2638];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2638);
                CHAR_TABLE = chars;
                CHAR_TABLE_DELTA = -6807168278390283780L;
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }
    }
}
