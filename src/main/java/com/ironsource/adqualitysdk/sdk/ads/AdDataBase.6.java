package com.ironsource.adqualitysdk.sdk.ads;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public abstract class AdDataBase extends AdComponentBase {
    private static int counter;
    private static short[] encodedShorts;
    private static int keyOffset = -1975760145;
    private static int keyStep = 1698788922;
    private static byte[] keyBytes = {1};

    // Readers for MBridge campaign, id and reward fields. The two counters only steer
    // branches that throw on purpose when taken.
    public static final class CampaignFieldReader extends AdDataBase {
        private static int seed = 1;
        private static int index;
        private static char[] charTable;
        private static long keyMultiplier;

        private static String extractClickUrl(CampaignEx obtain) {
            // Every counter update is taken mod 128, so seed and index stay within 0..127. From
            // the initial state (index 0, seed 1) this gives 9, which is odd, so the first call
            // does not throw. The next step gives (9 + 41) % 128 = 50, which is even, so the first
            // call returns normally.
            int index2 = (index + 9) % 128;
            seed = index2;
            Object obj = null;
            boolean booleanValue = index2 % 2 == 0;
            // The getter runs before the parity test. Even on the branch that then throws, the
            // campaign field has already been read.
            String clickURL = obtain.getClickURL();
            if (booleanValue) {
                int i = 28 / 0;
            }
            int index3 = (seed + 41) % 128;
            index = index3;
            if (!(index3 % 2 != 0)) {
                return clickURL;
            }
            obj.hashCode();
            return clickURL;
        }

        private static int extractLinkType(CampaignEx obtain) {
            // With the initial seed of 1 this gives 126, which is even, so z is false and no
            // exception follows.
            int index2 = (seed + 125) % 128;
            index = index2;
            boolean z = index2 % 2 != 0;
            int linkType = obtain.getLinkType();
            if (z) {
                int i = 18 / 0;
            }
            return linkType;
        }

        private static String extractImageUrl(CampaignEx obtain) {
            index = (seed + 115) % 128;
            Object obj = null;
            String imageUrl = obtain.getImageUrl();
            int index2 = (seed + 117) % 128;
            index = index2;
            if (!(index2 % 2 != 0)) {
                return imageUrl;
            }
            obj.hashCode();
            return imageUrl;
        }

        private static String extractPlacementId(MBridgeIds obtain) {
            // This reader never throws, and neither does extractHtmlUrl. They only move the
            // counters, which changes the parity the next reader will see.
            index = (seed + 1) % 128;
            String placementId = obtain.getPlacementId();
            index = (seed + 39) % 128;
            return placementId;
        }

        private static String idKey(MBridgeIds obtain) {
            // All readers share seed and index through plain static writes with no lock. The
            // sequence of earlier calls, not the argument, decides which branch each call takes.
            int index2 = (index + 67) % 128;
            seed = index2;
            Object obj = null;
            boolean booleanValue = index2 % 2 == 0;
            String unitId = obtain.getUnitId();
            if (booleanValue) {
                obj.hashCode();
            }
            return unitId;
        }

        private static boolean isRewardComplete(RewardInfo obtain) {
            int index2 = (index + 87) % 128;
            seed = index2;
            boolean z = index2 % 2 == 0;
            boolean isCompleteView = obtain.isCompleteView();
            if (z) {
                int i = 86 / 0;
            }
            index = (seed + 27) % 128;
            return isCompleteView;
        }

        private static String extractRewardName(RewardInfo obtain) {
            int index2 = (seed + 43) % 128;
            index = index2;
            Object obj = null;
            boolean z = index2 % 2 != 0;
            String rewardName = obtain.getRewardName();
            if (z) {
                obj.hashCode();
            }
            return rewardName;
        }

        private static String extractRewardAmount(RewardInfo obtain) {
            int index2 = (index + 117) % 128;
            seed = index2;
            Object obj = null;
            // i remains 29 only when index2 is even. That path then dereferences null and throws
            // NullPointerException after the amount has been read.
            int i = 29;
            if (!(index2 % 2 == 0)) {
                i = 48;
            }
            String rewardAmount = obtain.getRewardAmount();
            if (i == 29) {
                obj.hashCode();
            }
            int index3 = (seed + 41) % 128;
            index = index3;
            if (index3 % 2 == 0) {
                return rewardAmount;
            }
            obj.hashCode();
            return rewardAmount;
        }

        private static String extractIconUrl(CampaignEx obtain) {
            int i = (seed + 103) % 128;
            index = i;
            Object obj = null;
            boolean z = i % 2 != 0;
            String iconUrl = obtain.getIconUrl();
            if (z) {
                obj.hashCode();
            }
            int i3 = (index + 123) % 128;
            seed = i3;
            if (i3 % 2 != 0) {
                return iconUrl;
            }
            int i4 = 84 / 0;
            return iconUrl;
        }

        private static int extractAdType(CampaignEx obtain) {
            int index2 = (index + 29) % 128;
            seed = index2;
            Object obj = null;
            boolean booleanValue = index2 % 2 == 0;
            int adType = obtain.getAdType();
            if (booleanValue) {
                obj.hashCode();
            }
            return adType;
        }

        private static String extractId(CampaignEx obtain) {
            int i = (seed + 71) % 128;
            index = i;
            Object obj = null;
            boolean z = i % 2 != 0;
            String id = obtain.getId();
            int index2 = (index + 59) % 128;
            seed = index2;
            if (!(index2 % 2 == 0)) {
                return id;
            }
            obj.hashCode();
            return id;
        }

        private static String extractEndScreenUrl(CampaignEx obtain) {
            int i = (index + 11) % 128;
            seed = i;
            Object obj = null;
            boolean z = i % 2 != 0;
            String endScreenUrl = obtain.getEndScreenUrl();
            int index2 = (seed + 83) % 128;
            index = index2;
            if (index2 % 2 == 0) {
                return endScreenUrl;
            }
            obj.hashCode();
            return endScreenUrl;
        }

        private static String extractCampaignUnitId(CampaignEx obtain) {
            int index2 = (index + 87) % 128;
            seed = index2;
            Object obj = null;
            boolean z = index2 % 2 != 0;
            String campaignUnitId = obtain.getCampaignUnitId();
            int i = (index + 103) % 128;
            seed = i;
            if (!(i % 2 == 0)) {
                return campaignUnitId;
            }
            obj.hashCode();
            return campaignUnitId;
        }

        private static String extractCampaignPlacementId(CampaignEx obtain) {
            int i = (index + 117) % 128;
            seed = i;
            Object obj = null;
            boolean z = i % 2 == 0;
            String placementId = obtain.getPlacementId();
            if (z) {
                obj.hashCode();
            }
            return placementId;
        }

        private static String extractBannerUrl(CampaignEx obtain) {
            int i = (index + 117) % 128;
            seed = i;
            Object obj = null;
            boolean z = i % 2 == 0;
            String bannerUrl = obtain.getBannerUrl();
            if (z) {
                obj.hashCode();
            }
            return bannerUrl;
        }

        private static String extractAdZip(CampaignEx obtain) {
            int index2 = (index + 9) % 128;
            seed = index2;
            Object obj = null;
            boolean z = index2 % 2 == 0;
            String adZip = obtain.getAdZip();
            if (z) {
                obj.hashCode();
            }
            index = (seed + 111) % 128;
            return adZip;
        }

        private static String extractVideoUrlEncode(CampaignEx obtain) {
            boolean z;
            int index2 = (index + 53) % 128;
            seed = index2;
            if (index2 % 2 != 0) {
                z = false;
            } else {
                z = true;
            }
            String videoUrlEncode = obtain.getVideoUrlEncode();
            if (z) {
                int i = 21 / 0;
            }
            index = (seed + 9) % 128;
            return videoUrlEncode;
        }

        private static long extractCreativeId(CampaignEx obtain) {
            int i = (seed + 47) % 128;
            index = i;
            boolean z = i % 2 != 0;
            // The creative id is read before the check. The odd-counter path then dereferences
            // null.
            long creativeId = obtain.getCreativeId();
            if (!z) {
                return creativeId;
            }
            Object obj = null;
            obj.hashCode();
            return creativeId;
        }

        private static String extractAdHtml(CampaignEx obtain) {
            int i = (index + 91) % 128;
            seed = i;
            boolean z = i % 2 == 0;
            String adHtml = obtain.getAdHtml();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            int index2 = (seed + 85) % 128;
            index = index2;
            if (!(index2 % 2 != 0)) {
                return adHtml;
            }
            int i2 = 3 / 0;
            return adHtml;
        }

        private static String extractBannerHtml(CampaignEx obtain) {
            boolean z;
            int i = (index + 89) % 128;
            seed = i;
            if (i % 2 == 0) {
                z = true;
            } else {
                z = false;
            }
            String bannerHtml = obtain.getBannerHtml();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            return bannerHtml;
        }

        private static String extractPkgSource(CampaignEx obtain) {
            int i = (index + 101) % 128;
            seed = i;
            boolean z = i % 2 != 0;
            String pkgSource = obtain.getPkgSource();
            int index2 = (index + 23) % 128;
            seed = index2;
            if (!(index2 % 2 == 0)) {
                return pkgSource;
            }
            int i2 = 42 / 0;
            return pkgSource;
        }

        private static String extractHtmlUrl(CampaignEx obtain) {
            int index2 = (seed + 25) % 128;
            index = index2;
            boolean z = index2 % 2 != 0;
            String htmlUrl = obtain.getHtmlUrl();
            index = (seed + 81) % 128;
            return htmlUrl;
        }

        private static String extractNativeVideoTrackingString(CampaignEx obtain) {
            int i = (seed + 75) % 128;
            index = i;
            boolean z = i % 2 != 0;
            String nativeVideoTrackingString = obtain.getNativeVideoTrackingString();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            index = (seed + 25) % 128;
            return nativeVideoTrackingString;
        }

        private static void setBannerListener(MBBannerView obtain, BannerAdListener bannerAdListener) {
            boolean z;
            int index2 = (seed + 23) % 128;
            index = index2;
            if (index2 % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            // The listener is registered before the parity branch can throw. A caller that catches
            // the ArithmeticException still has the listener set on the view.
            obtain.setBannerAdListener(bannerAdListener);
            if (z) {
                int i = 1 / 0;
            }
        }

        // Decodes a string from the char table, XOR-ing each char with a position-based key.
        private static String lookupKey(int i, int i2, char c) {
            String str;
            // CipherState.index is a shared static used as the loop position, so the whole loop
            // must hold CipherState.lock. Without it, concurrent calls would move each other's
            // position and mix up their output.
            synchronized (CipherState.lock) {
                // i2 is the output length. Zero yields an empty string, and a negative value
                // throws NegativeArraySizeException. If i + i2 runs past the end of charTable,
                // ArrayIndexOutOfBoundsException is thrown.
                char[] cArr = new char[i2];
                CipherState.index = 0;
                while (CipherState.index < i2) {
                    // Each output char is the table char at offset i plus the position, XOR the
                    // position times keyMultiplier, XOR c. The cast keeps only the low 16 bits of
                    // the long result.
                    cArr[CipherState.index] = (char) (int) (charTable[CipherState.index + i] ^ CipherState.index * keyMultiplier ^ c);
                    CipherState.index++;
                }
                str = new String(cArr);
            }
            return str;
        }
    }

    /**
     * These statics are separate fields from CampaignFieldReader's despite the same names.
     * Changing one class's counters or table has no effect on the other's.
     */
    public static final class CharTableHolder extends AdDataBase {
        private static int seed = 1;
        private static int index;
        private static char[] charTable;
        private static long keyMultiplier;
    }
}
