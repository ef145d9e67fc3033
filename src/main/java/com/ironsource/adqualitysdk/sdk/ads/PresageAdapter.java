/*
 * Exposes a fixed set of Presage and Ogury SDK classes and calls to the surrounding
 * AdComponentBase machinery. resolveClass maps an incoming name to one of those classes by
 * comparing it against decoded string constants. createHandlers registers three named handlers
 * that forward to static wrappers: one fetches the Presage singleton, and two install interstitial
 * and opt-in video callbacks. The version methods read the SDK version through reflection, with a
 * direct-call fallback. Many methods also advance the two shared static counters, and both string
 * decoders work on shared static state under class-level locks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageAdapter extends AdComponentBase {
    // Counters that drive opaque branch conditions.
    private static int flowState = 0;
    /**
     * Paired with flowState: each step adds a constant to one counter and stores the sum modulo
     * 128 in the other, so both stay within 0..127.
     */
    private static int flowCursor = 1;
    // Key words of the block decoder.
    private static char key0 = '\u6d5d';
    private static char key3 = '\u0385';
    private static char key1 = '\u7723';
    /**
     * Multiplier used by decodeXor: it is passed to prepare and multiplied by each char's payload
     * offset.
     */
    private static long xorKey = -3905393937094312671L;
    private static char key2 = '\u6d92';

    /**
     * Package-level entry used by the handler map; it forwards to getPresage and moves the
     * counters.
     */
    static Presage callGetPresage() {
        int step = flowState + 65;
        flowCursor = step % 128;
        int parity = step % 2;
        Presage presage = getPresage();
        int nextStep = flowState + 13;
        flowCursor = nextStep % 128;
        if ((nextStep % 2 == 0 ? 86 : 51) != 51) {
            try {
                int length = ((Object[]) null).length;
                return presage;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presage;
    }

    /**
     * Forwards to setInterstitialCallback. Both of its counter steps write flowState, so the
     * second write replaces the first.
     */
    static void callSetInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int step = flowCursor + 103;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 31 : 51;
        setInterstitialCallback(interstitial, callback);
        if (branch != 51) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCursor + 15;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Forwards to setOptinVideoCallback after moving flowCursor by one step.
     */
    static void callSetOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int step = flowState + 71;
        flowCursor = step % 128;
        int branch = step % 2 == 0 ? 82 : 4;
        setOptinVideoCallback(video, callback);
        if (branch == 82) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public PresageAdapter(String name) {
        super(name);
    }

    /**
     * Resolves a name in two passes. The first switch narrows by String.hashCode, then confirms
     * with equals against a decoded constant and records an index. The second switch turns that
     * index into a class. Names with an unknown hash, hash matches that fail equals, and indices
     * with no case all return null.
     */
    @Override
    final Class resolveClass(String name) {
        // Stays -1 unless a case confirms the name; -1 then falls to the null default of the
        // second switch.
        int index = -1;
        int hashCode = name.hashCode();
        int flagSet = 1;
        int flagClear = 0;
        switch (hashCode) {
            case -2101347995:
                // The second argument to decryptTea is how many chars of the decoded output are
                // kept.
                if (name.equals(decryptTea("",
                        8 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    index = 12;
                }
                break;
            case -1907784110:
                if (name.equals(decryptTea("",
                        (android.os.Process.myTid() >> 22) + 17).intern())) {
                    index = 9;
                }
                break;
            case -1704786309:
                // The negated comparison goes through flagClear: a match yields 0, which differs
                // from 1, so index becomes 1 only when the name matches.
                if ((!name.equals(decodeXor("",
                        1 - View.getDefaultSize(0, 0)).intern()) ? 1 : flagClear) != 1) {
                    int step = flowState + 77;
                    flowCursor = step % 128;
                    int parity = step % 2;
                    index = 1;
                }
                break;
            case -938422005:
                if (name.equals(decodeXor("",
                        1 - TextUtils.getTrimmedLength("")).intern())) {
                    index = 6;
                }
                break;
            case -610604286:
                if (name.equals(decodeXor("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1).intern())) {
                    index = 11;
                }
                break;
            case -126768170:
                if (name.equals(decryptTea("",
                        TextUtils.indexOf("", '0', 0, 0) + 45).intern())) {
                    int step = flowCursor + 43;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 0;
                }
                break;
            case 76142724:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // A match yields 66, which is not 81, so index 4 is set only on a match.
                    if ((name.equals(decodeXor("",
                            maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern()) ? 66 : 81) != 81) {
                        index = 4;
                    }
                    break;
                }
            case 698887547:
                if (name.equals(decodeXor("",
                        1 - (android.os.Process.myTid() >> 22)).intern())) {
                    index = 7;
                }
                break;
            case 1067648736:
                if (name.equals(decryptTea("",
                        27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    index = 8;
                }
                break;
            case 1346371759:
                if (name.equals(decryptTea("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 8).intern())) {
                    index = 5;
                }
                break;
            case 1871097647:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (name.equals(decryptTea("",
                            22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                        // On a match, the parity of the counter step picks index 5 (Presage) or
                        // index 3 (the interstitial activity from the ui subpackage).
                        int step = flowState + 125;
                        flowCursor = step % 128;
                        if (step % 2 == 0) {
                            index = 5;
                            break;
                        }
                        index = 3;
                    }
                    break;
                }
            case 2109755994:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeXor("",
                            elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1).intern())) {
                        index = 2;
                    }
                    break;
                }
            case 2128976055:
                {
                    // Inverted check: a mismatch yields flagSet and breaks with index still -1. A
                    // match continues and sets 10 or 89 depending on counter parity; 10 resolves
                    // to PresageOptinVideoCallback and 89 falls to the null default.
                    if ((name.equals(decodeXor("",
                            View.MeasureSpec.getSize(0) + 1).intern()) ? 0 : flagSet) != 0) {
                        break;
                    }
                    int step = flowState + 43;
                    flowCursor = step % 128;
                    index = step % 2 == 0 ? 89 : 10;
                    break;
                }
            default:
                break;
        }
        switch (index) {
            case 0:
            // Indices 0 and 1 resolve to the InterstitialActivity in io.presage.interstitial,
            // while 2 and 3 resolve to the one in its ui subpackage.
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                {
                    int step = flowState + 67;
                    flowCursor = step % 128;
                    int parity = step % 2;
                    return PresageSdk.class;
                }
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlers() {
        Map<String, Handler> map = new HashMap<>();
        map.put(decryptTea("",
                18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Ignores both its argument list and its context.
                return PresageAdapter.callGetPresage();
            }
        });
        map.put(decryptTea("",
                KeyEvent.keyCodeFromString("") + 23).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                PresageAdapter.callSetInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                // Returns null because the wrapped setter is void.
                return null;
            }
        });
        map.put(decodeXor("",
                1 - KeyEvent.getDeadChar(0, 0)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                PresageAdapter.callSetOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });
        int step = flowCursor + 107;
        flowState = step % 128;
        int parity = step % 2;
        return map;
    }

    @Override
    public final String getShortVersion() {
        String version = getSdkVersion();
        if ((version != null ? 68 : 13) != 13) {
            int step = flowCursor + 51;
            flowState = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                long uptimeMillis = SystemClock.uptimeMillis();
                return version.split(decryptTea("", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern())[0];
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            return version.split(decryptTea("", uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1).intern())[1];
        }
        int step = flowCursor + 35;
        flowState = step % 128;
        int parity = step % 2;
        return null;
    }

    @Override
    public final String getSdkVersion() {
        int step = flowCursor + 99;
        flowState = step % 128;
        int parity = step % 2;
        String fallback = null;
        String version;
        try {
            version = (String) Class.forName(decryptTea("",
                    TextUtils.getOffsetAfter("", 0) + 47).intern())
                    .getMethod(decryptTea("", (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern()).invoke(null);
        } catch (Exception e) {
            try {
                fallback = PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
                // No version available; null is returned.
            }
            return fallback;
        }
        int nextStep = flowState + 61;
        flowCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return version;
    }

    /**
     * Wraps Presage.getInstance. Both of its counter steps write flowState, so only the second
     * value remains.
     */
    private static Presage getPresage() {
        int step = flowCursor + 107;
        flowState = step % 128;
        int parity = step % 2;
        Presage instance = Presage.getInstance();
        int nextStep = flowCursor + 115;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return instance;
    }

    /**
     * Installs the interstitial callback. Like getPresage, it writes flowState twice, and the
     * later write wins.
     */
    private static void setInterstitialCallback(PresageInterstitial interstitial, PresageInterstitialCallback callback) {
        int step = flowCursor + 125;
        flowState = step % 128;
        int parity = step % 2;
        interstitial.setInterstitialCallback(callback);
        int nextStep = flowCursor + 43;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Installs the opt-in video callback, then writes flowState from flowCursor.
     */
    private static void setOptinVideoCallback(PresageOptinVideo video, PresageOptinVideoCallback callback) {
        int step = flowState + 51;
        flowCursor = step % 128;
        int branch = step % 2 == 0 ? 72 : 33;
        video.setOptinVideoCallback(callback);
        if (branch == 72) {
            try {
                ((PresageAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCursor + 83;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes a string with a 16-round TEA-style block decoder on char pairs.
    private static String decryptTea(String encoded, int length) {
        // Returns empty when the input is shorter than the requested output length. The loop reads
        // chars two at a time, so the input is expected to have an even length.
        if (encoded.length() < length) {
            return "";
        }
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // The lock keeps concurrent calls from sharing the static TeaDecoderState.index cursor
        // while it walks the input.
        synchronized (TeaDecoderState.lock) {
            char[] output = new char[input.length];
            TeaDecoderState.index = 0;
            char[] block = new char[2];
            while (TeaDecoderState.index < input.length) {
                block[0] = input[TeaDecoderState.index];
                block[1] = input[TeaDecoderState.index + 1];
                // 58224 equals 16 × 40503 mod 65536, so the 16 subtractions bring the sum back to
                // 0 modulo 65536. Within each round, block[1] is updated before block[0], and the
                // key words are used in pairs: key2 and key3 for one half, key0 and key1 for the
                // other.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                output[TeaDecoderState.index] = block[0];
                output[TeaDecoderState.index + 1] = block[1];
                TeaDecoderState.index += 2;
            }
            // Only the first length chars of the decoded buffer are kept, which drops any trailing
            // chars from the last pair.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes a string whose first four chars seed the XOR of the rest.
    private static String decodeXor(String encoded, int count) {
        // Inputs shorter than four chars return empty, because the first four chars are the seed,
        // not payload.
        if (encoded.length() < 4) {
            return "";
        }
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (XorDecoderState.LOCK) {
            // The buffer returned by prepare is decoded in place starting at offset 4, and the
            // shared index and step fields are reset on each call under the lock.
            char[] output = XorDecoderState.prepare(xorKey, input, count);
            XorDecoderState.index = 4;
            while (XorDecoderState.index < output.length) {
                XorDecoderState.step = XorDecoderState.index - 4;
                // Each char from offset 4 onward is XORed with a seed char chosen by index mod 4
                // and with its payload offset times xorKey, then truncated to a char. For example,
                // index 6 uses seed char 2 and step 2.
                output[XorDecoderState.index] = (char) (int) (output[XorDecoderState.index] ^ output[XorDecoderState.index % 4] ^ XorDecoderState.step * xorKey);
                XorDecoderState.index++;
            }
            // The result drops the four seed chars and keeps the decoded payload.
            result = new String(output, 4, output.length - 4);
        }
        return result;
    }

    /**
     * Exposes the inherited hashCode through a private method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
