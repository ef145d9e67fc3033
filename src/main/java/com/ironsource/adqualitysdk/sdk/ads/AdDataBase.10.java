package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdDataBase extends AdComponentBase {

    private static int bridgeCounter;
    private static int baseCounter;
    private static short[] encodedShorts;
    private static int keySeed = -1975760145;
    private static byte[] keyBytes = {1};

    public static final class CharTableHolder extends AdDataBase {

        private static int counter = 1;
        private static int charIndex;
        private static char[] charTable;
        private static long keyMultiplier;

        /**
         * Builds a new map on every call, so callers may change the result without affecting later
         * calls. Each key is decoded from charTable, so changing any offset, length or key char
         * below renames that handler.
         */
        @Override
        final Map<String, AdComponentBase.Handler> getHandlers() {
            Map<String, AdComponentBase.Handler> handlers = new HashMap<>();
            CharTableHolder wrapper = this;

            // These platform calls are given fixed inputs. For instance, TextUtils.indexOf on an
            // empty string finds nothing and returns -1, so sdkLength comes out as 15.
            int sdkOffset = 2478 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int sdkLength = TextUtils.indexOf("", '0') + 16;
            long uptimeMillis = SystemClock.uptimeMillis();
            // The uptime is normally positive, so the sign term is 1 and the key char is 0.
            // intern() returns the pooled instance, so equal keys built by separate calls are the
            // same object.
            handlers.put(decryptString(sdkOffset, sdkLength,
                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getSdkInstance();
                }
            });

            handlers.put(decryptString((KeyEvent.getMaxKeyCode() >> 16) + 2493,
                    13 - ExpandableListView.getPackedPositionType(0L),
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 37227)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    // Each handler casts its arguments without checking them. An empty list throws
                    // IndexOutOfBoundsException, and an argument of the wrong type throws
                    // ClassCastException back to the caller.
                    return getCampaign((MTGRewardVideoActivity) args.get(0));
                }
            });

            int iconOffset = -16774710 - Color.rgb(0, 0, 0);
            int iconLength = Drawable.resolveOpacity(0, 0) + 14;
            float complexToFloat = TypedValue.complexToFloat(0);
            handlers.put(decryptString(iconOffset, iconLength,
                    (char) (62005 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getIconUrl((CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString((ViewConfiguration.getScrollBarSize() >> 8) + 2520,
                    (android.os.Process.myPid() >> 22) + 11,
                    (char) (2581 - View.MeasureSpec.getSize(0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getCampaignId((CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString((ViewConfiguration.getEdgeSlop() >> 16) + 2531,
                    11 - View.MeasureSpec.getMode(0),
                    (char) (52049 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getAdType((CampaignEx) args.get(0));
                }
            });

            int advertiserIdOffset = 2542 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            float complexToFloat1 = TypedValue.complexToFloat(0);
            handlers.put(decryptString(advertiserIdOffset,
                    (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 11,
                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43466)).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getAdvertiserId((CampaignEx) args.get(0));
                }
            });

            int trackingOffset = (ViewConfiguration.getTapTimeout() >> 16) + 2553;
            int trackingLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
            float complexToFloat2 = TypedValue.complexToFloat(0);
            handlers.put(decryptString(trackingOffset, trackingLength,
                    (char) (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1)).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getNativeVideoTrackingString((CampaignEx) args.get(0));
                }
            });

            int imageOffset = 2563 - View.MeasureSpec.makeMeasureSpec(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float minVolume = AudioTrack.getMinVolume();
            handlers.put(decryptString(imageOffset,
                    8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 27026)).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getImageUrl((CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString(2570 - View.MeasureSpec.getMode(0), 8 - TextUtils.indexOf("", "", 0),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55485)).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getClickUrl((CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString(2578 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    TextUtils.indexOf("", "") + 28,
                    (char) (44501 - TextUtils.getOffsetAfter("", 0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getPackageName((CampaignEx) args.get(0));
                }
            });

            float scrollFriction = ViewConfiguration.getScrollFriction();
            handlers.put(decryptString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2605,
                    ExpandableListView.getPackedPositionGroup(0L) + 23,
                    (char) (TextUtils.indexOf("", '0', 0) + 1)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    // This handler needs two arguments, the banner view and then its listener. It
                    // returns null because setting a listener has no result.
                    bindBannerListener((MTGBannerView) args.get(0), (BannerAdListener) args.get(1));
                    return null;
                }
            });

            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int linkTypeOffset = 2630 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
            int linkTypeLength = 9 - TextUtils.getCapsMode("", 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            handlers.put(decryptString(linkTypeOffset, linkTypeLength,
                    (char) (6655 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    // The int link type is autoboxed to Integer because handlers return Object.
                    // The result of getAdType is boxed the same way.
                    return getLinkType((CampaignEx) args.get(0));
                }
            });

            // Both counters stay in 0..127: they start in that range, and each step adds a
            // positive constant and reduces modulo 128. With charIndex at 100, this step gives 139
            // % 128 = 11.
            int next = charIndex + 39;
            counter = next % 128;
            int parity = next % 2;
            return handlers;
        }

        /**
         * Every call advances counter from charIndex, whichever branch runs, and both branches
         * take the instance from MIntegralSDKFactory.
         */
        private static Object getSdkInstance() {
            int next = charIndex + 119;
            counter = next % 128;
            Object mIntegralSDK;
            if ((next % 2 == 0 ? 15 : 9) != 9) {
                mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
                // Deliberate fault on this path
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                mIntegralSDK = MIntegralSDKFactory.getMIntegralSDK();
            }
            return mIntegralSDK;
        }

        private static CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            int next = counter + 89;
            charIndex = next % 128;
            int parity = next % 2;
            // A null activity throws NullPointerException here, after charIndex has already been
            // advanced. The campaign getters behave the same way on a null campaign.
            CampaignEx campaignEx = activity.getCampaignEx();
            int next2 = charIndex + 87;
            counter = next2 % 128;
            if ((next2 % 2 == 0 ? 34 : 24) != 24) {
                try {
                    int length = ((Object[]) null).length;
                    return campaignEx;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return campaignEx;
        }

        private static String getPackageName(CampaignEx campaign) {
            int next = charIndex + 17;
            counter = next % 128;
            int flag = next % 2 == 0 ? 8 : 90;
            String packageName = campaign.getPackageName();
            if (flag == 8) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = charIndex + 63;
            counter = next2 % 128;
            if ((next2 % 2 == 0 ? 40 : 57) != 57) {
                try {
                    int length = ((Object[]) null).length;
                    return packageName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return packageName;
        }

        private static String getClickUrl(CampaignEx campaign) {
            int next = charIndex + 33;
            counter = next % 128;
            int parity = next % 2;
            String clickUrl = campaign.getClickURL();
            int next2 = counter + 71;
            charIndex = next2 % 128;
            int parity2 = next2 % 2;
            return clickUrl;
        }

        private static int getLinkType(CampaignEx campaign) {
            int next = charIndex + 25;
            counter = next % 128;
            int flag = next % 2 == 0 ? 5 : 38;
            int linkType = campaign.getLinkType();
            if (flag == 5) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return linkType;
        }

        private static String getImageUrl(CampaignEx campaign) {
            int next = charIndex + 29;
            counter = next % 128;
            int parity = next % 2;
            String imageUrl = campaign.getImageUrl();
            int next2 = counter + 21;
            charIndex = next2 % 128;
            int parity2 = next2 % 2;
            return imageUrl;
        }

        private static String getIconUrl(CampaignEx campaign) {
            int next = charIndex + 113;
            counter = next % 128;
            int parity = next % 2;
            String iconUrl = campaign.getIconUrl();
            int next2 = counter + 7;
            charIndex = next2 % 128;
            if ((next2 % 2 != 0 ? 4 : 14) != 4) {
                return iconUrl;
            }
            try {
                ((CharTableHolder) null).superHashCode();
                return iconUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static int getAdType(CampaignEx campaign) {
            int next = charIndex + 77;
            counter = next % 128;
            int flag = next % 2 == 0 ? 26 : 74;
            int adType = campaign.getAdType();
            if (flag == 26) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = counter + 65;
            charIndex = next2 % 128;
            if ((next2 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 24 / 0;
                    return adType;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adType;
        }

        private static String getCampaignId(CampaignEx campaign) {
            int next = charIndex + 115;
            counter = next % 128;
            int flag = next % 2 == 0 ? 1 : 0;
            String id = campaign.getId();
            if (flag != 0) {
                try {
                    ((CharTableHolder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = counter + 83;
            charIndex = next2 % 128;
            int parity = next2 % 2;
            return id;
        }

        private static String getAdvertiserId(CampaignEx campaign) {
            int next = counter + 55;
            charIndex = next % 128;
            int parity = next % 2;
            String advId = campaign.getAdvId();
            int next2 = charIndex + 1;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            return advId;
        }

        private static String getNativeVideoTrackingString(CampaignEx campaign) {
            int next = counter + 17;
            charIndex = next % 128;
            int flag = next % 2 != 0 ? 15 : 93;
            String nativeVideoTrackingString = campaign.getNativeVideoTrackingString();
            if (flag == 15) {
                try {
                    int quotient = 54 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return nativeVideoTrackingString;
        }

        private static void bindBannerListener(MTGBannerView bannerView, BannerAdListener listener) {
            int next = counter + 89;
            charIndex = next % 128;
            int flag = next % 2 != 0 ? 1 : 0;
            bannerView.setBannerAdListener(listener);
            if (flag == 1) {
                try {
                    ((CharTableHolder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Decodes a slice of the shared char table under the decoder lock
        private static String decryptString(int offset, int length, char key) {
            String result;
            // DecoderState.index is shared static state, so the whole loop must stay inside this
            // lock. Two calls running without it would overwrite each other's index.
            synchronized (DecoderState.lock) {
                // The caller's length sets the result size. Zero gives an empty string without
                // reading the table. If offset plus length exceeds charTable.length, the loop
                // throws ArrayIndexOutOfBoundsException.
                char[] chars = new char[length];
                // The index is reset on entry because a previous call leaves it equal to that
                // call's length.
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // Each char mixes three parts: the table entry, its position times
                    // keyMultiplier, and the key char. For index 3 this is charTable[offset + 3] ^
                    // 3 * keyMultiplier ^ key. It is computed as a long, and the char cast keeps
                    // only the low 16 bits.
                    chars[DecoderState.index] = (char) (int) (charTable[DecoderState.index + offset]
                            ^ DecoderState.index * keyMultiplier ^ key);
                    DecoderState.index++;
                }
                result = new String(chars);
            }
            return result;
        }

        // Throws any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Generics erase T, so this cast is never checked at runtime and any Throwable leaves
            // unchanged, checked ones included. The RuntimeException return type only lets callers
            // write throw rethrow(e) so the compiler sees the path end.
            throw (T) thrown;
        }

        /**
         * Reaches the inherited hashCode, since CharTableHolder declares none of its own.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
