package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.mbridge.msdk.activity.MBBaseActivity;
import com.mbridge.msdk.activity.MBCommonActivity;
import com.mbridge.msdk.click.CommonJumpLoader;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.fragment.BaseFragment;
import com.mbridge.msdk.foundation.webview.BrowserView;
import com.mbridge.msdk.foundation.webview.WebViewFragment;
import com.mbridge.msdk.interstitial.signalcommon.interstitial;
import com.mbridge.msdk.interstitial.view.MBInterstitialActivity;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.mbbanner.view.MBBannerWebView;
import com.mbridge.msdk.mbsignalcommon.base.BaseWebView;
import com.mbridge.msdk.mbsignalcommon.windvane.WindVaneWebView;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.IDownloadListener;
import com.mbridge.msdk.out.InterstitialListener;
import com.mbridge.msdk.out.LoadingActivity;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBConfiguration;
import com.mbridge.msdk.out.MBInterstitialHandler;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.reward.player.MBRewardVideoActivity;
import com.mbridge.msdk.video.module.MBridgeBaseView;
import com.mbridge.msdk.video.module.MBridgeClickCTAView;
import com.mbridge.msdk.video.module.MBridgeClickMiniCardView;
import com.mbridge.msdk.video.module.MBridgeContainerView;
import com.mbridge.msdk.video.module.MBridgeH5EndCardView;
import com.mbridge.msdk.video.module.MBridgeLandingPageView;
import com.mbridge.msdk.video.module.MBridgeNativeEndCardView;
import com.mbridge.msdk.video.module.MBridgePlayableView;
import com.mbridge.msdk.video.module.MBridgeVastEndCardView;
import com.mbridge.msdk.video.module.MBridgeVideoView;
import com.mbridge.msdk.video.signal.activity.AbstractJSActivity;
import com.mbridge.msdk.videocommon.listener.InterVideoOutListener;
import com.mbridge.msdk.widget.MBImageView;
import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.DomainMTGCommonActivity;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.widget.MTGImageView;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the MBridge and Mintegral connectors. Subclasses supply getSdkVersion; getShortVersion
 * returns the second field of that value. A null version gives a null short version.
 */
public abstract class AdDataBase extends AdComponentBase {
    private static int bridgeCounter;
    private static int indexCounter = 1;
    private static int counter;
    private static short[] encodedShorts;
    private static int keySeed = -1975760145;
    private static int seed = 1698788922;
    private static byte[] keyBytes = {1};

    AdDataBase(String name) {
        super(name);
    }

    @Override
    public final String getShortVersion() {
        int nextCounter = bridgeCounter + 115;
        // The counters are kept in 0..127 by the modulo, and the parity of the sum picks the
        // branch.
        indexCounter = nextCounter % 128;
        String sdkVersion;
        if ((nextCounter % 2 == 0 ? 27 : 40) != 27) {
            sdkVersion = getSdkVersion();
            if (sdkVersion == null) {
                return null;
            }
        } else {
            sdkVersion = getSdkVersion();
            int isNull;
            try {
                int length = ((Object[]) null).length;
                isNull = sdkVersion != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 1) {
                return null;
            }
        }
        // split takes a regular expression, and [1] throws ArrayIndexOutOfBoundsException when the
        // separator is absent.
        String token = sdkVersion.split(decodeString(1975760145 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) - 1698788826, (ViewConfiguration.getJumpTapTimeout() >> 16) - 1, (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (-47 - MotionEvent.axisFromString(""))).intern())[1];
        int followingCounter = indexCounter + 99;
        bridgeCounter = followingCounter % 128;
        int parity = followingCounter % 2;
        return token;
    }

    // Rebuilds an obfuscated string from the key tables, one character at a time.
    private static String decodeString(int i, int i2, int i3, short s, byte b) {
        // The working state lives in static fields of ChainDecodeState, so concurrent calls must hold
        // the shared lock or they would overwrite each other's position and previous character.
        synchronized (ChainDecodeState.lock) {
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
                ChainDecodeState.position = (i + i4) - 2 + keySeed + (z ? 1 : 0);
                ChainDecodeState.shift = b;
                ChainDecodeState.current = (char) (i2 + seed);
                sb.append(ChainDecodeState.current);
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.step = 1;
                while (ChainDecodeState.step < i4) {
                    // keyBytes, when non-null, takes precedence over encodedShorts.
                    if (keyBytes != null) {
                        // Each character is the previous one plus a table entry XOR shift, read
                        // backwards.
                        byte b2 = keyBytes[ChainDecodeState.position--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (b2 + s) ^ ChainDecodeState.shift));
                    } else {
                        short s2 = encodedShorts[ChainDecodeState.position--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (s2 + s) ^ ChainDecodeState.shift));
                    }
                    sb.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.step++;
                }
            }
            return sb.toString();
        }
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
     * Reaches the inherited hashCode, since the adapters declare none of its own.
     */
    final int superHashCode() {
        return super.hashCode();
    }

    /** Connector of the MBridge SDK (com.mbridge.msdk). */
    public static final class MBridgeAdapter extends AdDataBase {
        /**
         * flowState and flowCounter persist across calls. Some cases add a constant to one of them, store
         * the sum modulo 128 in the other, and use the sum's parity to choose between two classes.
         * Every constant is odd, so flowState (from 1) stays odd and flowCounter (from 0) even, and
         * each of these choices always gives the same class.
         */
        private static int flowState = 1;
        private static int flowCounter;
        private static char[] charTable;
        private static long keyMultiplier;

        static {
            // Decodes the packed character table from its ISO-8859-1 byte form; a hidden (empty) table is skipped.
            try {
                final char[] chars = new char[2064];
                if ("".length() >= chars.length * 2) {
                    ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
                    charTable = chars;
                    keyMultiplier = -6224997877118201387L;
                }
            }
            catch (Throwable cause) {
                throw rethrow(cause);
            }
        }

        public MBridgeAdapter(String name) {
            super(name);
        }

        // Reads a string value from MBConfiguration under an encoded key
        @Override
        public final String getSdkVersion() {
            // flowState is always odd (it starts at 1 and every update adds an odd constant), so i is even.
            int i = flowState + 57;
            flowCounter = i % 128;
            // With i even the condition is false, so the second getStringField call runs. There
            // combineMeasuredStates(0, 0) returns 0, giving 18, and a long-press timeout under
            // 65536 ms shifts right by 16 to 0.
            String sdkVersion = (i % 2 != 0 ? 0 : 1) != 1
                    ? SdkCore.getInstance().getReflectionUtils()
                    .getStringField(MBConfiguration.class,
                    lookupKey(ViewConfiguration.getLongPressTimeout() * 37, 121 - View.combineMeasuredStates(0, 0),
                    (char) TextUtils.getCapsMode("", 1, 0)).intern())
                    : SdkCore.getInstance().getReflectionUtils()
                    .getStringField(MBConfiguration.class,
                    lookupKey(ViewConfiguration.getLongPressTimeout() >> 16, 18 - View.combineMeasuredStates(0, 0),
                    (char) TextUtils.getCapsMode("", 0, 0)).intern());
            int i1 = flowState + 81;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return sdkVersion;
        }


        /** Maps an encoded class name to the matching MBridge SDK class, or null if none matches. */
        @Override
        final Class resolveClass(String classAlias) {
            // A null classAlias throws NullPointerException here. The hash only narrows the input
            // to one case. Each case then confirms with equals, because distinct strings can share
            // a hash code.
            int hashCode = classAlias.hashCode();
            // The initial 53 matters. Case 174921027 leaves the labeled block without assigning
            // classIndex, so a match there yields 53, which maps to MBridgeContainerView. Changing
            // this starting value changes that mapping.
            int classIndex = 53;
            // These four markers never change. They appear only inside ternaries, where comparing
            // a ternary's result against one of its arms is equivalent to testing equals directly.
            int tenMarker = 10;
            int oneMarker = 1;
            int sixteenMarker = 16;
            int zeroMarker = 0;
            // Inside this block, "break lookup" keeps the classIndex just chosen. A plain "break"
            // only leaves the switch and falls through to the reset to -1 below.
            lookup: {
                // Each case key is the hashCode of one accepted name. Any input whose hash is not
                // listed goes to default and resolves to null.
                switch (hashCode) {
                    case -2107186802:
                        classIndex = 22;
                        // The computed name is interned before the comparison. equals compares
                        // contents, so a match depends only on the characters.
                        if (classAlias.equals(lookupKey(Color.argb(0, 0, 0, 0) + 453, TextUtils.indexOf("", '0') + 17,
                                (char) View.resolveSize(0, 0)).intern())) {
                            // A confirmed match keeps classIndex 22.
                            break lookup;
                        }
                        // The hash matched but the contents did not (a collision), so classIndex
                        // is reset to -1 and the method returns null.
                        break;
                    case -1980005015:
                        {
                            // The offset, length and char arguments combine platform calls with
                            // constants. Any change to these expressions changes what is passed to
                            // lookupKey.
                            int offset = 547 - TextUtils.indexOf("", "");
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The ternary yields 30 on a match and 42 otherwise, so "!= 42" holds
                            // exactly when equals returned true.
                            if ((classAlias.equals(lookupKey(offset,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) ? 30 : 42) != 42) {
                                classIndex = 27;
                                break lookup;
                            }
                            break;
                        }
                    case -1945308362:
                        if (classAlias.equals(lookupKey((android.os.Process.getThreadPriority(0) + 20 >> 6) + 993,
                                KeyEvent.keyCodeFromString("") + 54, (char) Color.alpha(0)).intern())) {
                            classIndex = 45;
                            break lookup;
                        }
                        break;
                    case -1940754118:
                        if (classAlias.equals(lookupKey((android.os.Process.myTid() >> 22) + 73,
                                18 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            // Example, with flowState at its initial 1: next = 100, flowCounter becomes
                            // 100, and 100 is even, so classIndex is 3 (AbstractJSActivity). An
                            // odd sum gives 5 (MBCommonActivity).
                            int next = flowState + 99;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                classIndex = 5;
                                break lookup;
                            }
                            classIndex = 3;
                            break lookup;
                        }
                        break;
                    case -1874906197:
                        if (classAlias.equals(lookupKey((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 891,
                                -16777192 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            classIndex = 42;
                            break lookup;
                        }
                        break;
                    case -1850171958:
                        {
                            // The sign of maxVolume (-1, 0 or 1) is added to the constant offset.
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (classAlias.equals(lookupKey((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 286,
                                    16 - TextUtils.getOffsetAfter("", 0), (char) Color.alpha(0)).intern())) {
                                classIndex = 15;
                                break lookup;
                            }
                            break;
                        }
                    case -1766796574:
                        {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 431;
                            int length = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // The negation is undone by the arms: a non-match yields 0 and a match
                            // yields oneMarker (1), so "!= 0" means the names are equal.
                            if ((!classAlias.equals(lookupKey(offset, length,
                                    (char) (44285 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern())
                                    ? 0 : oneMarker) != 0) {
                                classIndex = 21;
                                break lookup;
                            }
                            break;
                        }
                    case -1728440643:
                        {
                            int offset = 845 - TextUtils.indexOf("", "", 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            if (classAlias.equals(lookupKey(offset, 46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern())) {
                                classIndex = 41;
                                break lookup;
                            }
                            break;
                        }
                    case -1702626105:
                        {
                            int offset = ExpandableListView.getPackedPositionChild(0L) + 828;
                            int length = 18 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17926)).intern())) {
                                // Example with flowState = 1: next = 72, which is even, so the ternary
                                // gives 88. The test "!= 88" fails and classIndex becomes 40
                                // (MBridgeVideoView). An odd sum gives sixteenMarker (16), which
                                // passes, and classIndex becomes 63.
                                int next = flowState + 71;
                                flowCounter = next % 128;
                                if ((next % 2 == 0 ? 88 : sixteenMarker) != 88) {
                                    classIndex = 63;
                                    break lookup;
                                }
                                classIndex = 40;
                                break lookup;
                            }
                            break;
                        }
                    case -1679044855:
                        if (classAlias.equals(lookupKey((ViewConfiguration.getEdgeSlop() >> 16) + 1549, Color.argb(0, 0, 0, 0) + 21,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            classIndex = 60;
                            break lookup;
                        }
                        break;
                    case -1656370481:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (classAlias.equals(lookupKey((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 757, 15 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern())) {
                                // This case advances flowState from flowCounter even though the class is
                                // fixed at 38. It still shifts the parity that later
                                // parity-dependent lookups will see.
                                int next = flowCounter + 51;
                                flowState = next % 128;
                                int parity = next % 2;
                                classIndex = 38;
                                break lookup;
                            }
                            break;
                        }
                    case -1358506046:
                        if (classAlias.equals(lookupKey(254 - Color.blue(0), Color.green(0) + 33,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                            classIndex = 14;
                            break lookup;
                        }
                        break;
                    case -1355055839:
                        {
                            int offset = 914 - TextUtils.indexOf("", '0', 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // A match yields 20 and a non-match yields 18, so "!= 18" is a plain
                            // match test.
                            if ((classAlias.equals(lookupKey(offset,
                                    51 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern()) ? 20 : 18)
                                    != 18) {
                                classIndex = 43;
                                break lookup;
                            }
                            break;
                        }
                    case -1346045035:
                        {
                            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 708;
                            int length = 48 - View.MeasureSpec.getSize(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 18652)).intern())) {
                                classIndex = 37;
                                break lookup;
                            }
                            break;
                        }
                    case -1119480813:
                        {
                            int offset = 1610 - (ViewConfiguration.getEdgeSlop() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (classAlias.equals(lookupKey(offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22,
                                    (char) ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                                // The counter moves although the result is always 63, so this
                                // lookup affects later calls to the parity-dependent cases.
                                int next = flowState + 121;
                                flowCounter = next % 128;
                                int parity = next % 2;
                                classIndex = 63;
                                break lookup;
                            }
                            break;
                        }
                    case -1091491584:
                        if (classAlias.equals(lookupKey(302 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0) + 46,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                            classIndex = 16;
                            break lookup;
                        }
                        break;
                    case -1058625022:
                        {
                            int offset = android.os.Process.getGidForName("") + 1587;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (classAlias.equals(lookupKey(offset,
                                    24 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) ((android.os.Process.myTid() >> 22) + 65082)).intern())) {
                                classIndex = 62;
                                break lookup;
                            }
                            break;
                        }
                    case -920590771:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            if (classAlias.equals(lookupKey((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1259,
                                    22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                                classIndex = 52;
                                break lookup;
                            }
                            break;
                        }
                    case -894298414:
                        {
                            int offset = ExpandableListView.getPackedPositionType(0L) + 1404;
                            int length = 24 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                classIndex = 56;
                                break lookup;
                            }
                            break;
                        }
                    case -667901878:
                        if (classAlias.equals(lookupKey(1332 - TextUtils.getTrimmedLength(""), View.getDefaultSize(0, 0) + 22,
                                (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                            classIndex = 54;
                            break lookup;
                        }
                        break;
                    case -610610019:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            // currentThreadTimeMillis is compared against -1 rather than 0, so the
                            // term is -1, 0 or 1 relative to -1 before it is added.
                            if (classAlias.equals(lookupKey((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1689, 10 - Color.argb(0, 0, 0, 0),
                                    (char) (android.os.Process.myTid() >> 22)).intern())) {
                                classIndex = 66;
                                break lookup;
                            }
                            break;
                        }
                    case -495785498:
                        if (classAlias.equals(lookupKey((byte) KeyEvent.getModifierMetaStateMask() + 53,
                                21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                            classIndex = 2;
                            break lookup;
                        }
                        break;
                    case -453012127:
                        // A non-match yields 44 and a match yields tenMarker (10), so "!= 44" is
                        // true only on a match.
                        if ((!classAlias.equals(lookupKey((android.os.Process.myPid() >> 22) + 18,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern()) ? 44 : tenMarker) != 44) {
                            classIndex = 0;
                            break lookup;
                        }
                        break;
                    case -374448056:
                        if (classAlias.equals(lookupKey(1427 - MotionEvent.axisFromString(""), 52 - TextUtils.indexOf("", ""),
                                (char) (50135 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                            classIndex = 57;
                            break lookup;
                        }
                        break;
                    case -323393690:
                        {
                            int offset = 241 - MotionEvent.axisFromString("");
                            int length = 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                classIndex = 13;
                                break lookup;
                            }
                            break;
                        }
                    case -239039370:
                        if (classAlias.equals(lookupKey(1632 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 49, (char) TextUtils.indexOf("", "", 0, 0))
                                .intern())) {
                            classIndex = 64;
                            break lookup;
                        }
                        break;
                    case -156796625:
                        {
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1118;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (classAlias.equals(lookupKey(offset,
                                    16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 3923)).intern())) {
                                classIndex = 48;
                                break lookup;
                            }
                            break;
                        }
                    case -126256187:
                        {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int offset = 668 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            int length = 17 - View.getDefaultSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) (48469
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                classIndex = 34;
                                break lookup;
                            }
                            break;
                        }
                    case -121577375:
                        if (classAlias.equals(lookupKey(624 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                12 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (View.resolveSize(0, 0) + 62389)).intern())) {
                            classIndex = 31;
                            break lookup;
                        }
                        break;
                    case -75274960:
                        {
                            int offset = 117 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float length = PointF.length(0.0F, 0.0F);
                            if (classAlias.equals(lookupKey(offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8,
                                    (char) (48826 - ImageFormat.getBitsPerPixel(0))).intern())) {
                                classIndex = 6;
                                break lookup;
                            }
                            break;
                        }
                    case -33766813:
                        {
                            int offset = android.os.Process.getGidForName("") + 157;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (classAlias.equals(lookupKey(offset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                                classIndex = 9;
                                break lookup;
                            }
                            break;
                        }
                    case 114573451:
                        if (classAlias.equals(lookupKey(578 - (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 12,
                                (char) (16991 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                            classIndex = 29;
                            break lookup;
                        }
                        break;
                    case 154057692:
                        if (classAlias.equals(lookupKey(636 - TextUtils.indexOf("", "", 0), 17 - KeyEvent.keyCodeFromString(""),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 46615)).intern())) {
                            classIndex = 32;
                            break lookup;
                        }
                        break;
                    case 174921027:
                        {
                            int offset = 1282 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int length = 49 - android.os.Process.getGidForName("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            // A match here leaves the labeled block with classIndex still at its
                            // initial 53.
                            if (classAlias.equals(lookupKey(offset, length, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .intern())) {
                                // No assignment happens on this path, and the result relies on
                                // classIndex having started at 53.
                                break lookup;
                            }
                            break;
                        }
                    case 329817920:
                        // The test is inverted. A match gives 53, which fails "!= 53" and falls
                        // through to classIndex 10. A non-match gives 54 and exits to the reset.
                        if ((classAlias.equals(lookupKey(181 - TextUtils.indexOf("", "", 0),
                                19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) Gravity.getAbsoluteGravity(0, 0)).intern()) ? 53 : 54) != 53) {
                            // A non-match exits the switch and reaches the reset to -1.
                            break;
                        }
                        classIndex = 10;
                        break lookup;
                    case 336960212:
                        if (classAlias.equals(lookupKey(469 - Color.red(0), Gravity.getAbsoluteGravity(0, 0) + 12,
                                (char) (ImageFormat.getBitsPerPixel(0) + 23545)).intern())) {
                            classIndex = 23;
                            break lookup;
                        }
                        break;
                    case 373899945:
                        {
                            int offset = View.MeasureSpec.getMode(0) + 349;
                            int length = -16777195 - Color.rgb(0, 0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                classIndex = 17;
                                break lookup;
                            }
                            break;
                        }
                    case 427609920:
                        if (classAlias.equals(lookupKey(1354 - KeyEvent.getDeadChar(0, 0), 50 - TextUtils.indexOf("", "", 0),
                                (char) (38107 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern())) {
                            classIndex = 55;
                            break lookup;
                        }
                        break;
                    case 604727084:
                        {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int offset = 686 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int length = 12 - TextUtils.getTrimmedLength("");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                    .intern())) {
                                classIndex = 35;
                                break lookup;
                            }
                            break;
                        }
                    case 675209731:
                        {
                            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 125;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (classAlias.equals(lookupKey(offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57504)).intern())) {
                                classIndex = 7;
                                break lookup;
                            }
                            break;
                        }
                    case 713779451:
                        if (classAlias.equals(lookupKey(1180 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 26,
                                (char) (64016 - (android.os.Process.myPid() >> 22))).intern())) {
                            classIndex = 50;
                            break lookup;
                        }
                        break;
                    case 745946635:
                        // A non-match yields 1 and a match yields zeroMarker (0), so "!= 1" holds
                        // only on a match.
                        if ((!classAlias.equals(lookupKey(ExpandableListView.getPackedPositionGroup(0L) + 417,
                                AndroidCharacter.getMirror('0') - 34, (char) (22077 - MotionEvent.axisFromString("")))
                                .intern()) ? 1 : zeroMarker) != 1) {
                            classIndex = 20;
                            break lookup;
                        }
                        break;
                    case 824636291:
                        if (classAlias.equals(lookupKey((ViewConfiguration.getWindowTouchSlop() >> 8) + 135,
                                21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            classIndex = 8;
                            break lookup;
                        }
                        break;
                    case 858158177:
                        if (classAlias.equals(lookupKey(1501 - (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.getOffsetBefore("", 0) + 48, (char) View.getDefaultSize(0, 0)).intern())) {
                            // The counter advances but the parity is not used to choose here; the
                            // class is always 59.
                            int next = flowState + 85;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            classIndex = 59;
                            break lookup;
                        }
                        break;
                    case 888727913:
                        if (classAlias.equals(lookupKey(32 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "") + 19,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49845)).intern())) {
                            // As in the case above, flowCounter is updated while classIndex is fixed at
                            // 1.
                            int next = flowState + 19;
                            flowCounter = next % 128;
                            int parity = next % 2;
                            classIndex = 1;
                            break lookup;
                        }
                        break;
                    case 892841421:
                        // Same negated form: only a matching name reaches classIndex 25.
                        if ((!classAlias.equals(lookupKey(493 - TextUtils.indexOf("", ""), 10 - ImageFormat.getBitsPerPixel(0),
                                (char) (58545 - KeyEvent.normalizeMetaState(0))).intern()) ? 1 : zeroMarker) != 1) {
                            classIndex = 25;
                            break lookup;
                        }
                        break;
                    case 897829864:
                        // Same negated form as above: the branch is entered only on a match.
                        if ((!classAlias.equals(lookupKey(697 - Color.blue(0), View.MeasureSpec.getSize(0) + 11,
                                (char) View.resolveSizeAndState(0, 0, 0)).intern()) ? 1 : zeroMarker) != 1) {
                            // Example, if no earlier call has changed flowCounter from 0: next = 71,
                            // which is odd, so classIndex is 36 (BaseWebView) and flowState becomes
                            // 71.
                            int next = flowCounter + 71;
                            flowState = next % 128;
                            classIndex = next % 2 == 0 ? 74 : 36;
                            break lookup;
                        }
                        break;
                    case 950749305:
                        if (classAlias.equals(lookupKey(KeyEvent.normalizeMetaState(0) + 1135, -16777171 - Color.rgb(0, 0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0)).intern())) {
                            classIndex = 49;
                            break lookup;
                        }
                        break;
                    case 989671232:
                        if (classAlias.equals(lookupKey(966 - TextUtils.lastIndexOf("", '0'),
                                26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (Color.alpha(0) + 2515)).intern())) {
                            classIndex = 44;
                            break lookup;
                        }
                        break;
                    case 1014009286:
                        {
                            int offset = 1047 - Color.red(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // Inverted form: a match gives 38, which fails "!= 38" and falls
                            // through to classIndex 46. A non-match breaks out of the switch.
                            if ((classAlias.equals(lookupKey(offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21,
                                    (char) Color.red(0)).intern()) ? 38 : 71) != 38) {
                                break;
                            }
                            classIndex = 46;
                            break lookup;
                        }
                    case 1050400725:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (classAlias.equals(lookupKey(772 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 56,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                                classIndex = 39;
                                break lookup;
                            }
                            break;
                        }
                    case 1074855404:
                        {
                            int offset = Color.alpha(0) + 1480;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (classAlias.equals(lookupKey(offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20,
                                    (char) (47974 - TextUtils.getOffsetAfter("", 0))).intern())) {
                                classIndex = 58;
                                break lookup;
                            }
                            break;
                        }
                    case 1118286493:
                        {
                            int offset = 589 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float minVolume = AudioTrack.getMinVolume();
                            if (classAlias.equals(lookupKey(offset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25333)).intern())) {
                                classIndex = 30;
                                break lookup;
                            }
                            break;
                        }
                    case 1139753057:
                        if (classAlias.equals(lookupKey(481 - TextUtils.indexOf("", "", 0), Color.green(0) + 12,
                                (char) (23941 - TextUtils.getOffsetBefore("", 0))).intern())) {
                            // The counter moves while the result stays 24.
                            int next = flowCounter + 5;
                            flowState = next % 128;
                            int parity = next % 2;
                            classIndex = 24;
                            break lookup;
                        }
                        break;
                    case 1297340448:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            if (classAlias.equals(lookupKey((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 222,
                                    ExpandableListView.getPackedPositionType(0L) + 20,
                                    (char) (62766 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                                // The counter moves while the result stays 12.
                                int next = flowCounter + 49;
                                flowState = next % 128;
                                int parity = next % 2;
                                classIndex = 12;
                                break lookup;
                            }
                            break;
                        }
                    case 1331885131:
                        if (classAlias.equals(lookupKey(652 - ImageFormat.getBitsPerPixel(0),
                                15 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) Drawable.resolveOpacity(0, 0)).intern())) {
                            classIndex = 33;
                            break lookup;
                        }
                        break;
                    case 1342927760:
                        {
                            int offset = 200 - (ViewConfiguration.getTapTimeout() >> 16);
                            int length = Gravity.getAbsoluteGravity(0, 0) + 22;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            if (classAlias.equals(lookupKey(offset, length, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                                    .intern())) {
                                classIndex = 11;
                                break lookup;
                            }
                            break;
                        }
                    case 1357502028:
                        if (classAlias.equals(lookupKey(KeyEvent.normalizeMetaState(0) + 562,
                                ExpandableListView.getPackedPositionChild(0L) + 17, (char) (43128 - Color.red(0)))
                                .intern())) {
                            classIndex = 28;
                            break lookup;
                        }
                        break;
                    case 1424096196:
                        if (classAlias.equals(lookupKey(Color.rgb(0, 0, 0) + 16777307, 10 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) Color.green(0)).intern())) {
                            classIndex = 4;
                            break lookup;
                        }
                        break;
                    case 1492060322:
                        if (classAlias.equals(lookupKey(1679 - TextUtils.indexOf("", '0', 0, 0), 10 - TextUtils.getCapsMode("", 0, 0),
                                (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                            classIndex = 65;
                            break lookup;
                        }
                        break;
                    case 1505622627:
                        if (classAlias.equals(lookupKey(TextUtils.getTrimmedLength("") + 1570,
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                            // Example with flowState = 1: next = 96, which is even, so classIndex is
                            // 61 (BannerAdListener). An odd sum gives 21 (NativeTrackingListener),
                            // the same classIndex that case -1766796574 assigns.
                            int next = flowState + 95;
                            flowCounter = next % 128;
                            if (next % 2 != 0) {
                                classIndex = 21;
                                break lookup;
                            }
                            classIndex = 61;
                            break lookup;
                        }
                        break;
                    case 1664904176:
                        {
                            int offset = 1068 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            int length = 50 - View.MeasureSpec.getSize(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            if (classAlias.equals(lookupKey(offset, length,
                                    (char) (8995 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                                classIndex = 47;
                                break lookup;
                            }
                            break;
                        }
                    case 1855930960:
                        if (classAlias.equals(lookupKey(370 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                26 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) Gravity.getAbsoluteGravity(0, 0)).intern())) {
                            classIndex = 18;
                            break lookup;
                        }
                        break;
                    case 1884374718:
                        {
                            int offset = TextUtils.lastIndexOf("", '0', 0) + 397;
                            int length = 21 - View.resolveSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            if (classAlias.equals(lookupKey(offset, length, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                    .intern())) {
                                classIndex = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 2041991951:
                        if (classAlias.equals(lookupKey(101 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16,
                                (char) (45175 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                            classIndex = 5;
                            break lookup;
                        }
                        break;
                    case 2073767153:
                        {
                            int offset = ExpandableListView.getPackedPositionChild(0L) + 1207;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            if (classAlias.equals(lookupKey(offset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 53,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                                classIndex = 51;
                                break lookup;
                            }
                            break;
                        }
                    case 2118015322:
                        if (classAlias.equals(lookupKey(TextUtils.getTrimmedLength("") + 504,
                                43 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1)).intern())) {
                            classIndex = 26;
                            break lookup;
                        }
                        break;
                    // The hash matches none of the accepted names.
                    default:
                        break;
                }
                // Reached after default or after a hash collision whose contents differ. -1 has no
                // case below, so the method returns null.
                classIndex = -1;
            }
            // Maps the chosen classIndex to a class. Several classIndex pairs share one class, so two
            // different names can resolve to the same class. For example, 13 and 14 both give
            // MBBannerView, and 3 and 62 both give AbstractJSActivity.
            switch (classIndex) {
                case 0:
                    return MBConfiguration.class;
                case 1:
                    return MBridgeSDKFactory.class;
                case 2:
                    return MBRewardVideoActivity.class;
                case 3:
                    return AbstractJSActivity.class;
                case 4:
                    return MBBaseActivity.class;
                case 5:
                    return MBCommonActivity.class;
                case 6:
                    return Campaign.class;
                case 7:
                    return CampaignEx.class;
                case 8:
                    return InterVideoOutListener.class;
                case 9:
                    return InterstitialVideoListener.class;
                case 10:
                    return RewardVideoListener.class;
                case 11:
                    return MBInterstitialActivity.class;
                case 12:
                    return InterstitialListener.class;
                case 13:
                case 14:
                    return MBBannerView.class;
                case 15:
                case 16:
                    return MBBannerWebView.class;
                case 17:
                    return MBInterstitialHandler.class;
                case 18:
                    return MBInterstitialVideoHandler.class;
                case 19:
                    return MBRewardVideoHandler.class;
                case 20:
                    return NativeListener.class;
                case 21:
                    return NativeListener.NativeTrackingListener.class;
                case 22:
                    return NativeListener.NativeAdListener.class;
                case 23:
                    return CampaignUnit.class;
                case 24:
                    return BaseFragment.class;
                case 25:
                case 26:
                    return BrowserView.class;
                case 27:
                    return WebViewFragment.class;
                case 28:
                    return CommonJumpLoader.class;
                case 29:
                case 30:
                    return MBImageView.class;
                case 31:
                    return MBridgeSDK.class;
                case 32:
                    return MBridgeConstans.class;
                case 33:
                    return LoadingActivity.class;
                case 34:
                    return IDownloadListener.class;
                case 35:
                    return interstitial.class;
                case 36:
                case 37:
                    return BaseWebView.class;
                case 38:
                case 39:
                    return WindVaneWebView.class;
                case 40:
                case 41:
                    return MBridgeVideoView.class;
                case 42:
                case 43:
                    return MBridgeVastEndCardView.class;
                case 44:
                case 45:
                    return MBridgeNativeEndCardView.class;
                case 46:
                case 47:
                    return MBridgeClickCTAView.class;
                case 48:
                case 49:
                    return MBridgeBaseView.class;
                case 50:
                case 51:
                    return MBridgeClickMiniCardView.class;
                case 52:
                case 53:
                    return MBridgeContainerView.class;
                case 54:
                case 55:
                    return MBridgeH5EndCardView.class;
                case 56:
                case 57:
                    return MBridgeLandingPageView.class;
                case 58:
                case 59:
                    return MBridgePlayableView.class;
                case 60:
                    return OnMBMediaViewListener.class;
                case 61:
                    return BannerAdListener.class;
                case 62:
                    return AbstractJSActivity.class;
                case 63:
                case 64:
                    return DomainMBCommonActivity.class;
                case 65:
                    return MBridgeIds.class;
                case 66:
                    return RewardInfo.class;
                // Covers -1 and any classIndex without a case, so every unmatched or unknown input
                // resolves to null.
                default:
                    return null;
            }
        }

        // Maps decoded keys to accessors of MBridge campaign, id and reward objects.
        @Override
        final Map<String, AdComponentBase.Handler> createHandlers() {
            // A plain HashMap, so two equal keys would leave only the handler put last, with no error.
            Map<String, AdComponentBase.Handler> handlers = new HashMap<>();
            // getOffsetAfter("", 0) is 0, so the start is 1700. Each platform call around the
            // constants in this method gives a fixed value for the arguments it is passed here, which
            // leaves only the constant.
            int sdkOffset = 1700 - TextUtils.getOffsetAfter("", 0);
            int sdkLength = 15 - Color.blue(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The char argument is 1 minus the sign of the zoom timeout. A positive timeout gives 0,
            // and a timeout of 0 would give 1, which changes the key.
            handlers.put(lookupKey(sdkOffset, sdkLength, (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return getSdk();
                }
            });
            int iconOffset = TextUtils.indexOf("", "") + 1715;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            handlers.put(lookupKey(iconOffset, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14, (char) View.MeasureSpec.getMode(0)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    // Every CampaignEx handler casts params.get(0). An empty list throws
                    // IndexOutOfBoundsException, and a parameter of the wrong type throws
                    // ClassCastException.
                    return extractIconUrl((CampaignEx) params.get(0));
                }
            });
            handlers.put(lookupKey((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1729, 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (AndroidCharacter.getMirror('0') - 48)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractId((CampaignEx) params.get(0));
                }
            });
            int adTypeOffset = 1740 - TextUtils.getCapsMode("", 0, 0);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            handlers.put(lookupKey(adTypeOffset, 12 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1), (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractAdType((CampaignEx) params.get(0));
                }
            });
            int htmlUrlOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1751;
            int htmlUrlLength = 11 - Color.blue(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            handlers.put(lookupKey(htmlUrlOffset, htmlUrlLength, (char) (48711 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractHtmlUrl((CampaignEx) params.get(0));
                }
            });
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild(0, 0) sets the top bit, so it is negative. The start becomes
            // 1761-(-1)=1762, which follows on from 1751+11.
            handlers.put(lookupKey(1761 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), TextUtils.getCapsMode("", 0, 0) + 10, (char) Color.argb(0, 0, 0, 0)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractNativeVideoTrackingString((CampaignEx) params.get(0));
                }
            });
            // Thread priorities run from -20 to 19, so priority+20 stays in 0..39 and shifting it
            // right by 6 gives 0. The length stays 7.
            handlers.put(lookupKey(1772 - TextUtils.getOffsetAfter("", 0), 7 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractImageUrl((CampaignEx) params.get(0));
                }
            });
            // This is the only handler that reads two parameters, a banner view and its listener. It
            // always returns null.
            handlers.put(lookupKey(1779 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getCapsMode("", 0, 0) + 23, (char) (45726 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    setBannerListener((MBBannerView) params.get(0), (BannerAdListener) params.get(1));
                    return null;
                }
            });
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length is
            // -16777216+16777225=9.
            handlers.put(lookupKey(1802 - ExpandableListView.getPackedPositionType(0L), Color.rgb(0, 0, 0) + 16777225, (char) (26805 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractLinkType((CampaignEx) params.get(0));
                }
            });
            handlers.put(lookupKey((ViewConfiguration.getScrollBarSize() >> 8) + 1811, TextUtils.indexOf("", "", 0) + 15, (char) (ExpandableListView.getPackedPositionChild(0L) + 1)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractAdHtml((CampaignEx) params.get(0));
                }
            });
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            long uptimeMillis = SystemClock.uptimeMillis();
            handlers.put(lookupKey(1827 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractPkgSource((CampaignEx) params.get(0));
                }
            });
            // getBitsPerPixel(0) returns -1 for the unknown format and lastIndexOf on "" returns -1,
            // so this gives start 1843 and length 13+1=14.
            handlers.put(lookupKey(ImageFormat.getBitsPerPixel(0) + 1844, 13 - TextUtils.lastIndexOf("", '0', 0), (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractBannerHtml((CampaignEx) params.get(0));
                }
            });
            int videoUrlOffset = 1857 - View.resolveSize(0, 0);
            float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float minVolume = AudioTrack.getMinVolume();
            handlers.put(lookupKey(videoUrlOffset, (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 12, (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50477)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractVideoUrlEncode((CampaignEx) params.get(0));
                }
            });
            handlers.put(lookupKey(Drawable.resolveOpacity(0, 0) + 1869, (ViewConfiguration.getFadingEdgeLength() >> 16) + 8, (char) View.getDefaultSize(0, 0)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractClickUrl((CampaignEx) params.get(0));
                }
            });
            handlers.put(lookupKey(1877 - Drawable.resolveOpacity(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 17, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractBannerUrl((CampaignEx) params.get(0));
                }
            });
            handlers.put(lookupKey(1894 - View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, (char) (Color.red(0) + 19772)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractCreativeId((CampaignEx) params.get(0));
                }
            });
            int adZipOffset = 1907 - (ViewConfiguration.getScrollBarSize() >> 8);
            int adZipLength = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            handlers.put(lookupKey(adZipOffset, adZipLength, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractAdZip((CampaignEx) params.get(0));
                }
            });
            handlers.put(lookupKey(1916 - View.getDefaultSize(0, 0), TextUtils.getTrimmedLength("") + 13, (char) (8398 - Color.blue(0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractCampaignPlacementId((CampaignEx) params.get(0));
                }
            });
            // lastIndexOf on "" returns -1, so the length is 12, and 1929+12=1941 is the next start.
            handlers.put(lookupKey(1929 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 11 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (7166 - Color.blue(0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractCampaignUnitId((CampaignEx) params.get(0));
                }
            });
            // 1940-(-1)=1941. The char is -16728624-(-16777216)=48592.
            int endScreenUrlOffset = 1940 - ImageFormat.getBitsPerPixel(0);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            handlers.put(lookupKey(endScreenUrlOffset, (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 9, (char) (-16728624 - Color.rgb(0, 0, 0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractEndScreenUrl((CampaignEx) params.get(0));
                }
            });
            // From here on the handlers take an MBridgeIds or a RewardInfo instead of a CampaignEx.
            // The cast fails if the caller passes the other type.
            handlers.put(lookupKey((android.os.Process.myTid() >> 22) + 1951, 21 - View.resolveSizeAndState(0, 0, 0), (char) (11290 - TextUtils.indexOf("", "", 0, 0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractPlacementId((MBridgeIds) params.get(0));
                }
            });
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            handlers.put(lookupKey((complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 1972, ExpandableListView.getPackedPositionGroup(0L) + 16, (char) (49493 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractUnitId((MBridgeIds) params.get(0));
                }
            });
            // The thread-priority shift is 0 here too, so the length is 20.
            handlers.put(lookupKey(1988 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20, (char) TextUtils.getOffsetBefore("", 0)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return isRewardComplete((RewardInfo) params.get(0));
                }
            });
            handlers.put(lookupKey(View.getDefaultSize(0, 0) + 2008, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13, (char) (Color.blue(0) + 34386)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractRewardName((RewardInfo) params.get(0));
                }
            });
            float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            handlers.put(lookupKey(2021 - (complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 15, (char) KeyEvent.getDeadChar(0, 0)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractRewardAmount((RewardInfo) params.get(0));
                }
            });
            // This is the last key, covering 2036 up to 2064.
            handlers.put(lookupKey((ViewConfiguration.getWindowTouchSlop() >> 8) + 2036, 28 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) TextUtils.getOffsetAfter("", 0)).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> params, CallContext ctx) {
                    return extractPackageName((CampaignEx) params.get(0));
                }
            });
            // flowCounter is kept in 0..127 by the modulo. Both paths return the same map.
            int next = flowState + 121;
            flowCounter = next % 128;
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
            Object sdkInstance = MBridgeSDKFactory.getMBridgeSDK();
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
        private static String extractPackageName(CampaignEx campaign) {
            int step = flowCounter + 125;
            flowState = step % 128;
            int remainder = step % 2;
            String packageName = campaign.getPackageName();
            int step2 = flowCounter + 109;
            flowState = step2 % 128;
            if ((step2 % 2 == 0 ? 71 : 39) != 71) {
                return packageName;
            }
            try {
                ((MBridgeAdapter) null).superHashCode();
                return packageName;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static String extractClickUrl(CampaignEx campaign) {
            // Every counter update is taken mod 128, so flowState and flowCounter stay within 0..127. From
            // the initial state (flowCounter 0, flowState 1) this gives 9, which is odd, so the first call
            // does not throw. The next step gives (9 + 41) % 128 = 50, which is even, so the first
            // call returns normally.
            int index2 = (flowCounter + 9) % 128;
            flowState = index2;
            Object obj = null;
            boolean booleanValue = index2 % 2 == 0;
            // The getter runs before the parity test. Even on the branch that then throws, the
            // campaign field has already been read.
            String clickURL = campaign.getClickURL();
            if (booleanValue) {
                int i = 28 / 0;
            }
            int index3 = (flowState + 41) % 128;
            flowCounter = index3;
            if (!(index3 % 2 != 0)) {
                return clickURL;
            }
            obj.hashCode();
            return clickURL;
        }

        private static int extractLinkType(CampaignEx campaign) {
            // With the initial flowState of 1 this gives 126, which is even, so z is false and no
            // exception follows.
            int index2 = (flowState + 125) % 128;
            flowCounter = index2;
            boolean z = index2 % 2 != 0;
            int linkType = campaign.getLinkType();
            if (z) {
                int i = 18 / 0;
            }
            return linkType;
        }

        private static String extractImageUrl(CampaignEx campaign) {
            flowCounter = (flowState + 115) % 128;
            Object obj = null;
            String imageUrl = campaign.getImageUrl();
            int index2 = (flowState + 117) % 128;
            flowCounter = index2;
            if (!(index2 % 2 != 0)) {
                return imageUrl;
            }
            obj.hashCode();
            return imageUrl;
        }

        private static String extractPlacementId(MBridgeIds ids) {
            // This reader never throws, and neither does extractHtmlUrl. They only move the
            // counters, which changes the parity the next reader will see.
            flowCounter = (flowState + 1) % 128;
            String placementId = ids.getPlacementId();
            flowCounter = (flowState + 39) % 128;
            return placementId;
        }

        private static String extractUnitId(MBridgeIds ids) {
            // All readers share flowState and flowCounter through plain static writes with no lock.
            // Every update adds an odd constant, so each reader always takes the same branch.
            int index2 = (flowCounter + 67) % 128;
            flowState = index2;
            Object obj = null;
            boolean booleanValue = index2 % 2 == 0;
            String unitId = ids.getUnitId();
            if (booleanValue) {
                obj.hashCode();
            }
            return unitId;
        }

        private static boolean isRewardComplete(RewardInfo rewardInfo) {
            int index2 = (flowCounter + 87) % 128;
            flowState = index2;
            boolean z = index2 % 2 == 0;
            boolean isCompleteView = rewardInfo.isCompleteView();
            if (z) {
                int i = 86 / 0;
            }
            flowCounter = (flowState + 27) % 128;
            return isCompleteView;
        }

        private static String extractRewardName(RewardInfo rewardInfo) {
            int index2 = (flowState + 43) % 128;
            flowCounter = index2;
            Object obj = null;
            boolean z = index2 % 2 != 0;
            String rewardName = rewardInfo.getRewardName();
            if (z) {
                obj.hashCode();
            }
            return rewardName;
        }

        private static String extractRewardAmount(RewardInfo rewardInfo) {
            int index2 = (flowCounter + 117) % 128;
            flowState = index2;
            Object obj = null;
            // i remains 29 only when index2 is even. That path then dereferences null and throws
            // NullPointerException after the amount has been read.
            int i = 29;
            if (!(index2 % 2 == 0)) {
                i = 48;
            }
            String rewardAmount = rewardInfo.getRewardAmount();
            if (i == 29) {
                obj.hashCode();
            }
            int index3 = (flowState + 41) % 128;
            flowCounter = index3;
            if (index3 % 2 == 0) {
                return rewardAmount;
            }
            obj.hashCode();
            return rewardAmount;
        }

        private static String extractIconUrl(CampaignEx campaign) {
            int i = (flowState + 103) % 128;
            flowCounter = i;
            Object obj = null;
            boolean z = i % 2 != 0;
            String iconUrl = campaign.getIconUrl();
            if (z) {
                obj.hashCode();
            }
            int i3 = (flowCounter + 123) % 128;
            flowState = i3;
            if (i3 % 2 != 0) {
                return iconUrl;
            }
            int i4 = 84 / 0;
            return iconUrl;
        }

        private static int extractAdType(CampaignEx campaign) {
            int index2 = (flowCounter + 29) % 128;
            flowState = index2;
            Object obj = null;
            boolean booleanValue = index2 % 2 == 0;
            int adType = campaign.getAdType();
            if (booleanValue) {
                obj.hashCode();
            }
            return adType;
        }

        private static String extractId(CampaignEx campaign) {
            int i = (flowState + 71) % 128;
            flowCounter = i;
            Object obj = null;
            boolean z = i % 2 != 0;
            String id = campaign.getId();
            int index2 = (flowCounter + 59) % 128;
            flowState = index2;
            if (!(index2 % 2 == 0)) {
                return id;
            }
            obj.hashCode();
            return id;
        }

        private static String extractEndScreenUrl(CampaignEx campaign) {
            int i = (flowCounter + 11) % 128;
            flowState = i;
            Object obj = null;
            boolean z = i % 2 != 0;
            String endScreenUrl = campaign.getEndScreenUrl();
            int index2 = (flowState + 83) % 128;
            flowCounter = index2;
            if (index2 % 2 == 0) {
                return endScreenUrl;
            }
            obj.hashCode();
            return endScreenUrl;
        }

        private static String extractCampaignUnitId(CampaignEx campaign) {
            int index2 = (flowCounter + 87) % 128;
            flowState = index2;
            Object obj = null;
            boolean z = index2 % 2 != 0;
            String campaignUnitId = campaign.getCampaignUnitId();
            int i = (flowCounter + 103) % 128;
            flowState = i;
            if (!(i % 2 == 0)) {
                return campaignUnitId;
            }
            obj.hashCode();
            return campaignUnitId;
        }

        private static String extractCampaignPlacementId(CampaignEx campaign) {
            int i = (flowCounter + 117) % 128;
            flowState = i;
            Object obj = null;
            boolean z = i % 2 == 0;
            String placementId = campaign.getPlacementId();
            if (z) {
                obj.hashCode();
            }
            return placementId;
        }

        private static String extractBannerUrl(CampaignEx campaign) {
            int i = (flowCounter + 117) % 128;
            flowState = i;
            Object obj = null;
            boolean z = i % 2 == 0;
            String bannerUrl = campaign.getBannerUrl();
            if (z) {
                obj.hashCode();
            }
            return bannerUrl;
        }

        private static String extractAdZip(CampaignEx campaign) {
            int index2 = (flowCounter + 9) % 128;
            flowState = index2;
            Object obj = null;
            boolean z = index2 % 2 == 0;
            String adZip = campaign.getAdZip();
            if (z) {
                obj.hashCode();
            }
            flowCounter = (flowState + 111) % 128;
            return adZip;
        }

        private static String extractVideoUrlEncode(CampaignEx campaign) {
            boolean z;
            int index2 = (flowCounter + 53) % 128;
            flowState = index2;
            if (index2 % 2 != 0) {
                z = false;
            } else {
                z = true;
            }
            String videoUrlEncode = campaign.getVideoUrlEncode();
            if (z) {
                int i = 21 / 0;
            }
            flowCounter = (flowState + 9) % 128;
            return videoUrlEncode;
        }

        private static long extractCreativeId(CampaignEx campaign) {
            int i = (flowState + 47) % 128;
            flowCounter = i;
            boolean z = i % 2 != 0;
            // The creative id is read before the check. The odd-counter path then dereferences
            // null.
            long creativeId = campaign.getCreativeId();
            if (!z) {
                return creativeId;
            }
            Object obj = null;
            obj.hashCode();
            return creativeId;
        }

        private static String extractAdHtml(CampaignEx campaign) {
            int i = (flowCounter + 91) % 128;
            flowState = i;
            boolean z = i % 2 == 0;
            String adHtml = campaign.getAdHtml();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            int index2 = (flowState + 85) % 128;
            flowCounter = index2;
            if (!(index2 % 2 != 0)) {
                return adHtml;
            }
            int i2 = 3 / 0;
            return adHtml;
        }

        private static String extractBannerHtml(CampaignEx campaign) {
            boolean z;
            int i = (flowCounter + 89) % 128;
            flowState = i;
            if (i % 2 == 0) {
                z = true;
            } else {
                z = false;
            }
            String bannerHtml = campaign.getBannerHtml();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            return bannerHtml;
        }

        private static String extractPkgSource(CampaignEx campaign) {
            int i = (flowCounter + 101) % 128;
            flowState = i;
            boolean z = i % 2 != 0;
            String pkgSource = campaign.getPkgSource();
            int index2 = (flowCounter + 23) % 128;
            flowState = index2;
            if (!(index2 % 2 == 0)) {
                return pkgSource;
            }
            int i2 = 42 / 0;
            return pkgSource;
        }

        private static String extractHtmlUrl(CampaignEx campaign) {
            int index2 = (flowState + 25) % 128;
            flowCounter = index2;
            boolean z = index2 % 2 != 0;
            String htmlUrl = campaign.getHtmlUrl();
            flowCounter = (flowState + 81) % 128;
            return htmlUrl;
        }

        private static String extractNativeVideoTrackingString(CampaignEx campaign) {
            int i = (flowState + 75) % 128;
            flowCounter = i;
            boolean z = i % 2 != 0;
            String nativeVideoTrackingString = campaign.getNativeVideoTrackingString();
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            flowCounter = (flowState + 25) % 128;
            return nativeVideoTrackingString;
        }

        private static void setBannerListener(MBBannerView bannerView, BannerAdListener bannerAdListener) {
            boolean z;
            int index2 = (flowState + 23) % 128;
            flowCounter = index2;
            if (index2 % 2 != 0) {
                z = true;
            } else {
                z = false;
            }
            // The listener is registered before the parity branch can throw. A caller that catches
            // the ArithmeticException still has the listener set on the view.
            bannerView.setBannerAdListener(bannerAdListener);
            if (z) {
                int i = 1 / 0;
            }
        }

        // Decodes a string from the char table, XOR-ing each char with a position-based key.
        private static String lookupKey(int i, int i2, char c) {
            if (charTable == null || charTable.length < i + i2) {
                return "";
            }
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
     * Connector of the legacy Mintegral SDK (com.mintegral.msdk); its resolveClass maps a key string
     * to one class of that SDK. Its two static counters are shared by every instance and every call, so one lookup's writes
     * are what a later lookup reads.
     */
    public static final class MintegralAdapter extends AdDataBase {

        private static int counter = 1;
        private static int charIndex;
        private static char[] charTable;
        private static long keyMultiplier;

        // Unpacks the character table from the ISO-8859-1 encoded string.
        static {
            try {
                char[] chars = new char[2638];
                if ("".length() >= chars.length * 2) {
                    ByteBuffer.wrap(""
                            .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
                    charTable = chars;
                    keyMultiplier = -6807168278390283780L;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public MintegralAdapter(String name) {
            super(name);
        }

        /**
         * Reads the SDK version from the Mintegral SDK configuration.
         *
         * @return the SDK version
         */
        @Override
        public final String getSdkVersion() {
            int i = counter + 83;
            charIndex = i % 128;
            ReflectionUtils reflectionUtils;
            Class<MTGConfiguration> cls;
            String fieldName;
            if ((i % 2 != 0 ? 80 : 68) != 68) {
                reflectionUtils = SdkCore.getInstance().getReflectionUtils();
                cls = MTGConfiguration.class;
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                int length = 126 << TextUtils.indexOf("", '\u000f');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                fieldName = decryptString(packedPositionType, length,
                        (char) (12956 / (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1)));
            } else {
                reflectionUtils = SdkCore.getInstance().getReflectionUtils();
                cls = MTGConfiguration.class;
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                int length = 17 - TextUtils.indexOf("", '0');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                fieldName = decryptString(packedPositionType, length,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27081));
            }
            String sdkVersion = reflectionUtils.getStringField(cls, fieldName.intern());
            int i2 = counter + 79;
            charIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 11 : 14) != 11) {
                return sdkVersion;
            }
            // Deliberately fails with a NullPointerException on this branch
            try {
                ((MintegralAdapter) null).superHashCode();
                return sdkVersion;
            } catch (Throwable th) {
                throw th;
            }
        }


        // Returns the Mintegral SDK class matched by the given key, or null when none matches.
        @Override final Class resolveClass(String name) {
            // -1 has no case in the second switch, so a name that fails either check falls to its
            // default and returns null. A byte is wide enough because the highest index assigned
            // is 97.
            byte index = -1;
            // Each case label must stay equal to the hashCode of the key that case compares
            // against. If the decoded key changes without its label, that key can no longer match.
            // Labels must be distinct constants, so each hash appears once.
            switch(name.hashCode()) {
                case -2128525576:
                    // The key is decoded on every call that reaches this case, with its arguments
                    // recomputed from platform calls each time; nothing here caches it. intern()
                    // has no effect on the result, since equals compares contents.
                    if (name.equals(decryptString(896 - AndroidCharacter.getMirror('0'), 11 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char)View.resolveSize(0, 0)).intern())) {
                        index = 40;
                    }
                    break;
                case -2127096804:
                    if (name.equals(decryptString(TextUtils.indexOf("", '0', 0, 0) + 555, View.resolveSizeAndState(0, 0, 0) + 39, (char)((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern())) {
                        index = 26;
                    }
                    break;
                // Braces give this case its own scope, so the same local name can be declared
                // again in other cases.
                case -2107186802: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(629 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16, (char)(12296 - View.MeasureSpec.getSize(0))).intern())) {
                        index = 29;
                    }
                    break;
                }
                case -2088438133: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(1830 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 58 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) TextUtils.getCapsMode("", 0, 0)).intern())) {
                        index = 80;
                        // Every counter update adds an odd constant (85, 95, 21, 39, 125, 41, 77,
                        // 33, 1, 57). Cases in this group write charIndex from counter, and
                        // those further down write counter from charIndex. Starting from
                        // counter 1 (odd) and charIndex 0 (even), counter always stays odd
                        // and charIndex always stays even. Adding an even constant anywhere would
                        // break this and change the results of the two cases that branch on
                        // parity.
                        int step = counter + 85;
                        // The % 128 keeps each counter in 0..127 because both inputs are
                        // non-negative. The largest sum is 127 + 125 = 252, far from int overflow.
                        // For example, counter 59 plus 95 gives step 154, which stores 26.
                        charIndex = step % 128;
                        if (step % 2 != 0) {
                        }
                    }
                    break;
                }
                case -2083223016:
                    if (name.equals(decryptString(488 + View.getDefaultSize(0, 0), 30 + View.MeasureSpec.getMode(0), (char)View.resolveSizeAndState(0, 0, 0)).intern())) {
                        // The chosen index depends on shared state. step = counter + 95, and
                        // counter is always odd (see above), so step is even and the index is
                        // 23 (MTGBidInterstitialVideoHandler). With the initial counter of 1,
                        // step is 96. This call also writes charIndex, here 96.
                        int step = counter + 95;
                        charIndex = step % 128;
                        // Index 44 is also assigned by the case for hash 1139753057, which returns
                        // BaseFragment.
                        if (step % 2 != 0) {
                            index = 44;
                        } else {
                            index = 23;
                        }
                    }
                    break;
                case -2030516682: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decryptString(1685 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 54 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char)(50109 + (ViewConfiguration.getPressedStateDuration() >> 16))).intern())) {
                        index = 76;
                    }
                    break;
                }
                case -1980005015:
                    if (name.equals(decryptString(982 - (android.os.Process.myTid() >> 22), (ViewConfiguration.getPressedStateDuration() >> 16) + 15, (char) Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        index = 47;
                    }
                    break;
                case -1978654101:
                    if (name.equals(decryptString(1036 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), View.MeasureSpec.getMode(0) + 38, (char)(15042 + Color.blue(0))).intern())) {
                        index = 51;
                    }
                    break;
                case -1969670564: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptString(2142 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), 53 + (android.os.Process.getThreadPriority(0) + 20 >> 6), (char)(-1 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                        index = 88;
                    }
                    break;
                }
                case -1940754118:
                    if (name.equals(decryptString(111 + ExpandableListView.getPackedPositionGroup(0L), 18 - Gravity.getAbsoluteGravity(0, 0), (char)(9252 + (ViewConfiguration.getTapTimeout() >> 16))).intern())) {
                        index = 5;
                    }
                    break;
                case -1919192581: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptString(261 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), KeyEvent.getDeadChar(0, 0) + 23, (char)(35194 - ExpandableListView.getPackedPositionType(0L))).intern())) {
                        index = 14;
                    }
                    break;
                }
                case -1876403509: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(738 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), View.MeasureSpec.getSize(0) + 16, (char)(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern())) {
                        // The counter update runs before the index is set. The order does not
                        // affect this case's result, only the state later cases read.
                        int step = counter + 21;
                        charIndex = step % 128;
                        if (step % 2 != 0) {
                        }
                        index = 35;
                    }
                    break;
                }
                case -1874906197:
                    if (name.equals(decryptString(1500 + (ViewConfiguration.getLongPressTimeout() >> 16), 24 - (ViewConfiguration.getEdgeSlop() >> 16), (char)(AndroidCharacter.getMirror('0') + 41479)).intern())) {
                        index = 71;
                    }
                    break;
                case -1812546352:
                    if (name.equals(decryptString(1606 - View.getDefaultSize(0, 0), 57 - android.os.Process.getGidForName(""), (char) TextUtils.getOffsetBefore("", 0)).intern())) {
                        index = 74;
                    }
                    break;
                case -1766796574:
                    if (name.equals(decryptString(559 + AndroidCharacter.getMirror('0'), 22 - Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = 28;
                    }
                    break;
                case -1702626105: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decryptString(1431 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 18 + Gravity.getAbsoluteGravity(0, 0), (char)(36191 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern())) {
                        // From here, matches write counter from charIndex. Because charIndex
                        // is always even and the constant is odd, the stored counter is odd.
                        // For example, charIndex 96 plus 39 gives 135, which stores 7.
                        int step = charIndex + 39;
                        counter = step % 128;
                        if (step % 2 != 0) {
                        }
                        index = 69;
                    }
                    break;
                }
                case -1674303146: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decryptString(18 - Drawable.resolveOpacity(0, 0), 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char)((android.os.Process.myTid() >> 22) + 60649)).intern())) {
                        index = 0;
                    }
                    break;
                }
                case -1656370481: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decryptString(1295 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 15 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 65;
                        // 125 is the largest constant added. With charIndex at most 126 (even),
                        // step stays at or below 251 before the modulo.
                        int step = charIndex + 125;
                        counter = step % 128;
                        if (step % 2 != 0) {
                        }
                    }
                    break;
                }
                case -1537112313: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(2324 - TextUtils.getCapsMode("", 0, 0), 21 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char)((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 52649)).intern())) {
                        index = 94;
                    }
                    break;
                }
                case -1522474666:
                    if (name.equals(decryptString(2405 + MotionEvent.axisFromString(""), 23 + TextUtils.indexOf("", "", 0), (char)(31673 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                        index = 96;
                    }
                    break;
                case -1507367077: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptString((ViewConfiguration.getWindowTouchSlop() >> 8) + 518, 24 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char)(42182 - (ViewConfiguration.getTapTimeout() >> 16))).intern())) {
                        index = 24;
                    }
                    break;
                }
                case -1458291270:
                    if (name.equals(decryptString(140 + Color.red(0), KeyEvent.keyCodeFromString("") + 17, (char)(64781 + TextUtils.indexOf("", "", 0, 0))).intern())) {
                        index = 7;
                    }
                    break;
                case -1325137233: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptString(128 - (byte) KeyEvent.getModifierMetaStateMask(), 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 26434)).intern())) {
                        index = 6;
                    }
                    break;
                }
                case -1265212384: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(2256 - KeyEvent.normalizeMetaState(0), 16 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char)(35029 - View.getDefaultSize(0, 0))).intern())) {
                        index = 92;
                    }
                    break;
                }
                case -1077685820: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptString(1182 - AndroidCharacter.getMirror('0'), 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char)(ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        index = 56;
                    }
                    break;
                }
                case -1061727315:
                    if (name.equals(decryptString(352 - (ViewConfiguration.getDoubleTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 16, (char)(19790 + ExpandableListView.getPackedPositionType(0L))).intern())) {
                        index = 18;
                    }
                    break;
                case -1058625022:
                    if (name.equals(decryptString(2232 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 24 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                        index = 91;
                    }
                    break;
                case -931831919:
                    if (name.equals(decryptString(303 - TextUtils.getCapsMode("", 0, 0), 12 - TextUtils.indexOf("", '0', 0), (char)(-1 - TextUtils.indexOf("", '0', 0))).intern())) {
                        int step = charIndex + 41;
                        counter = step % 128;
                        if (step % 2 != 0) {
                        }
                        index = 16;
                    }
                    break;
                case -920590771: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decryptString(1888 + (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), KeyEvent.normalizeMetaState(0) + 22, (char)(40698 + View.resolveSizeAndState(0, 0, 0))).intern())) {
                        index = 81;
                    }
                    break;
                }
                case -894298414:
                    if (name.equals(decryptString(2040 + View.resolveSize(0, 0), TextUtils.indexOf("", "") + 24, (char)(ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        index = 85;
                    }
                    break;
                case -811615267: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(1911 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 54 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(20349 + View.resolveSize(0, 0))).intern())) {
                        index = 82;
                    }
                    break;
                }
                case -667901878: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(1965 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 22 - ExpandableListView.getPackedPositionGroup(0L), (char)(52732 + ExpandableListView.getPackedPositionGroup(0L))).intern())) {
                        index = 83;
                    }
                    break;
                }
                case -558926374:
                    if (name.equals(decryptString(1986 + (android.os.Process.getThreadPriority(0) + 20 >> 6), 54 - View.resolveSizeAndState(0, 0, 0), (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        index = 84;
                    }
                    break;
                case -464794090: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decryptString(645 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 23 - TextUtils.indexOf("", ""), (char)(22023 + KeyEvent.keyCodeFromString(""))).intern())) {
                        index = 30;
                    }
                    break;
                }
                case -461263347:
                    if (name.equals(decryptString(767 - TextUtils.indexOf("", ""), 45 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)(56408 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern())) {
                        index = 37;
                    }
                    break;
                case -396369642:
                    if (name.equals(decryptString(2427 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 51 - TextUtils.getOffsetBefore("", 0), (char)(62595 - TextUtils.indexOf("", "", 0))).intern())) {
                        index = 97;
                    }
                    break;
                case -249445036:
                    if (name.equals(decryptString(754 - Drawable.resolveOpacity(0, 0), 13 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.getCapsMode("", 0, 0)).intern())) {
                        index = 36;
                    }
                    break;
                case -228661957:
                    if (name.equals(decryptString(1525 + MotionEvent.axisFromString(""), 56 - View.getDefaultSize(0, 0), (char)(ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        index = 72;
                    }
                    break;
                case -201859056:
                    if (name.equals(decryptString(1215 - TextUtils.indexOf("", '0', 0, 0), 10 - (ViewConfiguration.getLongPressTimeout() >> 16), (char)(KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        index = 61;
                    }
                    break;
                case -156796625:
                    if (name.equals(decryptString(1738 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 17 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getCapsMode("", 0, 0)).intern())) {
                        index = 77;
                    }
                    break;
                case -126256187: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(1187 + TextUtils.indexOf("", "", 0, 0), 17 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (char)((android.os.Process.myPid() >> 22) + 62753)).intern())) {
                        index = 59;
                    }
                    break;
                }
                case -121577375: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptString(1073 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 12 - Color.red(0), (char)(21439 + Color.blue(0))).intern())) {
                        index = 52;
                    }
                    break;
                }
                case -75274960:
                    if (name.equals(decryptString(178 + MotionEvent.axisFromString(""), -16777208 - Color.rgb(0, 0, 0), (char)(ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        index = 9;
                    }
                    break;
                case -33766813:
                    if (name.equals(decryptString(216 + KeyEvent.normalizeMetaState(0), 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)View.combineMeasuredStates(0, 0)).intern())) {
                        index = 12;
                    }
                    break;
                case 148631506: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptString(157 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 19 - TextUtils.lastIndexOf("", '0', 0), (char)View.resolveSize(0, 0)).intern())) {
                        index = 8;
                    }
                    break;
                }
                case 154057692:
                    if (name.equals(decryptString(1086 - ExpandableListView.getPackedPositionType(0L), 17 + TextUtils.getOffsetAfter("", 0), (char)(-1 - ImageFormat.getBitsPerPixel(0))).intern())) {
                        index = 53;
                    }
                    break;
                case 329817920: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptString(241 + View.MeasureSpec.getSize(0), 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern())) {
                        index = 13;
                    }
                    break;
                }
                case 336960212: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(904 - View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 36, (char)(40155 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern())) {
                        index = 43;
                    }
                    break;
                }
                case 388542383:
                    if (name.equals(decryptString(859 - (ViewConfiguration.getWindowTouchSlop() >> 8), 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(9418 + (ViewConfiguration.getScrollBarSize() >> 8))).intern())) {
                        index = 41;
                    }
                    break;
                case 522506349:
                    if (name.equals(decryptString(75 + KeyEvent.normalizeMetaState(0), 20 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(25565 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                        index = 3;
                    }
                    break;
                case 604727084:
                    if (name.equals(decryptString(1204 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 12 + Drawable.resolveOpacity(0, 0), (char)(53276 - TextUtils.indexOf("", ""))).intern())) {
                        // Same parity rule as the case for hash -2083223016: step = counter +
                        // 33 is always even, so the index is 60 (the jscommon interstitial class).
                        // With counter 1, step is 34; with counter 7, step is 40.
                        int step = counter + 33;
                        charIndex = step % 128;
                        // Index 6 is also assigned by the case for hash -1325137233, which returns
                        // MTGActivity.
                        if (step % 2 != 0) {
                            index = 6;
                        } else {
                            index = 60;
                        }
                    }
                    break;
                case 675209731: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptString(184 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 9 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) Color.red(0)).intern())) {
                        index = 10;
                    }
                    break;
                }
                case 713779451:
                    if (name.equals(decryptString(1804 - View.MeasureSpec.makeMeasureSpec(0, 0), 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(-1 - MotionEvent.axisFromString(""))).intern())) {
                        index = 79;
                    }
                    break;
                case 745946635: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptString(593 - (ViewConfiguration.getWindowTouchSlop() >> 8), 14 - KeyEvent.getDeadChar(0, 0), (char)(30341 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern())) {
                        index = 27;
                    }
                    break;
                }
                case 751945826:
                    if (name.equals(decryptString(2064 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), 56 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(30562 + Color.blue(0))).intern())) {
                        int step = charIndex + 77;
                        counter = step % 128;
                        if (step % 2 != 0) {
                        }
                        index = 86;
                    }
                    break;
                case 787683072: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decryptString(1023 - TextUtils.indexOf("", '0', 0, 0), 12 + View.MeasureSpec.getSize(0), (char)(23097 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern())) {
                        index = 50;
                    }
                    break;
                }
                case 824636291: {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decryptString(195 - (android.os.Process.myTid() >> 22), 20 - TextUtils.indexOf("", '0', 0, 0), (char)((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)).intern())) {
                        index = 11;
                    }
                    break;
                }
                case 830238336: {
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(1120 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 14 + TextUtils.getTrimmedLength(""), (char)(61800 - (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                        index = 55;
                    }
                    break;
                }
                case 849576491:
                    if (name.equals(decryptString(698 - (ViewConfiguration.getFadingEdgeLength() >> 16), 18 - (byte) KeyEvent.getModifierMetaStateMask(), (char)View.getDefaultSize(0, 0)).intern())) {
                        index = 33;
                    }
                    break;
                case 879499863: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decryptString(1450 + View.resolveSize(0, 0), 50 - (KeyEvent.getMaxKeyCode() >> 16), (char)(18804 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).intern())) {
                        index = 70;
                    }
                    break;
                }
                case 888727913:
                    if (name.equals(decryptString(33 - TextUtils.indexOf("", '0', 0, 0), 19 + TextUtils.getOffsetAfter("", 0), (char)(41469 - (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                        // Adding 1 keeps the parity rule, because counter is odd. From the
                        // initial state, charIndex becomes 2.
                        int step = counter + 1;
                        charIndex = step % 128;
                        if (step % 2 != 0) {
                        }
                        index = 1;
                    }
                    break;
                case 892841421:
                    if (name.equals(decryptString(928 + View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 37, (char) TextUtils.getTrimmedLength("")).intern())) {
                        index = 45;
                    }
                    break;
                case 897829864:
                    if (name.equals(decryptString(1238 + KeyEvent.getDeadChar(0, 0), 11 - View.MeasureSpec.getMode(0), (char)(ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                        index = 63;
                    }
                    break;
                case 923005467:
                    if (name.equals(decryptString(53 - Color.blue(0), 22 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)(32709 - Color.green(0))).intern())) {
                        index = 2;
                    }
                    break;
                case 963675317:
                    if (name.equals(decryptString(367 - ExpandableListView.getPackedPositionChild(0L), 50 + Gravity.getAbsoluteGravity(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        index = 19;
                    }
                    break;
                case 985183301:
                    if (name.equals(decryptString(2273 + Color.green(0), 51 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        index = 93;
                    }
                    break;
                case 989671232:
                    if (name.equals(decryptString(1580 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 26 + Color.alpha(0), (char)(30044 + (android.os.Process.myTid() >> 22))).intern())) {
                        index = 73;
                    }
                    break;
                case 1014009286:
                    if (name.equals(decryptString(1664 - (ViewConfiguration.getTapTimeout() >> 16), 21 + View.MeasureSpec.makeMeasureSpec(0, 0), (char)(5915 - android.os.Process.getGidForName(""))).intern())) {
                        index = 75;
                    }
                    break;
                case 1027072306:
                    if (name.equals(decryptString(316 + (ViewConfiguration.getTapTimeout() >> 16), 36 - KeyEvent.normalizeMetaState(0), (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        index = 17;
                    }
                    break;
                case 1074855404:
                    if (name.equals(decryptString(2119 - MotionEvent.axisFromString(""), 21 - TextUtils.getOffsetAfter("", 0), (char)(39381 + View.MeasureSpec.getSize(0))).intern())) {
                        index = 87;
                    }
                    break;
                case 1079743836: {
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (name.equals(decryptString(2193 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                        index = 89;
                    }
                    break;
                }
                case 1090486275:
                    if (name.equals(decryptString(1380 + TextUtils.indexOf("", "", 0, 0), 53 + android.os.Process.getGidForName(""), (char)(65269 - (android.os.Process.myTid() >> 22))).intern())) {
                        index = 68;
                    }
                    break;
                case 1138147458: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(1152 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 19 + Drawable.resolveOpacity(0, 0), (char)(ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        index = 57;
                    }
                    break;
                }
                case 1139753057:
                    if (name.equals(decryptString(917 + TextUtils.indexOf("", '0', 0, 0), 12 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(1 + ImageFormat.getBitsPerPixel(0))).intern())) {
                        index = 44;
                    }
                    break;
                case 1163838042: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptString(542 - Color.blue(0), 12 + (ViewConfiguration.getPressedStateDuration() >> 16), (char)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern())) {
                        index = 25;
                    }
                    break;
                }
                case 1164173445:
                    if (name.equals(decryptString(2345 - (android.os.Process.myTid() >> 22), 59 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        index = 95;
                    }
                    break;
                case 1194888483:
                    if (name.equals(decryptString(667 - TextUtils.indexOf("", '0'), 15 + Drawable.resolveOpacity(0, 0), (char)(31228 + (ViewConfiguration.getTouchSlop() >> 8))).intern())) {
                        // charIndex plus 57 always gives an odd counter. For example,
                        // charIndex 2 gives 59.
                        int step = charIndex + 57;
                        counter = step % 128;
                        if (step % 2 != 0) {
                        }
                        index = 31;
                    }
                    break;
                case 1253985693:
                    if (name.equals(decryptString(822 - ExpandableListView.getPackedPositionChild(0L), 25 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char)(1747 + (ViewConfiguration.getLongPressTimeout() >> 16))).intern())) {
                        index = 39;
                    }
                    break;
                case 1297340448:
                    if (name.equals(decryptString(282 - android.os.Process.getGidForName(""), 20 - ExpandableListView.getPackedPositionGroup(0L), (char)(ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        index = 15;
                    }
                    break;
                case 1306792763: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptString(440 - Color.alpha(0), 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).intern())) {
                        index = 21;
                    }
                    break;
                }
                case 1331885131: {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (name.equals(decryptString(1173 + (byte) KeyEvent.getModifierMetaStateMask(), 15 - (ViewConfiguration.getTapTimeout() >> 16), (char)((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)).intern())) {
                        index = 58;
                    }
                    break;
                }
                case 1355875652: {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decryptString(1311 - TextUtils.indexOf("", ""), 54 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char)(android.os.Process.myPid() >> 22)).intern())) {
                        index = 66;
                    }
                    break;
                }
                case 1357502028: {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(decryptString(1008 - (ViewConfiguration.getTapTimeout() >> 16), 16 - Color.argb(0, 0, 0, 0), (char)(1 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).intern())) {
                        index = 49;
                    }
                    break;
                }
                case 1448823153:
                    if (name.equals(decryptString(95 + (ViewConfiguration.getTouchSlop() >> 8), 15 - ExpandableListView.getPackedPositionChild(0L), (char)View.resolveSizeAndState(0, 0, 0)).intern())) {
                        index = 4;
                    }
                    break;
                case 1491724830:
                    if (name.equals(decryptString(867 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 85 - AndroidCharacter.getMirror('0'), (char)View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                        index = 42;
                    }
                    break;
                case 1505622627:
                    if (name.equals(decryptString(2217 + TextUtils.lastIndexOf("", '0', 0), 16 + (ViewConfiguration.getFadingEdgeLength() >> 16), (char)(android.os.Process.myPid() >> 22)).intern())) {
                        index = 90;
                    }
                    break;
                case 1541095059:
                    if (name.equals(decryptString(717 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), 21 - (ViewConfiguration.getScrollBarSize() >> 8), (char)TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = 34;
                    }
                    break;
                case 1607057168: {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decryptString(996 - ExpandableListView.getPackedPositionChild(0L), 10 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), (char)(198 - View.resolveSize(0, 0))).intern())) {
                        index = 48;
                    }
                    break;
                }
                case 1659288939: {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decryptString(813 + android.os.Process.getGidForName(""), 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char)(61388 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern())) {
                        index = 38;
                    }
                    break;
                }
                case 1704806948:
                    if (name.equals(decryptString(1366 + View.resolveSize(0, 0), 14 + (ViewConfiguration.getDoubleTapTimeout() >> 16), (char)ExpandableListView.getPackedPositionType(0L)).intern())) {
                        index = 67;
                    }
                    break;
                case 1746536452: {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(decryptString(1249 + (ViewConfiguration.getPressedStateDuration() >> 16), 48 + TextUtils.indexOf("", '0', 0), (char)(41807 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern())) {
                        index = 64;
                    }
                    break;
                }
                case 1792690910:
                    if (name.equals(decryptString(418 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 22 - Color.alpha(0), (char)(11631 + (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern())) {
                        index = 20;
                    }
                    break;
                case 1884374718:
                    if (name.equals(decryptString(467 - View.MeasureSpec.getSize(0), 21 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char)(9446 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern())) {
                        index = 22;
                    }
                    break;
                case 1991923194:
                    if (name.equals(decryptString(1103 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), 17 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                        index = 54;
                    }
                    break;
                case 2004707743: {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (name.equals(decryptString(1756 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), 49 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char)(6430 - AndroidCharacter.getMirror('0'))).intern())) {
                        index = 78;
                    }
                    break;
                }
                case 2038381641: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (name.equals(decryptString(684 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 15 - Gravity.getAbsoluteGravity(0, 0), (char)((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)).intern())) {
                        index = 32;
                    }
                    break;
                }
                case 2095560678: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptString(1226 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 13 + ImageFormat.getBitsPerPixel(0), (char)(33792 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).intern())) {
                        index = 62;
                    }
                    break;
                }
                case 2118015322: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decryptString(939 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 42 + (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char)(44833 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                        index = 46;
                    }
                    break;
                }
                // A hash with no case leaves index at -1, so the method returns null.
                default:
            }

            // Maps the confirmed index to a class. Many indices come in pairs that return the same
            // class (16/17, 18/19, 25/26, 36/37 and so on up to 96/97), so two different keys can
            // resolve to one class. Renumbering an index in the first switch requires the matching
            // change here.
            switch(index) {
                // Class literals are resolved when the return executes. If a Mintegral class is
                // absent at runtime, that return raises NoClassDefFoundError rather than returning
                // null.
                case 0:
                    return MTGConfiguration.class;
                case 1:
                    return MIntegralSDKFactory.class;
                case 2:
                    return MTGRewardVideoActivity.class;
                case 3:
                    return VideoWebViewActivity.class;
                case 4:
                    return AbstractActivity.class;
                // The package is written out because index 91 returns a different class with the
                // same simple name AbstractJSActivity, and both cannot be imported by simple name
                // in one file.
                case 5:
                    return com.mintegral.msdk.video.js.activity.AbstractJSActivity.class;
                case 6:
                    return MTGActivity.class;
                case 7:
                    return MTGCommonActivity.class;
                case 8:
                    return MTGAuthorityActivity.class;
                case 9:
                    return com.mintegral.msdk.out.Campaign.class;
                case 10:
                    return com.mintegral.msdk.base.entity.CampaignEx.class;
                case 11:
                    return com.mintegral.msdk.videocommon.listener.InterVideoOutListener.class;
                case 12:
                    return com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener.class;
                case 13:
                    return com.mintegral.msdk.out.RewardVideoListener.class;
                case 14:
                    return MTGInterstitialActivity.class;
                case 15:
                    return com.mintegral.msdk.out.InterstitialListener.class;
                case 16:
                case 17:
                    return MTGBannerView.class;
                case 18:
                case 19:
                    return MTGBannerWebView.class;
                case 20:
                    return MTGInterstitialHandler.class;
                case 21:
                    return MTGInterstitialVideoHandler.class;
                case 22:
                    return MTGRewardVideoHandler.class;
                case 23:
                    return MTGBidInterstitialVideoHandler.class;
                case 24:
                    return MTGBidRewardVideoHandler.class;
                case 25:
                case 26:
                    return WallFragment.class;
                case 27:
                    return com.mintegral.msdk.out.NativeListener.class;
                case 28:
                    return com.mintegral.msdk.out.NativeListener.NativeTrackingListener.class;
                case 29:
                    return com.mintegral.msdk.out.NativeListener.NativeAdListener.class;
                case 30:
                    return AppWallTrackingListener.class;
                case 31:
                    return TabListFragment.class;
                case 32:
                    return ShuffleFragment.class;
                case 33:
                    return MintegralAdActivity.class;
                case 34:
                    return BottomRefreshListView.class;
                case 35:
                    return TabPageIndicator.class;
                case 36:
                case 37:
                    return WallViewPager.class;
                case 38:
                    return WallService.class;
                case 39:
                    return ImpressionCampaignExModel.class;
                case 40:
                    return TabListView.class;
                case 41:
                case 42:
                    return WallView.class;
                case 43:
                    return com.mintegral.msdk.base.entity.CampaignUnit.class;
                case 44:
                    return com.mintegral.msdk.base.fragment.BaseFragment.class;
                case 45:
                case 46:
                    return com.mintegral.msdk.base.webview.BrowserView.class;
                case 47:
                    return com.mintegral.msdk.base.webview.WebViewFragment.class;
                case 48:
                    return AppReceiver.class;
                case 49:
                    return com.mintegral.msdk.click.CommonJumpLoader.class;
                case 50:
                case 51:
                    return MTGImageView.class;
                case 52:
                    return MIntegralSDK.class;
                case 53:
                    return MIntegralConstans.class;
                case 54:
                    return RoverCampaignUnit.class;
                case 55:
                    return MtgWallHandler.class;
                case 56:
                    return MTGOfferWallHandler.class;
                case 57:
                    return MtgBidCommonHandler.class;
                case 58:
                    return com.mintegral.msdk.out.LoadingActivity.class;
                case 59:
                    return com.mintegral.msdk.out.IDownloadListener.class;
                case 60:
                    return com.mintegral.msdk.interstitial.jscommon.interstitial.class;
                case 61:
                    return BidManager.class;
                case 62:
                    return BidResponsed.class;
                case 63:
                // The package is written out because indices 92 and 93 return another class named
                // BaseWebView from a different package.
                case 64:
                    return com.mintegral.msdk.mtgjscommon.base.BaseWebView.class;
                // The package is written out because indices 94 and 95 return another class named
                // WindVaneWebView from a different package.
                case 65:
                case 66:
                    return com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView.class;
                case 67:
                case 68:
                    return MTGAlertDialog.class;
                case 69:
                case 70:
                    return MintegralVideoView.class;
                case 71:
                case 72:
                    return MintegralVastEndCardView.class;
                case 73:
                case 74:
                    return MintegralNativeEndCardView.class;
                case 75:
                case 76:
                    return MintegralClickCTAView.class;
                case 77:
                case 78:
                    return MintegralBaseView.class;
                case 79:
                case 80:
                    return MintegralClickMiniCardView.class;
                case 81:
                case 82:
                    return MintegralContainerView.class;
                case 83:
                case 84:
                    return MintegralH5EndCardView.class;
                case 85:
                case 86:
                    return MintegralLandingPageView.class;
                case 87:
                case 88:
                    return MintegralPlayableView.class;
                case 89:
                    return OnMTGMediaViewListener.class;
                case 90:
                    return com.mintegral.msdk.out.BannerAdListener.class;
                // This AbstractJSActivity comes from the video.signal package, not the video.js
                // package returned for index 5.
                case 91:
                    return com.mintegral.msdk.video.signal.activity.AbstractJSActivity.class;
                case 92:
                case 93:
                    return com.mintegral.msdk.mtgsignalcommon.base.BaseWebView.class;
                case 94:
                case 95:
                    return com.mintegral.msdk.mtgsignalcommon.windvane.WindVaneWebView.class;
                case 96:
                case 97:
                    return DomainMTGCommonActivity.class;
                // Any index without a case, including the -1 left by a failed match, returns null;
                // callers must handle that.
                default:
                    return null;
            }
        }

        /**
         * Builds a new map on every call, so callers may change the result without affecting later
         * calls. Each key is decoded from charTable, so changing any offset, length or key char
         * below renames that handler.
         */
        @Override
        final Map<String, AdComponentBase.Handler> createHandlers() {
            Map<String, AdComponentBase.Handler> handlers = new HashMap<>();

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
                    return getIconUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString((ViewConfiguration.getScrollBarSize() >> 8) + 2520,
                    (android.os.Process.myPid() >> 22) + 11,
                    (char) (2581 - View.MeasureSpec.getSize(0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getCampaignId((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString((ViewConfiguration.getEdgeSlop() >> 16) + 2531,
                    11 - View.MeasureSpec.getMode(0),
                    (char) (52049 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getAdType((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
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
                    return getAdvertiserId((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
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
                    return getNativeVideoTrackingString((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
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
                    return getImageUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString(2570 - View.MeasureSpec.getMode(0), 8 - TextUtils.indexOf("", "", 0),
                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 55485)).intern(),
                    new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getClickUrl((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
                }
            });

            handlers.put(decryptString(2578 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    TextUtils.indexOf("", "") + 28,
                    (char) (44501 - TextUtils.getOffsetAfter("", 0))).intern(), new AdComponentBase.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext ctx) {
                    return getPackageName((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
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
                    bindBannerListener((MTGBannerView) args.get(0), (com.mintegral.msdk.out.BannerAdListener) args.get(1));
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
                    return getLinkType((com.mintegral.msdk.base.entity.CampaignEx) args.get(0));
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

        private static com.mintegral.msdk.base.entity.CampaignEx getCampaign(MTGRewardVideoActivity activity) {
            int next = counter + 89;
            charIndex = next % 128;
            int parity = next % 2;
            // A null activity throws NullPointerException here, after charIndex has already been
            // advanced. The campaign getters behave the same way on a null campaign.
            com.mintegral.msdk.base.entity.CampaignEx campaignEx = activity.getCampaignEx();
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

        private static String getPackageName(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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

        private static String getClickUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int next = charIndex + 33;
            counter = next % 128;
            int parity = next % 2;
            String clickUrl = campaign.getClickURL();
            int next2 = counter + 71;
            charIndex = next2 % 128;
            int parity2 = next2 % 2;
            return clickUrl;
        }

        private static int getLinkType(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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

        private static String getImageUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int next = charIndex + 29;
            counter = next % 128;
            int parity = next % 2;
            String imageUrl = campaign.getImageUrl();
            int next2 = counter + 21;
            charIndex = next2 % 128;
            int parity2 = next2 % 2;
            return imageUrl;
        }

        private static String getIconUrl(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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
                ((MintegralAdapter) null).superHashCode();
                return iconUrl;
            } catch (Throwable e) {
                throw e;
            }
        }

        private static int getAdType(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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

        private static String getCampaignId(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int next = charIndex + 115;
            counter = next % 128;
            int flag = next % 2 == 0 ? 1 : 0;
            String id = campaign.getId();
            if (flag != 0) {
                try {
                    ((MintegralAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next2 = counter + 83;
            charIndex = next2 % 128;
            int parity = next2 % 2;
            return id;
        }

        private static String getAdvertiserId(com.mintegral.msdk.base.entity.CampaignEx campaign) {
            int next = counter + 55;
            charIndex = next % 128;
            int parity = next % 2;
            String advId = campaign.getAdvId();
            int next2 = charIndex + 1;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            return advId;
        }

        private static String getNativeVideoTrackingString(com.mintegral.msdk.base.entity.CampaignEx campaign) {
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

        private static void bindBannerListener(MTGBannerView bannerView, com.mintegral.msdk.out.BannerAdListener listener) {
            int next = counter + 89;
            charIndex = next % 128;
            int flag = next % 2 != 0 ? 1 : 0;
            bannerView.setBannerAdListener(listener);
            if (flag == 1) {
                try {
                    ((MintegralAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Decodes a slice of the shared char table under the decoder lock
        private static String decryptString(int offset, int length, char key) {
            if (charTable == null || charTable.length < offset + length) {
                return "";
            }
            String result;
            // CipherState.index is shared static state, so the whole loop must stay inside this
            // lock. Two calls running without it would overwrite each other's index.
            synchronized (CipherState.lock) {
                // The caller's length sets the result size. Zero gives an empty string without
                // reading the table. If offset plus length exceeds charTable.length, the loop
                // throws ArrayIndexOutOfBoundsException.
                char[] chars = new char[length];
                // The index is reset on entry because a previous call leaves it equal to that
                // call's length.
                CipherState.index = 0;
                while (CipherState.index < length) {
                    // Each char mixes three parts: the table entry, its position times
                    // keyMultiplier, and the key char. For index 3 this is charTable[offset + 3] ^
                    // 3 * keyMultiplier ^ key. It is computed as a long, and the char cast keeps
                    // only the low 16 bits.
                    chars[CipherState.index] = (char) (int) (charTable[CipherState.index + offset]
                            ^ CipherState.index * keyMultiplier ^ key);
                    CipherState.index++;
                }
                result = new String(chars);
            }
            return result;
        }
    }
}
