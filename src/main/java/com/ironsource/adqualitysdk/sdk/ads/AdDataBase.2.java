package com.ironsource.adqualitysdk.sdk.ads;

import java.nio.ByteBuffer;

public abstract class AdDataBase extends AdComponentBase {
    private static int seed = 1698788922;
    private static short[] shortTable;
    public static final class CampaignFieldReader extends AdDataBase {
        private static char[] charTable;
        private static long charSeed;

        static {
            // Decodes the packed character table from its ISO-8859-1 byte form.
            try {
                final char[] chars = new char[2064];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
                CampaignFieldReader.charTable = chars;
                CampaignFieldReader.charSeed = -6224997877118201387L;
            }
            catch (Throwable cause) {
                throw rethrowUnchecked(cause);
            }
        }
    }
}
