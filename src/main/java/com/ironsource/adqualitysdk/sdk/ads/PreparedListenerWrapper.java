/*
 * Intercepts MediaPlayer prepared events. onPrepared calls the PreparedCallback first, then hands
 * the player to the listener held by ListenerWrapper when one is set. A Throwable from the
 * callback is caught, and a tag and message built by decode are sent with it to
 * ErrorReporter.report, so forwarding still happens. decode builds each string as a chain in which
 * every char is the previous char plus a masked table entry, reading the byte table backwards
 * under the ChainDecodeState lock. The static counter and savedIndex fields are shared and
 * rewritten per event.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Wrapper class for OnPreparedListener that adds callback when a prepared event occurs and if
 * needed will pass the event to a wrapped listener
 */
public final class PreparedListenerWrapper extends ListenerWrapper<MediaPlayer.OnPreparedListener>
        implements MediaPlayer.OnPreparedListener
{
    // state of the obfuscated control flow
    private static int counter = 1;
    /**
     * Read by decode only when byteChars is null.
     */
    private static short[] shortChars;
    private static int savedIndex;
    /**
     * Added to lengthBase to get the output length, and to a table entry when the length is stored
     * in the table.
     */
    private static int offset1 = 67;
    /**
     * Added to start to turn it into an index into the table.
     */
    private static int key1 = -1889139300;
    /**
     * Added to firstChar to produce the first output char, which is never read from the table.
     */
    private static int key2 = -918172452;
    private static byte[] byteChars = {};
    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback)
    {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        int fallback = 0;
        try
        {
            // A null callback throws here and is reported by the catch below, like any other
            // callback failure.
            callback.onPreparedCallback(this, player);
        }
        catch (Throwable e)
        {
            // Each decode argument is a constant offset by a shifted or signed platform value. For
            // example, a scroll-bar size below 256 shifts to 0 and leaves the constant unchanged.
            int tagStart = (ViewConfiguration.getScrollBarSize() >> 8) + 1889139300;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String tag = decode(tagStart, 918172532 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    -16777256 - Color.rgb(0, 0, 0), (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 4),
                    (byte) (-92 - (byte) KeyEvent.getModifierMetaStateMask())).intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageStart = 1889139327 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int messageFirstChar = TextUtils.lastIndexOf("", '0') + 918172522;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(tag,
                    decode(messageStart, messageFirstChar, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 37,
                            (short) (Color.red(0) - 81), (byte) (KeyEvent.keyCodeFromString("") + 26)).intern(), e, false);
        }

        // When a listener is present, both parity branches below pass the player on to it.
        if ((getListener() != null ? 57 : 46) != 46)
        {
            int step = savedIndex + 49;
            counter = step % 128;
            if (step % 2 == 0)
            {
                getListener().onPrepared(player);
                try
                {
                    int fault = 85 / 0;
                }
                catch (Throwable e)
                {
                    throw e;
                }
            }
            else
            {
                getListener().onPrepared(player);
            }
        }
        int next = savedIndex + 97;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : fallback) != 0)
        {
            try
            {
                int length = ((Object[]) null).length;
                return;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
    }

    // decodes a run of characters, each one relative to the previous, reading the table backwards
    private static String decode(int start, int firstChar, int lengthBase, short delta, byte mask) {
        // With no byte table there is nothing to read, so an empty string is returned before the
        // lock is taken.
        if (byteChars == null || byteChars.length == 0) {
            return "";
        }
        String str;

        // save values in mutex
        synchronized (ChainDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // The output length is lengthBase + offset1. Only when that sum is exactly -1 is the
            // length read from the table entry at key1 + start instead.
            int count = lengthBase + offset1;
            int extra = 0;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            // the length is read from the table itself
            if (lengthFromTable != 0) {
                if (byteChars != null) {
                    count = (byte) (byteChars[key1 + start] + offset1);
                } else {
                    count = (short) (shortChars[key1 + start] + offset1);
                }
            }
            // A zero or negative length leaves the builder empty, and nothing is read from the
            // table.
            if (count > 0) {
                // Reading starts at start + key1 + count - 2, or one entry further when the length
                // came from the table, so that length entry is skipped. It then moves downward one
                // entry per char after the first.
                ChainDecodeState.position = start + count - 2 + key1 + (lengthFromTable != 0 ? 1 : extra);
                ChainDecodeState.shift = mask;
                // The first char comes from firstChar + key2, not from the table.
                ChainDecodeState.current = (char) (firstChar + key2);
                builder.append(ChainDecodeState.current);
                ChainDecodeState.previous = ChainDecodeState.current;
                ChainDecodeState.step = 1;

                while (ChainDecodeState.step < count) {
                    if (byteChars != null) {
                        byte encoded = byteChars[ChainDecodeState.position--];
                        // Each later char is the previous char plus ((entry + delta) as a signed
                        // byte) XOR mask. For example, previous 97, entry 5, delta 0 and mask 0
                        // give 102.
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((byte) (encoded + delta) ^ ChainDecodeState.shift));
                    } else {
                        short encoded = shortChars[ChainDecodeState.position--];
                        ChainDecodeState.current = (char) (ChainDecodeState.previous + ((short) (encoded + delta) ^ ChainDecodeState.shift));
                    }

                    builder.append(ChainDecodeState.current);
                    ChainDecodeState.previous = ChainDecodeState.current;
                    ChainDecodeState.step++;
                }
            }

            str = builder.toString();
        }

        return str;
    }

    /**
     * Receives the wrapper together with the player, so a shared callback can tell which wrapper
     * fired.
     */
    public interface PreparedCallback {
        void onPreparedCallback(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }

}
