/*
 * Fetches the WebViews for a target object by running the dispatcher with the context's scope, the
 * context and the target as its single argument, then casting the dispatch value to a list. When
 * dispatch throws, it logs a decoded message with the tag appended and returns null rather than
 * passing the failure on. decodeText builds the log strings from charTable by reading its input
 * backwards, keeping its working length and index in CharCodec's static fields under CharCodec's
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.Gravity;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Collections;
import java.util.List;

final class ViewListFetcher implements ViewFetcher {
    private static int callCount;
    /**
     * Selects the branch in decodeText: when set, the string input is turned into bytes and
     * decoded; the chars and codes branches are tried only when it is false.
     */
    private static boolean decodeFromBytes = true;
    private static int callIndex = 1;
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from every looked-up table char during decoding.
     */
    private static int charOffset = 53;
    /**
     * Lookup table for decodeText; an empty table makes every decode return an empty string.
     */
    private static char[] charTable = {};
    private TaskContext taskContext;
    private Dispatcher dispatcher;
    /**
     * Appended to the failure log message so that the entry names which fetcher failed.
     */
    private String tag;

    ViewListFetcher(TaskContext taskContext, Dispatcher dispatcher, String tag) {
        this.taskContext = taskContext;
        this.dispatcher = dispatcher;
        this.tag = tag;
    }

    @Override
    public final List<WebView> fetchViews(Object target) {
        callIndex = (callCount + 71) % 128;
        int i = callIndex % 2;
        List<WebView> result = null;
        try {
            // The dispatch value is cast to a list unchecked; a list holding something other than
            // WebViews fails only later, when a caller reads an element.
            result = (List) this.dispatcher.dispatch(TaskContext.getScope(this.taskContext), this.taskContext, Collections.singletonList(target)).getValue();
        } catch (Exception e) {
            // Returns the null result after logging, so callers must handle null as the failure
            // case.
            Logger.log(decodeText(Gravity.getAbsoluteGravity(0, 0) + 127, null, null, "").intern(),
                    decodeText((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, null, "").intern() + this.tag);
            return result;
        }

        callCount = (callIndex + 109) % 128;
        int i2 = callCount % 2;
        return result;
    }

    // Decodes an obfuscated string by table lookup, reading the input backwards.
    private static String decodeText(int offset, int[] codes, String text, String data) {
        if (charTable.length == 0) {
            return "";
        }
        try {
            // With data null the byte branch takes bytes.length on null and throws, and rethrow
            // passes that on unchecked.
            byte[] bytes = (byte[]) (data != null ? data.getBytes("") : data);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            synchronized (CharCodec.lock) {
                char[] codec = charTable;
                int key = charOffset;
                if (decodeFromBytes) {
                    CharCodec.length = bytes.length;
                    char[] out = new char[CharCodec.length];
                    for (CharCodec.index = 0; CharCodec.index < CharCodec.length; ++CharCodec.index) {
                        // Reads the input from its last element to its first, adds offset to each,
                        // looks up charTable and subtracts charOffset: with bytes {1, 2} and
                        // offset 127, out[0] is charTable[129] - 53 and out[1] is charTable[128] -
                        // 53.
                        out[CharCodec.index] = ((char) (codec[bytes[CharCodec.length - 1 - CharCodec.index] + offset] - key));
                    }
                    return new String(out);
                } else if (decodeFromChars) {
                    CharCodec.length = chars.length;
                    char[] out = new char[CharCodec.length];
                    for (CharCodec.index = 0; CharCodec.index < CharCodec.length; ++CharCodec.index) {
                        // In the chars branch the offset is subtracted from the input before the
                        // lookup, not added as in the byte branch.
                        out[CharCodec.index] = ((char) (codec[chars[CharCodec.length - 1 - CharCodec.index] - offset] - key));
                    }
                    return new String(out);
                } else {
                    CharCodec.length = codes.length;
                    char[] out = new char[CharCodec.length];
                    for (CharCodec.index = 0; CharCodec.index < CharCodec.length; ++CharCodec.index) {
                        out[CharCodec.index] = ((char) (codec[codes[CharCodec.length - 1 - CharCodec.index] - offset] - key));
                    }

                    return new String(out);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
