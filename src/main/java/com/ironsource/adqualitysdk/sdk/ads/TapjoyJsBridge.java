package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyJsBridge extends AdComponentBase {
    // Counters that drive the inserted control-flow checks.
    private static int flowCounter;
    // Side length of the substitution grid used by decodePairs.
    private static char gridSize = '\u0006';
    private static int flowSelector = 1;
    // Key words used by decodeBlock.
    private static char key1 = '\ua743';
    private static char key0 = '\u7eb3';
    private static char key3 = '\ucef5';
    private static char key2 = '\u9df3';
    // Substitution grid used by decodePairs.
    private static char[] gridTable = {};

    static String accessPlacementName(TJPlacement placement) {
        int next = flowCounter + 121;
        flowSelector = next % 128;
        int parity = next % 2;
        int zero = 0;
        int skip = parity == 0 ? 0 : 1;
        String result = placementName(placement);
        if (skip == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 3;
        flowSelector = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static String accessDataUrl(TJPlacementData data) {
        int next = flowCounter + 33;
        flowSelector = next % 128;
        int even = next % 2 == 0 ? 1 : 0;
        String result = dataUrl(data);
        if (even == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowSelector + 123;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 46 : 88) != 88) {
            try {
                int quotient = 17 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static void accessSetVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = flowSelector + 5;
        flowCounter = next % 128;
        int parity = next % 2;
        setVideoListener(placement, listener);
        int after = flowSelector + 83;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 69 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    static TJPlacementVideoListener accessVideoListener(TJPlacement placement) {
        int next = flowSelector + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        TJPlacementVideoListener listener = videoListener(placement);
        int after = flowSelector + 1;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 12 : 66) != 12) {
            return listener;
        }
        try {
            int quotient = 54 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String accessDataPlacementName(TJPlacementData data) {
        int next = flowSelector + 113;
        flowCounter = next % 128;
        int marker = next % 2 != 0 ? 39 : 38;
        String result = dataPlacementName(data);
        if (marker == 39) {
            try {
                int quotient = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static String accessLastUrl(TJSplitWebView view) {
        int next = flowCounter + 105;
        flowSelector = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        String result = lastUrl(view);
        if (odd != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowSelector + 3;
        flowCounter = after % 128;
        int parity = after % 2;
        return result;
    }

    static String accessDataHttpResponse(TJPlacementData data) {
        int next = flowSelector + 57;
        flowCounter = next % 128;
        int marker = next % 2 != 0 ? 33 : 56;
        String result = dataHttpResponse(data);
        if (marker == 33) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    static TJPlacementListener accessPlacementListener(TJPlacement placement) {
        int next = flowCounter + 103;
        flowSelector = next % 128;
        int parity = next % 2;
        TJPlacementListener listener = placementListener(placement);
        int after = flowCounter + 59;
        flowSelector = after % 128;
        int afterParity = after % 2;
        return listener;
    }

    public TapjoyJsBridge(String name) {
        super(name);
    }

    @Override
    final Class<?> resolveClass(String typeName) {
        int hashCode = typeName.hashCode();
        int matched = 1;
        int unmatched = 0;
        int index;
        switch (hashCode) {
            case -1983375197: {
                if ((typeName.equals(decodeBlock("",
                        (android.os.Process.myPid() >> 22) + 15).intern()) ? 54 : 46) != 46) {
                    int next = flowSelector + 67;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    index = 22;
                    break;
                }
                index = -1;
                break;
            }
            case -1687314074: {
                if (typeName.equals(decodePairs("",
                        (byte) ((android.os.Process.myPid() >> 22) + 16),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29).intern())) {
                    int next = flowCounter + 107;
                    flowSelector = next % 128;
                    int parity = next % 2;
                    index = 8;
                    break;
                }
                index = -1;
                break;
            }
            case -1640254126:
                if (typeName.equals(decodeBlock("",
                        TextUtils.lastIndexOf("", '0', 0) + 18).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1628534628:
                if (typeName.equals(decodePairs("", (byte) (View.resolveSize(0, 0) + 22),
                        (ViewConfiguration.getTapTimeout() >> 16) + 9).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1429063965:
                if (typeName.equals(decodePairs("",
                        (byte) (-16777209 - Color.rgb(0, 0, 0)), ExpandableListView.getPackedPositionChild(0L) + 20)
                        .intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1414965228:
                if ((typeName.equals(decodePairs("",
                        (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 104),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 13).intern()) ? 16 : 96) != 16) {
                    index = -1;
                    break;
                }
                index = 5;
                break;
            case -1147119309:
                if (typeName.equals(decodePairs("",
                        (byte) (16 - android.os.Process.getGidForName("")),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -872754855:
                if (typeName.equals(decodePairs("",
                        (byte) (109 - TextUtils.getOffsetAfter("", 0)), 14 - TextUtils.indexOf("", '0', 0)).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -721136035:
                if (typeName.equals(decodePairs("",
                        (byte) (KeyEvent.getDeadChar(0, 0) + 51),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -668579974:
                if (typeName.equals(decodeBlock("",
                        TextUtils.indexOf("", "", 0) + 31).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -593336436: {
                if ((!typeName.equals(decodePairs("",
                        (byte) (android.os.Process.getGidForName("") + 70), 23 - Color.blue(0)).intern()) ? 1 : unmatched) != 1) {
                    index = 23;
                    int next = flowSelector + 103;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    break;
                }
                index = -1;
                break;
            }
            case -217417742:
                if (typeName.equals(decodeBlock("",
                        34 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 178410181:
                if ((!typeName.equals(decodeBlock("",
                        25 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()) ? 0 : matched) != 0) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            case 206635148: {
                if (typeName.equals(decodeBlock("",
                        16 - TextUtils.indexOf("", "", 0)).intern())) {
                    int next = flowCounter + 53;
                    flowSelector = next % 128;
                    int parity = next % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            }
            case 268330895: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if ((typeName.equals(decodeBlock("",
                        16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern())
                        ? 26 : 60) != 60) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case 327820672: {
                if (typeName.equals(decodePairs("",
                        (byte) (11 - TextUtils.lastIndexOf("", '0', 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 24)
                        .intern())) {
                    int next = flowSelector + 31;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case 705136807: {
                if (typeName.equals(decodeBlock("",
                        10 - KeyEvent.normalizeMetaState(0)).intern())) {
                    int next = flowCounter + 11;
                    flowSelector = next % 128;
                    int parity = next % 2;
                    index = 20;
                    break;
                }
                index = -1;
                break;
            }
            case 741045788:
                if ((typeName.equals(decodeBlock("",
                        27 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) ? 74 : 81) != 74) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            case 832039888:
                if (typeName.equals(decodeBlock("",
                        android.os.Process.getGidForName("") + 24).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 906946425: {
                if ((typeName.equals(decodePairs("",
                        (byte) (TextUtils.getTrimmedLength("") + 38),
                        15 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()) ? 0 : matched) != 0) {
                    index = -1;
                    break;
                }
                int next = flowCounter + 91;
                flowSelector = next % 128;
                index = 15;
                break;
            }
            case 1317517621: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (typeName.equals(decodeBlock("",
                        14 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            }
            case 1504750787: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (typeName.equals(decodePairs("",
                        (byte) (83 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case 1519750415: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (typeName.equals(decodeBlock("",
                        12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    int next = flowSelector + 29;
                    flowCounter = next % 128;
                    index = 21;
                    break;
                }
                index = -1;
                break;
            }
            case 1815593736:
                if (typeName.equals(decodeBlock("", Color.green(0) + 7).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1891461874:
                if (typeName.equals(decodePairs("",
                        (byte) (69 - (ViewConfiguration.getTapTimeout() >> 16)), TextUtils.indexOf("", '0', 0) + 22)
                        .intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 2041573826:
                if ((typeName.equals(decodeBlock("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 28).intern()) ? 1 : unmatched) != 1) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int next = flowCounter + 93;
        flowSelector = next % 128;
        int parity = next % 2;
        String version = Tapjoy.getVersion();
        int after = flowSelector + 31;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return version;
    }

    @Override
    final Map<String, AdComponentBase.Handler> createHandlers() {
        Map<String, AdComponentBase.Handler> handlerMap = new HashMap<>();
        byte firstKey = (byte) (73 - ExpandableListView.getPackedPositionGroup(0L));
        handlerMap.put(decodePairs("", firstKey, View.resolveSize(0, 0) + 16)
                .intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessDataPlacementName((TJPlacementData) list.get(0));
            }
        });
        handlerMap.put(decodeBlock("", 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                .intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessDataUrl((TJPlacementData) list.get(0));
            }
        });
        handlerMap.put(decodePairs("",
                (byte) (KeyEvent.keyCodeFromString("") + 83), 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                .intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessDataHttpResponse((TJPlacementData) list.get(0));
            }
        });
        handlerMap.put(decodeBlock("",
                7 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessPlacementName((TJPlacement) list.get(0));
            }
        });
        handlerMap.put(decodeBlock("",
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessPlacementListener((TJPlacement) list.get(0));
            }
        });
        byte secondKey = (byte) (88 - TextUtils.indexOf("", "", 0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        handlerMap.put(decodePairs("", secondKey,
                17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessVideoListener((TJPlacement) list.get(0));
            }
        });
        handlerMap.put(decodeBlock("",
                15 - TextUtils.lastIndexOf("", '0')).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                TapjoyJsBridge.accessSetVideoListener((TJPlacement) list.get(0), (TJPlacementVideoListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeBlock("",
                TextUtils.lastIndexOf("", '0', 0, 0) + 11).intern(), new AdComponentBase.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return TapjoyJsBridge.accessLastUrl((TJSplitWebView) list.get(0));
            }
        });
        int next = flowSelector + 1;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return handlerMap;
        }
        try {
            int length = ((Object[]) null).length;
            return handlerMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String dataPlacementName(TJPlacementData placementData) {
        int next = flowCounter + 89;
        flowSelector = next % 128;
        int marker = next % 2 == 0 ? 13 : 28;
        String placementName = placementData.getPlacementName();
        if (marker == 13) {
            try {
                ((TapjoyJsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowSelector + 33;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return placementName;
        }
        try {
            ((TapjoyJsBridge) null).superHashCode();
            return placementName;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String dataUrl(TJPlacementData placementData) {
        int next = flowCounter + 105;
        flowSelector = next % 128;
        int parity = next % 2;
        String url = placementData.getUrl();
        int after = flowCounter + 23;
        flowSelector = after % 128;
        int afterParity = after % 2;
        return url;
    }

    private static String dataHttpResponse(TJPlacementData placementData) {
        int next = flowCounter + 89;
        flowSelector = next % 128;
        int parity = next % 2;
        String httpResponse = placementData.getHttpResponse();
        int after = flowCounter + 49;
        flowSelector = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((TapjoyJsBridge) null).superHashCode();
                return httpResponse;
            } catch (Throwable e) {
                throw e;
            }
        }
        return httpResponse;
    }

    private static String placementName(TJPlacement placement) {
        int next = flowSelector + 1;
        flowCounter = next % 128;
        int marker = next % 2 != 0 ? 14 : 34;
        String name = placement.getName();
        if (marker != 34) {
            try {
                ((TapjoyJsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    private static TJPlacementListener placementListener(TJPlacement placement) {
        int next = flowSelector + 9;
        flowCounter = next % 128;
        int parity = next % 2;
        int zero = 0;
        int even = parity != 0 ? 0 : 1;
        TJPlacementListener listener = placement.getListener();
        if (even == 0) {
            try {
                ((TapjoyJsBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowSelector + 29;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : zero) != 1) {
            return listener;
        }
        try {
            int length = ((Object[]) null).length;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static TJPlacementVideoListener videoListener(TJPlacement placement) {
        int next = flowCounter + 105;
        flowSelector = next % 128;
        int parity = next % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int after = flowSelector + 63;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return videoListener;
    }

    private static void setVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int next = flowCounter + 115;
        flowSelector = next % 128;
        int parity = next % 2;
        placement.setVideoListener(listener);
        int after = flowCounter + 77;
        flowSelector = after % 128;
        int afterParity = after % 2;
    }

    private static String lastUrl(TJSplitWebView splitWebView) {
        int next = flowCounter + 5;
        flowSelector = next % 128;
        int parity = next % 2;
        String lastUrl = splitWebView.getLastUrl();
        int after = flowCounter + 61;
        flowSelector = after % 128;
        if ((after % 2 == 0 ? 49 : 71) != 71) {
            try {
                int quotient = 24 / 0;
                return lastUrl;
            } catch (Throwable e) {
                throw e;
            }
        }
        return lastUrl;
    }

    // Decodes a string two chars at a time with a 16-round block cipher, keeping the first length chars.
    private static String decodeBlock(String subject, int length) {
        if (subject.length() < length) {
            return "";
        }
        char[] input = (char[]) (subject != null ? subject.toCharArray() : subject);
        String result;
        synchronized (BlockDecodeState.lock) {
            char[] output = new char[input.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (BlockDecodeState.index < input.length) {
                block[0] = input[BlockDecodeState.index];
                block[1] = input[BlockDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key0 ^ (block[0] >>> 5) + key1;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key2 ^ (block[1] >>> 5) + key3;
                    sum -= 40503;
                }
                output[BlockDecodeState.index] = block[0];
                output[BlockDecodeState.index + 1] = block[1];
                BlockDecodeState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes a string by pairs through the substitution grid; an odd last char is shifted by offset.
    private static String decodePairs(String subject, byte offset, int length) {
        if (subject.length() < length || gridTable.length == 0) {
            return "";
        }
        char[] input = (char[]) (subject != null ? subject.toCharArray() : subject);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = gridTable;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - offset);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - offset);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[firstCell];
                            output[PairCipherState.index + 1] = table[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            output[PairCipherState.index] = table[firstCell];
                            output[PairCipherState.index + 1] = table[secondCell];
                        } else {
                            int firstCell = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            output[PairCipherState.index] = table[firstCell];
                            output[PairCipherState.index + 1] = table[secondCell];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
