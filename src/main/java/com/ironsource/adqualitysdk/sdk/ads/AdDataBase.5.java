package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base for the field readers in this package; it adds no members that the nested reader uses.
 */
public abstract class AdDataBase extends AdComponentBase {
    private static int counter;
    private static int seed = 1698788922;
    private static byte[] keyBytes = {1};

// Maps decoded lookup keys to accessors of MBridge campaign, id and reward objects.
public static final class CampaignFieldReader extends AdDataBase {
    private static int flowState = 1;
    private static int flowCounter;
    private static long flowSeed;

    @Override
    final Map<String, AdComponentBase.Handler> createHandlers() {
        // A plain HashMap, so two equal keys would leave only the handler put last, with no error.
        Map<String, AdComponentBase.Handler> handlers = new HashMap<>();
        CampaignFieldReader self = this;
        // getOffsetAfter("", 0) is 0, so the start is 1700. Each platform call around the
        // constants in this method gives a fixed value for the arguments it is passed here, which
        // leaves only the constant.
        int firstStart = 1700 - TextUtils.getOffsetAfter("", 0);
        int firstLength = 15 - Color.blue(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The char argument is 1 minus the sign of the zoom timeout. A positive timeout gives 0,
        // and a timeout of 0 would give 1, which changes the key.
        handlers.put(lookupKey(firstStart, firstLength, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$32000();
            }
        });
        int secondStart = TextUtils.indexOf("", "") + 1715;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(lookupKey(secondStart, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14, (char) View.MeasureSpec.getMode(0)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                // Every CampaignEx handler casts params.get(0). An empty list throws
                // IndexOutOfBoundsException, and a parameter of the wrong type throws
                // ClassCastException.
                return AdDataBase.CampaignFieldReader.access$32200((CampaignEx) params.get(0));
            }
        });
        handlers.put(lookupKey((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1729, 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (AndroidCharacter.getMirror('0') - 48)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$32100((CampaignEx) params.get(0));
            }
        });
        int fourthStart = 1740 - TextUtils.getCapsMode("", 0, 0);
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        handlers.put(lookupKey(fourthStart, 12 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1), (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31400((CampaignEx) params.get(0));
            }
        });
        int fifthStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 1751;
        int fifthLength = 11 - Color.blue(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        handlers.put(lookupKey(fifthStart, fifthLength, (char) (48711 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31300((CampaignEx) params.get(0));
            }
        });
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) sets the top bit, so it is negative. The start becomes
        // 1761-(-1)=1762, which follows on from 1751+11.
        handlers.put(lookupKey(1761 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), TextUtils.getCapsMode("", 0, 0) + 10, (char) Color.argb(0, 0, 0, 0)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31700((CampaignEx) params.get(0));
            }
        });
        // Thread priorities run from -20 to 19, so priority+20 stays in 0..39 and shifting it
        // right by 6 gives 0. The length stays 7.
        handlers.put(lookupKey(1772 - TextUtils.getOffsetAfter("", 0), 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30800((CampaignEx) params.get(0));
            }
        });
        // This is the only handler that reads two parameters, a banner view and its listener. It
        // always returns null.
        handlers.put(lookupKey(1779 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getCapsMode("", 0, 0) + 23, (char) (45726 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                AdDataBase.CampaignFieldReader.access$31900((MBBannerView) params.get(0), (BannerAdListener) params.get(1));
                return null;
            }
        });
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length is
        // -16777216+16777225=9.
        handlers.put(lookupKey(1802 - ExpandableListView.getPackedPositionType(0L), Color.rgb(0, 0, 0) + 16777225, (char) (26805 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31200((CampaignEx) params.get(0));
            }
        });
        handlers.put(lookupKey((ViewConfiguration.getScrollBarSize() >> 8) + 1811, TextUtils.indexOf("", "", 0) + 15, (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30900((CampaignEx) params.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        long uptimeMillis = SystemClock.uptimeMillis();
        handlers.put(lookupKey(1827 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31100((CampaignEx) params.get(0));
            }
        });
        // getBitsPerPixel(0) returns -1 for the unknown format and lastIndexOf on "" returns -1,
        // so this gives start 1843 and length 13+1=14.
        handlers.put(lookupKey(ImageFormat.getBitsPerPixel(0) + 1844, 13 - TextUtils.lastIndexOf("", '0', 0), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31000((CampaignEx) params.get(0));
            }
        });
        int thirteenthStart = 1857 - View.resolveSize(0, 0);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float minVolume = AudioTrack.getMinVolume();
        handlers.put(lookupKey(thirteenthStart, (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 12, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50477)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30600((CampaignEx) params.get(0));
            }
        });
        handlers.put(lookupKey(Drawable.resolveOpacity(0, 0) + 1869, (ViewConfiguration.getFadingEdgeLength() >> 16) + 8, (char) View.getDefaultSize(0, 0)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30400((CampaignEx) params.get(0));
            }
        });
        handlers.put(lookupKey(1877 - Drawable.resolveOpacity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 17, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30300((CampaignEx) params.get(0));
            }
        });
        handlers.put(lookupKey(1894 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, (char) (Color.red(0) + 19772)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30700((CampaignEx) params.get(0));
            }
        });
        int seventeenthStart = 1907 - (ViewConfiguration.getScrollBarSize() >> 8);
        int seventeenthLength = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        handlers.put(lookupKey(seventeenthStart, seventeenthLength, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30500((CampaignEx) params.get(0));
            }
        });
        handlers.put(lookupKey(1916 - View.getDefaultSize(0, 0), TextUtils.getTrimmedLength("") + 13, (char) (8398 - Color.blue(0))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30200((CampaignEx) params.get(0));
            }
        });
        // lastIndexOf on "" returns -1, so the length is 12, and 1929+12=1941 is the next start.
        handlers.put(lookupKey(1929 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 11 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (7166 - Color.blue(0))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30000((CampaignEx) params.get(0));
            }
        });
        // 1940-(-1)=1941. The char is -16728624-(-16777216)=48592.
        int twentiethStart = 1940 - ImageFormat.getBitsPerPixel(0);
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        handlers.put(lookupKey(twentiethStart, (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 9, (char) (-16728624 - Color.rgb(0, 0, 0))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$29900((CampaignEx) params.get(0));
            }
        });
        // From here on the handlers take an MBridgeIds or a RewardInfo instead of a CampaignEx.
        // The cast fails if the caller passes the other type.
        handlers.put(lookupKey((android.os.Process.myTid() >> 22) + 1951, 21 - View.resolveSizeAndState(0, 0, 0), (char) (11290 - TextUtils.indexOf("", "", 0, 0))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31500((MBridgeIds) params.get(0));
            }
        });
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(lookupKey((complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 1972, ExpandableListView.getPackedPositionGroup(0L) + 16, (char) (49493 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$32300((MBridgeIds) params.get(0));
            }
        });
        // The thread-priority shift is 0 here too, so the length is 20.
        handlers.put(lookupKey(1988 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20, (char) TextUtils.getOffsetBefore("", 0)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31600((RewardInfo) params.get(0));
            }
        });
        handlers.put(lookupKey(View.getDefaultSize(0, 0) + 2008, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, (char) (Color.blue(0) + 34386)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$32400((RewardInfo) params.get(0));
            }
        });
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(lookupKey(2021 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 15, (char) KeyEvent.getDeadChar(0, 0)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$31800((RewardInfo) params.get(0));
            }
        });
        // This is the last key, covering 2036 up to 2064.
        handlers.put(lookupKey((ViewConfiguration.getWindowTouchSlop() >> 8) + 2036, 28 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) TextUtils.getOffsetAfter("", 0)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> params, CallContext ctx) {
                return AdDataBase.CampaignFieldReader.access$30100((CampaignEx) params.get(0));
            }
        });
        // flowCounter is kept in 0..127 by the modulo. Both paths return the same map.
        int next = flowState + 121;
        CampaignFieldReader.flowCounter = next % 128;
        if ((next % 2 != 0 ? 89 : 32) != 32) {
            try {
                int trap = 48 / 0;
                return handlers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlers;
    }

    /**
     * Returns the object from MBridgeSDKFactory.getMBridgeSDK() under a general Object type, so
     * callers have to cast it. The flow fields are updated before and after the call.
     */
    private static Object getSdk() {
        int step = flowCounter + 67;
        flowState = step % 128;
        int remainder = step % 2;
        com.mbridge.msdk.system.a_2 sdkInstance = MBridgeSDKFactory.getMBridgeSDK();
        int step2 = flowCounter + 87;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return sdkInstance;
        }
        try {
            int length = ((Object[]) null).length;
            return sdkInstance;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the campaign's package name as it is. A null campaign throws NullPointerException
     * before any value is produced.
     */
    private static String extractPackageName(CampaignEx ex) {
        int step = flowCounter + 125;
        flowState = step % 128;
        int remainder = step % 2;
        String packageName = ex.getPackageName();
        int step2 = flowCounter + 109;
        flowState = step2 % 128;
        if ((step2 % 2 == 0 ? 71 : 39) != 71) {
            return packageName;
        }
        try {
            ((CampaignFieldReader) null).super$hashCode();
            return packageName;
        } catch (Throwable e) {
            throw e;
        }
    }
}
}
