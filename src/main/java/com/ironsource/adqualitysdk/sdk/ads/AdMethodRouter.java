/*
 * AdMethodRouter links AdComponentBase to the com.qq.e ad SDK. It reports the SDK's integration
 * version, turns string identifiers into SDK classes, and builds a map of named handlers that each
 * read one value from an SDK object passed in at runtime. Every identifier and handler key is
 * produced at runtime by one of two private decoders. decodeShifted applies a per-character shift,
 * an optional left rotation and an optional reversal. decodeCipher runs a 16-round Feistel block
 * decoder over pairs of ints. Each decoder holds its own shared-state lock while it runs, so
 * concurrent lookups and handler builds never share loop counters.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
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

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdMethodRouter extends AdComponentBase {
    /**
     * decodeShifted subtracts this from every character after adding the per-call shift, so each
     * decoded char is source + shift - charOffset.
     */
    private static int charOffset = 55;
    /**
     * Round-key words for decodeCipher. Entries 0 to 15 are used one per round and entries 16 and
     * 17 as the final XOR words, so decodeCipher returns an empty string while this holds fewer
     * than 18 entries.
     */
    private static int[] cipherKey = {};

    public AdMethodRouter(String name) {
        super(name);
    }

    /**
     * 获取SDK版本
     *
     * @return sdk version
     */
    @Override
    public final String getSdkVersion() {
        // Reads the version directly from the SDK's SDKStatus, so the value reported is whatever
        // the integrated SDK supplies.
        return SDKStatus.getIntegrationSDKVersion();
    }

    /**
     * 根据标识符寻找响应的对象
     *
     * @param name 输入的对象的标识符
     * @return 根据标识符寻找到的对象
     */
    @Override
    final Class resolveClass(String name) {
        // Holds an internal match code: 0x00 to 0x19 for a recognised identifier and 0xFF for no
        // match. The second switch maps this code to a class.
        char c;
        // Switching on the hash first gives a cheap integer dispatch. Each case still compares
        // with equals against the decoded identifier, because distinct strings can share a hash
        // code. A null name throws NullPointerException here.
        switch (name.hashCode()) {
            case -1950656211:
                // Each case follows the same pattern. A decoder rebuilds the expected identifier,
                // with its length or shift computed from platform calls, and interns it. The match
                // code is set only when the input equals that identifier.
                if (name.equals(decodeShifted("",
                        false, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 154,
                        19 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 10 - (KeyEvent.getMaxKeyCode() >> 16))
                        .intern())) {
                    c = 0x05;
                    break;
                }
                // A hash hit whose equals test fails falls to 0xFF, the same as an unknown hash,
                // so a collision never resolves to the wrong class.
                c = 0xFF;
                break;
            case -1537668511:
                if (name.equals(decodeCipher(new int[]{},
                        21 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    c = 0x0D;
                    break;
                }
                c = 0xFF;
                break;
            case -1192770783:
                if (name.equals(decodeCipher(new int[]{}, 29 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    c = 0x09;
                    break;
                }
                c = 0xFF;
                break;
            case -1125491209: {
                // Only the sign of this value (-1, 0 or 1) is used, as an offset added to the base
                // length given to decodeCipher.
                float minVolume = AudioTrack.getMinVolume();
                if (name.equals(decodeCipher(new int[]{},
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10).intern())) {
                    c = 0x19;
                    break;
                }
                c = 0xFF;
                break;
            }
            case -1040623465:
                if (name.equals(decodeCipher(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 14).intern())) {
                    c = 0x03;
                    break;
                }
                c = 0xFF;
                break;
            case -839956733: {
                // As with the volume above, only the sign of the uptime feeds the shift given to
                // decodeShifted.
                long uptimeMillis = SystemClock.uptimeMillis();
                if (name.equals(decodeShifted("", true,
                        157 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.rgb(0, 0, 0) + 16777233,
                        TextUtils.indexOf("", '0', 0) + 4).intern())) {
                    c = 0x12;
                    break;
                }
                c = 0xFF;
                break;
            }
            case -570955421:
                if (name.equals(decodeCipher(new int[]{},
                        21 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    c = 0x10;
                    break;
                }
                c = 0xFF;
                break;
            case -427681737:
                if (name.equals(decodeCipher(new int[]{},
                        7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    c = 0x14;
                    break;
                }
                c = 0xFF;
                break;
            case -358530385: {
                // The thread id shifted right by 22 bits is added to the base shift. The sign of
                // the packed group position adjusts the length.
                int shift = (android.os.Process.myTid() >> 22) + 151;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeShifted("", false, shift,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12,
                        4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    c = 0x11;
                    break;
                }
                c = 0xFF;
                break;
            }
            case -311779863:
                if (name.equals(decodeCipher(new int[]{},
                        43 - (android.os.Process.myTid() >> 22)).intern())) {
                    c = 0x0A;
                    break;
                }
                c = 0xFF;
                break;
            case -301299368:
                if (name.equals(decodeShifted("",
                        false, 153 - ExpandableListView.getPackedPositionType(0L),
                        View.combineMeasuredStates(0, 0) + 17, (android.os.Process.myTid() >> 22) + 11).intern())) {
                    c = 0x16;
                    break;
                }
                c = 0xFF;
                break;
            case -287046183:
                if (name.equals(decodeShifted("",
                        false, Color.red(0) + 157, MotionEvent.axisFromString("") + 30,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24).intern())) {
                    c = 0x0B;
                    break;
                }
                c = 0xFF;
                break;
            case -207731435:
                if (name.equals(decodeShifted("",
                        true, android.os.Process.getGidForName("") + 151,
                        31 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8).intern())) {
                    c = 0x08;
                    break;
                }
                c = 0xFF;
                break;
            case 2003474:
                if (name.equals(decodeCipher(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 5)
                        .intern())) {
                    c = 0x17;
                    break;
                }
                c = 0xFF;
                break;
            case 167349330:
                if (name.equals(decodeCipher(new int[]{},
                        58 - AndroidCharacter.getMirror('0')).intern())) {
                    c = 0x01;
                    break;
                }
                c = 0xFF;
                break;
            case 555831221:
                if (name.equals(decodeCipher(new int[]{},
                        23 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    c = 0x13;
                    break;
                }
                c = 0xFF;
                break;
            case 796884557: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (name.equals(decodeCipher(new int[]{},
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 17).intern())) {
                    c = 0x07;
                    break;
                }
                c = 0xFF;
                break;
            }
            case 814717722:
                if (name.equals(decodeShifted("",
                        false, 146 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23,
                        6 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    c = 0x02;
                    break;
                }
                c = 0xFF;
                break;
            case 937653587:
                if (name.equals(decodeCipher(new int[]{},
                        TextUtils.indexOf("", "") + 9).intern())) {
                    c = 0x15;
                    break;
                }
                c = 0xFF;
                break;
            case 1265986405:
                if (name.equals(decodeShifted("",
                        true, (ViewConfiguration.getTouchSlop() >> 8) + 149,
                        ExpandableListView.getPackedPositionChild(0L) + 33,
                        (ViewConfiguration.getTapTimeout() >> 16) + 7).intern())) {
                    c = 0x06;
                    break;
                }
                c = 0xFF;
                break;
            case 1305853839: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (name.equals(decodeShifted("",
                        true, 151 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        13 - TextUtils.getTrimmedLength(""), KeyEvent.getDeadChar(0, 0) + 5).intern())) {
                    c = 0x0F;
                    break;
                }
                c = 0xFF;
                break;
            }
            case 1336889139:
                if (name.equals(decodeCipher(new int[]{}, Drawable.resolveOpacity(0, 0) + 14).intern())) {
                    c = 0x18;
                    break;
                }
                c = 0xFF;
                break;
            case 1773421109:
                if (name.equals(decodeCipher(new int[]{}, 29 - Color.alpha(0)).intern())) {
                    c = 0x0E;
                    break;
                }
                c = 0xFF;
                break;
            case 1874129984:
                if (name.equals(decodeShifted("", true,
                        139 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", '0') + 9, Color.alpha(0) + 3)
                        .intern())) {
                    c = 0x00;
                    break;
                }
                c = 0xFF;
                break;
            case 1958130193:
                if (name.equals(decodeCipher(new int[]{},
                        TextUtils.lastIndexOf("", '0', 0) + 43).intern())) {
                    c = 0x0C;
                    break;
                }
                c = 0xFF;
                break;
            case 2111488863: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (name.equals(decodeShifted("",
                        true, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 150,
                        ExpandableListView.getPackedPositionChild(0L) + 28,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5).intern())) {
                    c = 0x04;
                    break;
                }
                c = 0xFF;
                break;
            }
            // Any hash outside the cases above also ends with 0xFF, which the second switch turns
            // into null.
            default:
                c = 0xFF;
                break;
        }

        // Splitting matching from mapping lets two identifiers share one class. Codes 0x01 to 0x0C
        // come in pairs, so each activity class below answers to two different names.
        switch (c) {
            case 0x00:
                // Code 0x00 is the only one mapping to the SDK entry class GDTAdSdk.
                return GDTAdSdk.class;
            case 0x01:
            case 0x02:
                return ADActivity.class;
            case 0x03:
            case 0x04:
                return DialogActivity.class;
            case 0x05:
            case 0x06:
                return LandscapeADActivity.class;
            case 0x07:
            case 0x08:
                return PortraitADActivity.class;
            case 0x09:
            case 0x0A:
                return RewardvideoLandscapeADActivity.class;
            case 0x0B:
            case 0x0C:
                return RewardvideoPortraitADActivity.class;
            case 0x0D:
                // Codes 0x0D and 0x0E give the interstitial ad class and its listener interface.
                // Codes 0x0F and 0x10 below do the same for the reward-video ad.
                return UnifiedInterstitialAD.class;
            case 0x0E:
                return UnifiedInterstitialADListener.class;
            case 0x0F:
                return RewardVideoAD.class;
            case 0x10:
                return RewardVideoADListener.class;
            case 0x11:
                return LoadAdParams.class;
            case 0x12:
                return UnifiedBannerView.class;
            case 0x13:
                return UnifiedBannerADListener.class;
            case 0x14:
                return ADEvent.class;
            case 0x15:
                return APPStatus.class;
            case 0x16:
                // Returns the nested listener adapter of RewardVideoAD, not the ad class itself.
                return RewardVideoAD.ADListenerAdapter.class;
            case 0x17:
                return ACTD.class;
            case 0x18:
                return LiteAbstractAD.class;
            case 0x19:
                return ADListener.class;
            default:
                // Reached for 0xFF, so callers get null for any name that is not recognised and
                // must check for it.
                return null;
        }
    }

    /**
     * 构造Handler
     *
     * @return handlerMap
     */
    @Override
    final Map<String, Handler> createHandlers() {
        // A new map is built on every call, so handlers are not shared between callers of
        // createHandlers.
        Map<String, AdComponentBase.Handler> handlerMap = new HashMap<>();
        // The key comes from decodeCipher with a length of 14 plus the alpha of colour 0. The
        // handler ignores its argument list and call context.
        handlerMap.put(decodeCipher(new int[]{}, Color.alpha(0) + 14).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
              // Delegates to getAdManager, which asks GDTAdSdk for its manager on each call rather
              // than caching one.
              return AdMethodRouter.getAdManager();

            }
        });
        // Keys are interned strings. If two decoded keys were equal, HashMap.put would keep only
        // the handler put later.
        handlerMap.put(decodeShifted("", false, 152 - KeyEvent.getDeadChar(0, 0),
                Color.rgb(0, 0, 0) + 16777224, (KeyEvent.getMaxKeyCode() >> 16) + 2).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objList, CallContext callContext) {
                // Like every handler below, this casts the first list element to the expected SDK
                // type. An empty list throws IndexOutOfBoundsException and a wrong type throws
                // ClassCastException.
                return extractAppId((APPStatus) objList.get(0x00));

            }
        });
        handlerMap.put(decodeCipher(new int[]{},
                ExpandableListView.getPackedPositionType(0L) + 12).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objList, CallContext callContext) {
                // Passes the SDK object's extra-info map straight through to the caller.
                return extractExtraInfo((LiteAbstractAD) objList.get(0x00));

            }
        });
        // The first shift operand subtracts Color.rgb(0, 0, 0) from a negative constant. Color.rgb
        // packs an opaque colour, so its int is negative and the subtraction cancels most of the
        // constant.
        handlerMap.put(decodeShifted("", true,
                -16777060 - Color.rgb(0, 0, 0), View.getDefaultSize(0, 0) + 15,
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objList, CallContext callContext) {
                // Returns the reward-type int from the reward-video ad, boxed as an Integer by the
                // Handler's Object return.
                return getRewardType((RewardVideoAD) objList.get(0x00));

            }
        });
        // Only the sign of this vector length is used, to adjust the shift of the next key.
        float length = PointF.length(0.0F, 0.0F);
        handlerMap.put(decodeShifted("", true,
                158 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 15 - Gravity.getAbsoluteGravity(0, 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 3).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objList, CallContext callContext) {
                // This handler and the one keyed above both take a RewardVideoAD, but they read
                // different values from it.
                return extractExts((RewardVideoAD) objList.get(0x00));

            }
        });
        handlerMap.put(decodeShifted("",
                false, 160 - ExpandableListView.getPackedPositionGroup(0L), Drawable.resolveOpacity(0, 0) + 18,
                Color.argb(0, 0, 0, 0) + 18).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> objList, CallContext callContext) {
                // Reads the interstitial ad's ext map, returned as a raw Map.
                return extractExt((UnifiedInterstitialAD) objList.get(0x00));

            }
        });
        // Holds six entries unless two decoded keys coincide.
        return handlerMap;
    }

    //region Handlers

    /**
     * 获取广告管理器
     *
     * @return IGDTAdManager
     */
    private static IGDTAdManager getAdManager() {
       // Thin wrapper, so the handler table refers to a method instead of calling the SDK inline.
       return  GDTAdSdk.getGDTAdManger();
    }

    /**
     * 获取AppId
     *
     * @param appStatus appStatus
     * @return appId
     */
    private static String extractAppId(APPStatus appStatus) {
        // Reads the app id from the APPStatus passed in. A null argument throws
        // NullPointerException here.
        return appStatus.getAPPID();
    }

    /**
     * 获取额外信息
     *
     * @param liteAbstractAD liteAbstractAD
     * @return extInfo
     */
    private static Map<String, Object> extractExtraInfo(LiteAbstractAD liteAbstractAD) {
        // Calls getExtraInfo on the LiteAbstractAD base type, so any ad subclass passed to the
        // handler works.
        return liteAbstractAD.getExtraInfo();
    }

    /**
     * 奖励类型
     *
     * @param rewardVideoAD rewardVideoAD
     * @return getRewardAdType
     */
    private static int getRewardType(RewardVideoAD rewardVideoAD) {
        // Delegates to the reward-video ad's own getRewardAdType.
        return rewardVideoAD.getRewardAdType();
    }

    /**
     * 获取相关数据
     *
     * @param rewardVideoAD rewardVideoAD
     * @return rewardVideoAD.getExts();
     */
    private static Map<String, String> extractExts(RewardVideoAD rewardVideoAD) {
        // Returns the ad's exts map of string keys to string values.
        return rewardVideoAD.getExts();
    }

    /**
     * 获取额外信息
     *
     * @param unifiedInterstitialAD unifiedInterstitialAD
     * @return unifiedInterstitialAD.getExt();
     */
    private static Map extractExt(UnifiedInterstitialAD unifiedInterstitialAD) {
        // Delegates to the interstitial ad's getExt.
        return unifiedInterstitialAD.getExt();
    }
    //endregion

    /**
     * 解码字符位移、循环移位并可反转的字符串
     *
     * @param text     编码后的文本
     * @param reverse  是否反转结果
     * @param shift    字符位移量
     * @param length   结果长度
     * @param rotation 循环移位的位数
     * @return 解码后的字符串
     */
    private static String decodeShifted(String text, boolean reverse, int shift, int length, int rotation) {
        // Only the first length characters of text are decoded. Any shorter input gives an empty
        // string instead of throwing.
        if (text.length() < length) {
            return "";
        }
        char[] source = text != null ? text.toCharArray() : null;
        String result;
        // The loop index, the current char and the rotation are static fields shared by all
        // callers. Without this lock, two threads decoding at once would overwrite each other's
        // counters.
        synchronized (ShiftCipherState.lock) {
            char[] chars = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                // Char arithmetic wraps modulo 65536. For example, source 'A' (65) with shift 60
                // and charOffset 55 gives 65 + 60 - 55 = 70, which is 'F'.
                ShiftCipherState.current = source[ShiftCipherState.index];
                chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                chars[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            // A rotation of zero or less leaves the order unchanged. A rotation larger than length
            // gives a negative copy length and throws.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Performs a left rotation. With length 5 and rotation 2, "abcde" has its first
                // two chars moved to the end, so chars[3..4] becomes "ab".
                System.arraycopy(copy, 0, chars, length - ShiftCipherState.rotation,
                        ShiftCipherState.rotation);
                // The remaining chars shift to the front, completing "abcde" to "cdeab".
                System.arraycopy(copy, ShiftCipherState.rotation, chars, 0,
                        length - ShiftCipherState.rotation);
            }
            // Reversal is applied after rotation, so "cdeab" becomes "baedc". Reversing first
            // would give a different string.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            // The String is built inside the lock, so the result reflects only this call's work.
            result = new String(chars);
        }
        return result;
    }

    /**
     * 以16轮Feistel分组解密字符串
     *
     * @param data   加密数据，每两个int为一组
     * @param length 结果长度
     * @return 解密后的字符串
     */
    private static String decodeCipher(int[] data, int length) {
        // Each int gives two 16-bit chars, so data.length * 2 is the most characters available. A
        // longer requested length, or a key with fewer than 18 words, gives an empty string.
        if (data.length * 2 < length || cipherKey.length < 18) {
            return "";
        }
        String result;
        // All round state lives in shared static fields of BlockCipherState, so the whole decode
        // runs under its lock.
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // BlockCipher.reverseArray runs only on this clone, never on cipherKey itself, once
            // before and once after the rounds of each block.
            int[] key = cipherKey.clone();
            BlockCipherState.index = 0;
            // Each block uses two consecutive ints, which is why the index advances by 2.
            while (BlockCipherState.index < data.length) {
                // Each int is split into high and low 16-bit halves and then recombined into left
                // and right. Since char is unsigned, the recombined words keep the original 32
                // bits.
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipher.reverseArray(key);
                for (int round = 0; round < 16; round++) {
                    // One Feistel round XORs the round key into left, passes it through the round
                    // function mix, and XORs the result into right. The halves are then swapped.
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= key[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the swap left by the sixteenth round before the two final key words are
                // applied.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                // The final XOR: key[16] goes into right and key[17] into left, the last two of
                // the 18 key words checked above.
                BlockCipherState.right = swap ^ key[16];
                BlockCipherState.left ^= key[17];
                // The unsigned shift >>> keeps the high half intact when left or right is
                // negative.
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipher.reverseArray(key);
                // Output position is twice the int index. Block index 2, for example, writes
                // out[4] to out[7], which covers two ints of data.
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Trims to the requested length, so trailing chars from the final block are dropped.
            result = new String(out, 0, length);
        }
        return result;
    }
}
