package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetClassResolver extends AdComponentBase {
    // Rolling counters that steer the branches below
    private static int sequenceA = 1;
    private static int sequenceB;
    // Keys mixed into every character produced by decodeString
    private static char charKey;
    private static int intKey = -1713946769;
    private static long longKey;
    // Subkeys for decodeKeyedString
    private static int[] blockKeys = {};

    static String accessRewardType(Reward reward) {
        int i = sequenceA + 117;
        sequenceB = i % 128;
        int i1 = i % 2;
        String type = getRewardType(reward);
        int i2 = sequenceB + 63;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            // Fails with an ArithmeticException on this counter state
            int i3 = 5 / 0;
        }
        return type;
    }

    public MyTargetClassResolver(String name) {
        super(name);
    }

    @Override
    public final String getSdkVersion() {
        int i = sequenceA + 111;
        sequenceB = i % 128;
        try {
            String fieldName;
            if (i % 2 != 0) {
                fieldName = decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (ViewConfiguration.getScrollDefaultDelay() << 23), (-1686981744) << Color.red(1)).intern();
            } else {
                fieldName = decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), Color.red(0) - 1686981744).intern();
            }
            return (String) MyTargetVersion.class.getDeclaredField(fieldName).get(null);
        } catch (Exception unused) {
            try {
                return SdkCore.getInstance().getReflectionUtils().getStringField(MyTargetVersion.class, decodeString("", "\u0000\u0000\u0000\u0000", "", (char) KeyEvent.keyCodeFromString(""), View.resolveSizeAndState(0, 0, 0)).intern());
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    @Override
    final Class<?> resolveClass(String str) {
        int i2 = sequenceA + 81;
        sequenceB = i2 % 128;
        int c = -1;
        int hashCode = str.hashCode();
        if (i2 % 2 != 0) {
            // Fails with a NullPointerException on this counter state
            Object obj = null;
            obj.hashCode();
        }
        switch (hashCode) {
            case -2103294848: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1), View.MeasureSpec.getMode(0) - 1633082560).intern())) {
                    c = 9;
                }
                break;
            }
            case -1850459313:
                if (str.equals(decodeKeyedString(new int[0], 6 - Color.red(0)).intern())) {
                    int i4 = sequenceB + 111;
                    sequenceA = i4 % 128;
                    if (i4 % 2 == 0) {
                        c = 115;
                        break;
                    }
                    c = 13;
                }
                break;
            case -1766129765:
                if (str.equals(decodeKeyedString(new int[0], View.MeasureSpec.makeMeasureSpec(0, 0) + 15).intern())) {
                    c = 2;
                }
                break;
            case -1282477456:
                if (str.equals(decodeKeyedString(new int[0], (android.os.Process.myPid() >> 22) + 15).intern())) {
                    c = 1;
                }
                break;
            case -958537051:
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "") - 735431218).intern())) {
                    c = 7;
                }
                break;
            case -609786639:
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (android.os.Process.myTid() >> 22), Drawable.resolveOpacity(0, 0)).intern())) {
                    int i4 = sequenceA + 25;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    c = 14;
                }
                break;
            case -498709917:
                if (str.equals(decodeKeyedString(new int[0], 21 - TextUtils.indexOf("", '0')).intern())) {
                    c = 12;
                }
                break;
            case -393802555:
                if (str.equals(decodeKeyedString(new int[0], View.resolveSize(0, 0) + 18).intern())) {
                    c = 15;
                }
                break;
            case 65555862:
                if (str.equals(decodeKeyedString(new int[0], View.resolveSize(0, 0) + 20).intern())) {
                    c = 19;
                }
                break;
            case 320151695:
                if (str.equals(decodeKeyedString(new int[0], 13 - TextUtils.indexOf("", '0', 0)).intern())) {
                    c = 11;
                }
                break;
            case 421929408:
                if (str.equals(decodeKeyedString(new int[0], 18 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    c = 10;
                }
                break;
            case 448638071:
                if (str.equals(decodeKeyedString(new int[0], 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    c = 16;
                }
                break;
            case 487251537: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 35777), ViewConfiguration.getKeyRepeatDelay() >> 16).intern())) {
                    c = 5;
                }
                break;
            }
            case 544598087:
                if (str.equals(decodeKeyedString(new int[0], TextUtils.getOffsetBefore("", 0) + 37).intern())) {
                    c = 4;
                }
                break;
            case 1125320581:
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 2030289673).intern())) {
                    c = 8;
                }
                break;
            case 1146816194: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1), android.os.Process.myPid() >> 22).intern())) {
                    int i4 = sequenceB + 89;
                    sequenceA = i4 % 128;
                    if (i4 % 2 == 0) {
                        c = 32;
                        break;
                    }
                    c = 17;
                }
                break;
            }
            case 1413638316:
                if (str.equals(decodeKeyedString(new int[0], 15 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    c = 3;
                }
                break;
            case 1955824356:
                if (str.equals(decodeKeyedString(new int[0], View.resolveSizeAndState(0, 0, 0) + 6).intern())) {
                    c = 18;
                }
                break;
            case 1982630644: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (59330 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), android.os.Process.myPid() >> 22).intern())) {
                    c = 6;
                }
                break;
            }
            case 2040577055:
                if (str.equals(decodeString("", "\u0000\u0000\u0000\u0000", "", (char) (Gravity.getAbsoluteGravity(0, 0) + 41224), View.resolveSize(0, 0)).intern())) {
                    c = 0;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7: {
                Class<VideoData> cls = VideoData.class;
                int i4 = sequenceA + 71;
                sequenceB = i4 % 128;
                int i5 = i4 % 2;
                return cls;
            }
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
                return null;
        }
    }

    private static String getRewardType(Reward reward) {
        int i = sequenceA + 3;
        sequenceB = i % 128;
        boolean z = i % 2 != 0;
        String str = reward.type;
        if (z) {
            // Fails with a NullPointerException on this counter state
            Object obj = null;
            obj.hashCode();
        }
        int i2 = sequenceB + 43;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    @Override
    final Map<String, Handler> createHandlers() {
        Map<String, Handler> hashMap = new HashMap<>();
        hashMap.put(decodeKeyedString(new int[0], 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MyTargetClassResolver.accessRewardType((Reward) list.get(0));
            }
        });
        int i = sequenceA + 27;
        sequenceB = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    // Stream decoder: the key and seed chars evolve per position and are XORed into the data
    private static String decodeString(String data, String seed, String key, char firstKey, int offset) {
        if (data.isEmpty() || key.length() < 4) {
            return "";
        }
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (CharCipherState.LOCK) {
            char[] state = keyChars.clone();
            char[] carry = seedChars.clone();
            state[0] = (char) (firstKey ^ state[0]);
            carry[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                int i1 = (CharCipherState.index + 2) % 4;
                int i2 = (CharCipherState.index + 3) % 4;
                CharCipherState.current = (char) ((state[CharCipherState.index % 4] * 32718 + carry[i1]) % 65535);
                carry[i2] = (char) ((state[i2] * 32718 + carry[i1]) / 65535);
                state[i2] = CharCipherState.current;
                int pos = CharCipherState.index;
                char c1 = dataChars[CharCipherState.index];
                out[pos] = (char) (int) (state[i2] ^ c1 ^ longKey ^ intKey ^ charKey);
                CharCipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }

    // Block decoder: 16-round Feistel network over pairs of ints, output cut to the given length
    private static String decodeKeyedString(int[] data, int length) {
        if (data.length * 2 < length || blockKeys.length < 18) {
            return "";
        }
        String result;
        synchronized (BlockCipherState.LOCK) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keys = blockKeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipher.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.mix(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipher.reverseArray(keys);
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }
}
