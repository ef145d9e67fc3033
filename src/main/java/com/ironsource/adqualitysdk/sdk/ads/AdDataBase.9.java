package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

public abstract class AdDataBase extends AdComponentBase {
    private static int keySeed = -1975760145;
    private static int counter = 0;

    /**
     * Final lookup type whose resolveClass maps a key string to one class of the Mintegral SDK.
     * Its two static counters are shared by every instance and every call, so one lookup's writes
     * are what a later lookup reads.
     */
    public static final class CharTableHolder extends AdDataBase {
        private static int charIndex;
        private static int flowCounter = 1;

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
                        // 33, 1, 57). Cases in this group write charIndex from flowCounter, and
                        // those further down write flowCounter from charIndex. Starting from
                        // flowCounter 1 (odd) and charIndex 0 (even), flowCounter always stays odd
                        // and charIndex always stays even. Adding an even constant anywhere would
                        // break this and change the results of the two cases that branch on
                        // parity.
                        int step = flowCounter + 85;
                        // The % 128 keeps each counter in 0..127 because both inputs are
                        // non-negative. The largest sum is 127 + 125 = 252, far from int overflow.
                        // For example, flowCounter 59 plus 95 gives step 154, which stores 26.
                        charIndex = step % 128;
                        if (step % 2 != 0) {
                        }
                    }
                    break;
                }
                case -2083223016:
                    if (name.equals(decryptString(488 + View.getDefaultSize(0, 0), 30 + View.MeasureSpec.getMode(0), (char)View.resolveSizeAndState(0, 0, 0)).intern())) {
                        // The chosen index depends on shared state. step = flowCounter + 95, and
                        // flowCounter is always odd (see above), so step is even and the index is
                        // 23 (MTGBidInterstitialVideoHandler). With the initial flowCounter of 1,
                        // step is 96. This call also writes charIndex, here 96.
                        int step = flowCounter + 95;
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
                        int step = flowCounter + 21;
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
                        // From here, matches write flowCounter from charIndex. Because charIndex
                        // is always even and the constant is odd, the stored flowCounter is odd.
                        // For example, charIndex 96 plus 39 gives 135, which stores 7.
                        int step = charIndex + 39;
                        flowCounter = step % 128;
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
                        flowCounter = step % 128;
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
                        flowCounter = step % 128;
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
                        // Same parity rule as the case for hash -2083223016: step = flowCounter +
                        // 33 is always even, so the index is 60 (the jscommon interstitial class).
                        // With flowCounter 1, step is 34; with flowCounter 7, step is 40.
                        int step = flowCounter + 33;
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
                        flowCounter = step % 128;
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
                        // Adding 1 keeps the parity rule, because flowCounter is odd. From the
                        // initial state, charIndex becomes 2.
                        int step = flowCounter + 1;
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
                        // charIndex plus 57 always gives an odd flowCounter. For example,
                        // charIndex 2 gives 59.
                        int step = charIndex + 57;
                        flowCounter = step % 128;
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
    }
}
