/*
 * Connects an external ad SDK to the AdComponentBase framework. resolveClass turns a string alias
 * into one of the SDK's classes, createHandlers registers one named handler that installs an ad
 * listener, and getSdkVersion reports the SDK's version. The alias strings and the handler name
 * are built at run time by decode. decode XORs slices of a static char table with a key scaled by
 * position and a mask given per call. Each method also moves one of two static counters, and the
 * parity of those counters picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Adapter for the maio SDK.
 * Resolves its classes by alias and exposes the supported API calls.
 */
public final class MaioAdapter extends AdComponentBase {
    // Counters driving the opaque branch conditions.
    private static int flowCounter = 1;
    /**
     * Works as a pair with flowCounter. Each method adds a constant to one counter and stores the
     * result mod 128 in the other, so once updated both stay in 0..127.
     */
    private static int flowSeed;
    /**
     * Table that decode reads from. If a request reaches past its end, decode returns an empty
     * string instead of indexing out of bounds.
     */
    private static char[] encodedChars = {};
    /**
     * decode multiplies this by each character's position, so every position gets its own XOR
     * term.
     */
    private static long decodeKey = -234569826636643969L;

    /**
     * Runs from the handler registered in createHandlers and passes the listener to setListener.
     */
    static void forwardListener(MaioAdsListenerInterface listener) {
        // For example, with flowSeed at 0, next is 67, flowCounter becomes 67 and flag is 1.
        int next = flowSeed + 67;
        flowCounter = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        // The listener is installed before the parity check, so every call passes the listener on,
        // whatever the flag value.
        setListener(listener);
        if (flag == 0) {
            try {
                ((MaioAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The id is only passed on to the base class.
     */
    public MaioAdapter(String adapterId) {
        super(adapterId);
    }

    @Override
    public final String getSdkVersion() {
        // With flowSeed at 0, next is 9 and the first branch runs. Both branches read the version
        // with the same SDK call.
        int next = flowSeed + 9;
        flowCounter = next % 128;
        String sdkVersion;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            sdkVersion = MaioAds.getSdkVersion();
        } else {
            sdkVersion = MaioAds.getSdkVersion();
            try {
                ((MaioAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Moves flowCounter again after the version is read and before it is returned.
        int after = flowSeed + 97;
        flowCounter = after % 128;
        int parity = after % 2;
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String alias) {
        // Lookup runs in two stages. A switch on the hash code picks a candidate and sets a target
        // index, and a second switch maps that index to a class. equals against the decoded string
        // is still needed, because different strings can share a hash code.
        int hashCode = alias.hashCode();
        // Starts at 6 because the -278703286 case leaves it unchanged on a match, which resolves
        // to the listener class.
        int target = 6;
        int zero = 0;
        switch (hashCode) {
            case -1799290762:
                // Here the decode arguments come from platform calls with zero or empty inputs:
                // offset 0, length 7, and a mask of 0 because lastIndexOf on an empty string
                // returns -1.
                if (alias.equals(decode(Color.alpha(0), 7 - View.getDefaultSize(0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))).intern())) {
                    int next = flowCounter + 33;
                    flowSeed = next % 128;
                    int parity = next % 2;
                    target = 0;
                    break;
                }
                target = -1;
                break;
            case -1455130644:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    if (alias.equals(decode(27 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40,
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10119)).intern())) {
                        target = 2;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -1303622385:
                // A match on this alias does not give a fixed result.
                if (alias.equals(decode((android.os.Process.myTid() >> 22) + 155, KeyEvent.keyCodeFromString("") + 24,
                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 59828)).intern())) {
                    int next = flowCounter + 101;
                    flowSeed = next % 128;
                    // The parity of flowCounter plus 101 decides the target. For example,
                    // flowCounter 0 gives 101, which is odd, so the target is 69; the second
                    // switch has no case for 69 and returns null. An even sum gives 7.
                    target = next % 2 != 0 ? 69 : 7;
                    break;
                }
                target = -1;
                break;
            case -1069735125:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (alias.equals(decode(124 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0') + 16, (char) TextUtils.getTrimmedLength("")).intern())) {
                        target = 5;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -278703286:
                // On a match, target keeps its initial 6.
                if (alias.equals(decode(Color.rgb(0, 0, 0) + 16777356, TextUtils.indexOf("", "", 0) + 15,
                        (char) (android.os.Process.myPid() >> 22)).intern())) {
                    break;
                }
                target = -1;
                break;
            case 357386522:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    // The nested ternary turns the float's sign into -1, 0 or 1, which is then
                    // subtracted from the base offset.
                    int offset = 68 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    int count = 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float maxVolumeAgain = AudioTrack.getMaxVolume();
                    // The 70/21 ternary only encodes whether the match succeeded. Only 70 reaches
                    // target 3.
                    if ((alias.equals(decode(offset, count,
                            (char) ((maxVolumeAgain > 0.0F ? 1 : maxVolumeAgain == 0.0F ? 0 : -1) - 1))
                            .intern()) ? 70 : 21) != 70) {
                        target = -1;
                        break;
                    }
                    target = 3;
                    break;
                }
            case 1819361677:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if ((alias.equals(decode(7 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            20 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getOffsetBefore("", 0)).intern()) ? 1
                            : zero) != 1) {
                        target = -1;
                        break;
                    }
                    target = 1;
                    break;
                }
            case 1914325723:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if ((alias.equals(decode(87 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (ViewConfiguration.getTouchSlop() >> 8) + 39,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()) ? 1 : 0) != 1) {
                        target = -1;
                        break;
                    }
                    // A matching alias resolves to one of two classes depending on a counter. With
                    // flowSeed at 0, next is 55, which is odd, so the target is 4 (the HTML-based
                    // activity). An even next gives 2 (the fullscreen activity).
                    int next = flowSeed + 55;
                    flowCounter = next % 128;
                    if ((next % 2 != 0 ? 1 : zero) != 1) {
                        target = 2;
                        break;
                    }
                    target = 4;
                    break;
                }
            default:
                target = -1;
                break;
        }
        // Targets 1 and 2 share a class, as do 3 and 4. Any index without a case, including -1,
        // ends in null.
        switch (target) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                {
                    // Both paths of this case return the same class.
                    Class<MaioAdsInstance> instanceClass = MaioAdsInstance.class;
                    int next = flowSeed + 71;
                    flowCounter = next % 128;
                    if (next % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return instanceClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return instanceClass;
                }
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdComponentBase.Handler> createHandlers() {
        // The map holds a single entry, keyed by a decoded name.
        Map<String, AdComponentBase.Handler> result = new HashMap<>();
        result.put(decode(179 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 17 - TextUtils.lastIndexOf("", '0'),
                (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> arguments, CallContext context) {
                // Needs at least one argument, and the first must be a listener or null. An empty
                // list throws IndexOutOfBoundsException, and any other type throws
                // ClassCastException. The handler gives no result value.
                MaioAdapter.forwardListener((MaioAdsListenerInterface) arguments.get(0));
                return null;
            }
        });
        // Moves flowSeed after the map is filled. The same map is returned on both branches.
        int next = flowCounter + 9;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Gives the listener to the SDK's static setter, so the most recent call replaces any listener
     * set before.
     */
    private static void setListener(MaioAdsListenerInterface listener) {
        // With flowCounter at 0, next is 15 and flowSeed becomes 15.
        int next = flowCounter + 15;
        flowSeed = next % 128;
        int flag = next % 2 != 0 ? 1 : 46;
        MaioAds.setMaioAdsListener(listener);
        if (flag == 1) {
            try {
                int unused = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a slice of the encoded character table using the shared decoder lock and index.
    private static String decode(int offset, int length, char mask) {
        // Checks bounds before any read, so the loop never indexes past the table.
        if (encodedChars.length < offset + length) {
            return "";
        }
        String s;
        // Decoder.index is shared static state. The lock stops two threads from advancing the same
        // index at the same time, and the index is reset to 0 on every call.
        synchronized (Decoder.lock) {
            char[] chars = new char[length];
            Decoder.index = 0;
            while (Decoder.index < length) {
                // Each output character is table[offset+i] XOR (i times decodeKey) XOR mask, cut
                // down to 16 bits by the char cast. At i = 0 the key term is zero, so the first
                // character is just table[offset] XOR mask.
                chars[Decoder.index] = (char) (int) (encodedChars[Decoder.index + offset] ^ Decoder.index * decodeKey ^ mask);
                Decoder.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
