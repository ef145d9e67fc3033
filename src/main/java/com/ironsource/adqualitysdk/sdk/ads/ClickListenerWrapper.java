/*
 * Intercepts view clicks. onClick first hands this wrapper and the view to the ClickCallback given
 * at construction. It then forwards the same click to the listener held by ListenerWrapper, when
 * one is present. A Throwable from the callback is passed to ErrorReporter.report, with two
 * strings built by decode, and is not rethrown, so the wrapped listener still gets the click. The
 * static counter and savedIndex fields are shared by all instances and are rewritten on every
 * click.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

/**
 * Wrapper class for OnClickListener that adds callback when a click event occurs and if needed
 * will pass the event to a wrapped listener
 */
public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener> implements View.OnClickListener
{
    // state of the obfuscated control flow
    private static int counter = 1;
    private static int savedIndex;
    private static char[] encodedChars = {};
    private static long key = 8091133528060252207L;
    /**
     * If this is null, the call in onClick throws, and that exception takes the same reporting
     * path as any other callback failure.
     */
    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback)
    {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view)
    {
        try
        {
            // Runs before the wrapped listener, so the callback sees every click first, even when
            // no listener is wrapped.
            callback.onClicked(this, view);
        }
        catch (Throwable e)
        {
            // The decode arguments come from platform getters reduced to signs and shifts. With a
            // positive zoom-controls timeout the sign is 1, so offset is 0, and
            // getPackedPositionGroup(0L) adds 0, so length is 24.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
            int length = ExpandableListView.getPackedPositionGroup(0L) + 24;
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(decode(offset, length, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(),
                    decode(TextUtils.getCapsMode("", 0, 0) + 24, View.resolveSizeAndState(0, 0, 0) + 28,
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36487)).intern(), e, false);
        }

        // The listener is read from ListenerWrapper on each click. When it is null, nothing more
        // than the callback runs.
        if ((getListener() != null ? 32 : 9) == 32)
        {
            int step = counter + 51;
            savedIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1)
            {
                getListener().onClick(view);
            }
            else
            {
                getListener().onClick(view);
                try
                {
                    int fault = 71 / 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
        }
        int next = counter + 43;
        savedIndex = next % 128;
        int parity = next % 2;
    }

    // XOR-decodes a slice of the encoded character table
    private static String decode(int offset, int length, char xorKey) {
        // A slice running past the end of the table is refused before any read, so no index can go
        // out of range.
        if (encodedChars.length < offset + length) {
            return "";
        }
        String str;

        // The loop index lives in the shared CipherState. PresageKeys takes the same lock, so
        // concurrent decodes in either class cannot advance each other's index.
        synchronized (CipherState.lock) {
            char[] result = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Each output char is table char XOR index*key XOR xorKey, cut to 16 bits. At
                // index 0 the key term is 0, so the first char is just encodedChars[offset] ^
                // xorKey.
                result[CipherState.index] = (char) (int) (encodedChars[CipherState.index + offset] ^ CipherState.index * key ^ xorKey);
                CipherState.index++;
            }
            str = new String(result);
        }

        return str;
    }

    /**
     * The wrapper itself is passed in, so one callback shared by several wrappers can tell which
     * one fired.
     */
    public interface ClickCallback {
        void onClicked(ClickListenerWrapper wrapper, View v);
    }

}
