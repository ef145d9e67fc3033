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

/**
 * Base type for ad data readers; the nested reader overrides resolveClass to turn an encoded name
 * into a class object.
 */
public abstract class AdDataBase extends AdComponentBase {
    private static int counter;
    private static byte[] keyBytes = {1};

    /** Resolves Mintegral SDK classes from encoded class names. */
    public static final class CampaignFieldReader extends AdDataBase {
        /**
         * index and index2 persist across calls. Some cases add a constant to one of them, store
         * the sum modulo 128 in the other, and use the sum's parity to choose between two classes.
         * The same name can therefore resolve to different classes on successive calls. Both
         * counters start non-negative and only ever receive positive additions followed by % 128,
         * so after the first update each one stays in 0..127.
         */
        private static int index = 1;
        private static int index2;

        /** Maps an encoded class name to the matching Mintegral SDK class, or null if none matches. */
        @Override
        final Class resolveClass(String elementType) {
            // A null elementType throws NullPointerException here. The hash only narrows the input
            // to one case. Each case then confirms with equals, because distinct strings can share
            // a hash code.
            int hashCode = elementType.hashCode();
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
                        if (elementType.equals(lookupKey(Color.argb(0, 0, 0, 0) + 453, TextUtils.indexOf("", '0') + 17,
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
                            if ((elementType.equals(lookupKey(offset,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()) ? 30 : 42) != 42) {
                                classIndex = 27;
                                break lookup;
                            }
                            break;
                        }
                    case -1945308362:
                        if (elementType.equals(lookupKey((android.os.Process.getThreadPriority(0) + 20 >> 6) + 993,
                                KeyEvent.keyCodeFromString("") + 54, (char) Color.alpha(0)).intern())) {
                            classIndex = 45;
                            break lookup;
                        }
                        break;
                    case -1940754118:
                        if (elementType.equals(lookupKey((android.os.Process.myTid() >> 22) + 73,
                                18 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                            // Example, with index at its initial 1: next = 100, index2 becomes
                            // 100, and 100 is even, so classIndex is 3 (AbstractJSActivity). An
                            // odd sum gives 5 (MBCommonActivity).
                            int next = index + 99;
                            index2 = next % 128;
                            if (next % 2 != 0) {
                                classIndex = 5;
                                break lookup;
                            }
                            classIndex = 3;
                            break lookup;
                        }
                        break;
                    case -1874906197:
                        if (elementType.equals(lookupKey((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 891,
                                -16777192 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                            classIndex = 42;
                            break lookup;
                        }
                        break;
                    case -1850171958:
                        {
                            // The sign of maxVolume (-1, 0 or 1) is added to the constant offset.
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (elementType.equals(lookupKey((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 286,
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
                            if ((!elementType.equals(lookupKey(offset, length,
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
                            if (elementType.equals(lookupKey(offset, 46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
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
                            if (elementType.equals(lookupKey(offset, length,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17926)).intern())) {
                                // Example with index = 1: next = 72, which is even, so the ternary
                                // gives 88. The test "!= 88" fails and classIndex becomes 40
                                // (MBridgeVideoView). An odd sum gives sixteenMarker (16), which
                                // passes, and classIndex becomes 63.
                                int next = index + 71;
                                index2 = next % 128;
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
                        if (elementType.equals(lookupKey((ViewConfiguration.getEdgeSlop() >> 16) + 1549, Color.argb(0, 0, 0, 0) + 21,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                            classIndex = 60;
                            break lookup;
                        }
                        break;
                    case -1656370481:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            if (elementType.equals(lookupKey((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 757, 15 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))).intern())) {
                                // This case advances index from index2 even though the class is
                                // fixed at 38. It still shifts the parity that later
                                // parity-dependent lookups will see.
                                int next = index2 + 51;
                                index = next % 128;
                                int parity = next % 2;
                                classIndex = 38;
                                break lookup;
                            }
                            break;
                        }
                    case -1358506046:
                        if (elementType.equals(lookupKey(254 - Color.blue(0), Color.green(0) + 33,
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
                            if ((elementType.equals(lookupKey(offset,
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
                            if (elementType.equals(lookupKey(offset, length,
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
                            if (elementType.equals(lookupKey(offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22,
                                    (char) ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                                // The counter moves although the result is always 63, so this
                                // lookup affects later calls to the parity-dependent cases.
                                int next = index + 121;
                                index2 = next % 128;
                                int parity = next % 2;
                                classIndex = 63;
                                break lookup;
                            }
                            break;
                        }
                    case -1091491584:
                        if (elementType.equals(lookupKey(302 - TextUtils.indexOf("", '0'), View.resolveSize(0, 0) + 46,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                            classIndex = 16;
                            break lookup;
                        }
                        break;
                    case -1058625022:
                        {
                            int offset = android.os.Process.getGidForName("") + 1587;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            if (elementType.equals(lookupKey(offset,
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
                            if (elementType.equals(lookupKey((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1259,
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
                            if (elementType.equals(lookupKey(offset, length,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                                classIndex = 56;
                                break lookup;
                            }
                            break;
                        }
                    case -667901878:
                        if (elementType.equals(lookupKey(1332 - TextUtils.getTrimmedLength(""), View.getDefaultSize(0, 0) + 22,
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
                            if (elementType.equals(lookupKey((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1689, 10 - Color.argb(0, 0, 0, 0),
                                    (char) (android.os.Process.myTid() >> 22)).intern())) {
                                classIndex = 66;
                                break lookup;
                            }
                            break;
                        }
                    case -495785498:
                        if (elementType.equals(lookupKey((byte) KeyEvent.getModifierMetaStateMask() + 53,
                                21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0)).intern())) {
                            classIndex = 2;
                            break lookup;
                        }
                        break;
                    case -453012127:
                        // A non-match yields 44 and a match yields tenMarker (10), so "!= 44" is
                        // true only on a match.
                        if ((!elementType.equals(lookupKey((android.os.Process.myPid() >> 22) + 18,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15,
                                (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern()) ? 44 : tenMarker) != 44) {
                            classIndex = 0;
                            break lookup;
                        }
                        break;
                    case -374448056:
                        if (elementType.equals(lookupKey(1427 - MotionEvent.axisFromString(""), 52 - TextUtils.indexOf("", ""),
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
                            if (elementType.equals(lookupKey(offset, length,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                classIndex = 13;
                                break lookup;
                            }
                            break;
                        }
                    case -239039370:
                        if (elementType.equals(lookupKey(1632 - ExpandableListView.getPackedPositionType(0L),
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
                            if (elementType.equals(lookupKey(offset,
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
                            if (elementType.equals(lookupKey(offset, length,
                                    (char) (48469
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                classIndex = 34;
                                break lookup;
                            }
                            break;
                        }
                    case -121577375:
                        if (elementType.equals(lookupKey(624 - (ViewConfiguration.getJumpTapTimeout() >> 16),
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
                            if (elementType.equals(lookupKey(offset, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8,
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
                            if (elementType.equals(lookupKey(offset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                                classIndex = 9;
                                break lookup;
                            }
                            break;
                        }
                    case 114573451:
                        if (elementType.equals(lookupKey(578 - (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 12,
                                (char) (16991 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).intern())) {
                            classIndex = 29;
                            break lookup;
                        }
                        break;
                    case 154057692:
                        if (elementType.equals(lookupKey(636 - TextUtils.indexOf("", "", 0), 17 - KeyEvent.keyCodeFromString(""),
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
                            if (elementType.equals(lookupKey(offset, length, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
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
                        if ((elementType.equals(lookupKey(181 - TextUtils.indexOf("", "", 0),
                                19 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) Gravity.getAbsoluteGravity(0, 0)).intern()) ? 53 : 54) != 53) {
                            // A non-match exits the switch and reaches the reset to -1.
                            break;
                        }
                        classIndex = 10;
                        break lookup;
                    case 336960212:
                        if (elementType.equals(lookupKey(469 - Color.red(0), Gravity.getAbsoluteGravity(0, 0) + 12,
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
                            if (elementType.equals(lookupKey(offset, length,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .intern())) {
                                classIndex = 17;
                                break lookup;
                            }
                            break;
                        }
                    case 427609920:
                        if (elementType.equals(lookupKey(1354 - KeyEvent.getDeadChar(0, 0), 50 - TextUtils.indexOf("", "", 0),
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
                            if (elementType.equals(lookupKey(offset, length,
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
                            if (elementType.equals(lookupKey(offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57504)).intern())) {
                                classIndex = 7;
                                break lookup;
                            }
                            break;
                        }
                    case 713779451:
                        if (elementType.equals(lookupKey(1180 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 26,
                                (char) (64016 - (android.os.Process.myPid() >> 22))).intern())) {
                            classIndex = 50;
                            break lookup;
                        }
                        break;
                    case 745946635:
                        // A non-match yields 1 and a match yields zeroMarker (0), so "!= 1" holds
                        // only on a match.
                        if ((!elementType.equals(lookupKey(ExpandableListView.getPackedPositionGroup(0L) + 417,
                                AndroidCharacter.getMirror('0') - 34, (char) (22077 - MotionEvent.axisFromString("")))
                                .intern()) ? 1 : zeroMarker) != 1) {
                            classIndex = 20;
                            break lookup;
                        }
                        break;
                    case 824636291:
                        if (elementType.equals(lookupKey((ViewConfiguration.getWindowTouchSlop() >> 8) + 135,
                                21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                            classIndex = 8;
                            break lookup;
                        }
                        break;
                    case 858158177:
                        if (elementType.equals(lookupKey(1501 - (ViewConfiguration.getTouchSlop() >> 8),
                                TextUtils.getOffsetBefore("", 0) + 48, (char) View.getDefaultSize(0, 0)).intern())) {
                            // The counter advances but the parity is not used to choose here; the
                            // class is always 59.
                            int next = index + 85;
                            index2 = next % 128;
                            int parity = next % 2;
                            classIndex = 59;
                            break lookup;
                        }
                        break;
                    case 888727913:
                        if (elementType.equals(lookupKey(32 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", "") + 19,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49845)).intern())) {
                            // As in the case above, index2 is updated while classIndex is fixed at
                            // 1.
                            int next = index + 19;
                            index2 = next % 128;
                            int parity = next % 2;
                            classIndex = 1;
                            break lookup;
                        }
                        break;
                    case 892841421:
                        // Same negated form: only a matching name reaches classIndex 25.
                        if ((!elementType.equals(lookupKey(493 - TextUtils.indexOf("", ""), 10 - ImageFormat.getBitsPerPixel(0),
                                (char) (58545 - KeyEvent.normalizeMetaState(0))).intern()) ? 1 : zeroMarker) != 1) {
                            classIndex = 25;
                            break lookup;
                        }
                        break;
                    case 897829864:
                        // Same negated form as above: the branch is entered only on a match.
                        if ((!elementType.equals(lookupKey(697 - Color.blue(0), View.MeasureSpec.getSize(0) + 11,
                                (char) View.resolveSizeAndState(0, 0, 0)).intern()) ? 1 : zeroMarker) != 1) {
                            // Example, if no earlier call has changed index2 from 0: next = 71,
                            // which is odd, so classIndex is 36 (BaseWebView) and index becomes
                            // 71.
                            int next = index2 + 71;
                            index = next % 128;
                            classIndex = next % 2 == 0 ? 74 : 36;
                            break lookup;
                        }
                        break;
                    case 950749305:
                        if (elementType.equals(lookupKey(KeyEvent.normalizeMetaState(0) + 1135, -16777171 - Color.rgb(0, 0, 0),
                                (char) TextUtils.getCapsMode("", 0, 0)).intern())) {
                            classIndex = 49;
                            break lookup;
                        }
                        break;
                    case 989671232:
                        if (elementType.equals(lookupKey(966 - TextUtils.lastIndexOf("", '0'),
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
                            if ((elementType.equals(lookupKey(offset, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21,
                                    (char) Color.red(0)).intern()) ? 38 : 71) != 38) {
                                break;
                            }
                            classIndex = 46;
                            break lookup;
                        }
                    case 1050400725:
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            if (elementType.equals(lookupKey(772 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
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
                            if (elementType.equals(lookupKey(offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 20,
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
                            if (elementType.equals(lookupKey(offset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 34,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25333)).intern())) {
                                classIndex = 30;
                                break lookup;
                            }
                            break;
                        }
                    case 1139753057:
                        if (elementType.equals(lookupKey(481 - TextUtils.indexOf("", "", 0), Color.green(0) + 12,
                                (char) (23941 - TextUtils.getOffsetBefore("", 0))).intern())) {
                            // The counter moves while the result stays 24.
                            int next = index2 + 5;
                            index = next % 128;
                            int parity = next % 2;
                            classIndex = 24;
                            break lookup;
                        }
                        break;
                    case 1297340448:
                        {
                            float minVolume = AudioTrack.getMinVolume();
                            if (elementType.equals(lookupKey((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 222,
                                    ExpandableListView.getPackedPositionType(0L) + 20,
                                    (char) (62766 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                                // The counter moves while the result stays 12.
                                int next = index2 + 49;
                                index = next % 128;
                                int parity = next % 2;
                                classIndex = 12;
                                break lookup;
                            }
                            break;
                        }
                    case 1331885131:
                        if (elementType.equals(lookupKey(652 - ImageFormat.getBitsPerPixel(0),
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
                            if (elementType.equals(lookupKey(offset, length, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))
                                    .intern())) {
                                classIndex = 11;
                                break lookup;
                            }
                            break;
                        }
                    case 1357502028:
                        if (elementType.equals(lookupKey(KeyEvent.normalizeMetaState(0) + 562,
                                ExpandableListView.getPackedPositionChild(0L) + 17, (char) (43128 - Color.red(0)))
                                .intern())) {
                            classIndex = 28;
                            break lookup;
                        }
                        break;
                    case 1424096196:
                        if (elementType.equals(lookupKey(Color.rgb(0, 0, 0) + 16777307, 10 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) Color.green(0)).intern())) {
                            classIndex = 4;
                            break lookup;
                        }
                        break;
                    case 1492060322:
                        if (elementType.equals(lookupKey(1679 - TextUtils.indexOf("", '0', 0, 0), 10 - TextUtils.getCapsMode("", 0, 0),
                                (char) KeyEvent.getDeadChar(0, 0)).intern())) {
                            classIndex = 65;
                            break lookup;
                        }
                        break;
                    case 1505622627:
                        if (elementType.equals(lookupKey(TextUtils.getTrimmedLength("") + 1570,
                                15 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                            // Example with index = 1: next = 96, which is even, so classIndex is
                            // 61 (BannerAdListener). An odd sum gives 21 (NativeTrackingListener),
                            // the same index that case -1766796574 assigns.
                            int next = index + 95;
                            index2 = next % 128;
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
                            if (elementType.equals(lookupKey(offset, length,
                                    (char) (8995 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern())) {
                                classIndex = 47;
                                break lookup;
                            }
                            break;
                        }
                    case 1855930960:
                        if (elementType.equals(lookupKey(370 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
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
                            if (elementType.equals(lookupKey(offset, length, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                    .intern())) {
                                classIndex = 19;
                                break lookup;
                            }
                            break;
                        }
                    case 2041991951:
                        if (elementType.equals(lookupKey(101 - TextUtils.getOffsetBefore("", 0),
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
                            if (elementType.equals(lookupKey(offset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 53,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                                classIndex = 51;
                                break lookup;
                            }
                            break;
                        }
                    case 2118015322:
                        if (elementType.equals(lookupKey(TextUtils.getTrimmedLength("") + 504,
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
            // Maps the chosen index to a class. Several index pairs share one class, so two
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
                // Covers -1 and any index without a case, so every unmatched or unknown input
                // resolves to null.
                default:
                    return null;
            }
        }
    }
}
