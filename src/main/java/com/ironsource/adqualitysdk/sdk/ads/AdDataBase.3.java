package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import com.mbridge.msdk.out.MBConfiguration;

public abstract class AdDataBase extends AdComponentBase {

    private static int indexCounter = 1;
    private static int counter;
    private static short[] encodedShorts;
    private static int keySeed = -1975760145;
    private static byte[] keyBytes = {1};

    public static final class CampaignFieldReader extends AdDataBase {
        private static int index = 1;
        private static int index2;
        private static char[] charTable;

        public CampaignFieldReader(String confFieldName) {
            super(confFieldName);
        }

        // Reads a string value from MBConfiguration under an encoded key
        @Override
        public final String getConfigValue() {
            // index is only read in this class and starts at 1, so i is 58 here.
            int i = index + 57;
            index2 = i % 128;
            // With i = 58 the condition is false, so the second getStringField call runs. There
            // combineMeasuredStates(0, 0) returns 0, giving 18, and a long-press timeout under
            // 65536 ms shifts right by 16 to 0.
            String s = (i % 2 != 0 ? 0 : 1) != 1
                    ? SdkCore.getInstance().getReflectionUtils()
                    .getStringField(MBConfiguration.class,
                    lookupKey(ViewConfiguration.getLongPressTimeout() * 37, 121 - View.combineMeasuredStates(0, 0),
                    (char) TextUtils.getCapsMode("", 1, 0)).intern())
                    : SdkCore.getInstance().getReflectionUtils()
                    .getStringField(MBConfiguration.class,
                    lookupKey(ViewConfiguration.getLongPressTimeout() >> 16, 18 - View.combineMeasuredStates(0, 0),
                    (char) TextUtils.getCapsMode("", 0, 0)).intern());
            int i1 = index + 81;
            index2 = i1 % 128;
            int i2 = i1 % 2;
            return s;
        }
    }
}
