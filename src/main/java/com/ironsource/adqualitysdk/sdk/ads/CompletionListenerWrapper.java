/*
 * Intercepts MediaPlayer completion events. onCompletion calls the CompletionCallback first, then
 * forwards the event to the listener held by ListenerWrapper when it is non-null. A Throwable from
 * the callback is caught, and a tag and message built by decode are sent with it to
 * ErrorReporter.report. The static counter and savedIndex fields are shared across instances and
 * updated on each event. decode shifts each char, rotates the array left and optionally mirrors
 * it, in that order, all under the ByteDecoder lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Wrapper class for OnCompletionListener that adds callback when a completion event occurs and if
 * needed will pass the event to a wrapped listener
 */
public final class CompletionListenerWrapper extends ListenerWrapper<MediaPlayer.OnCompletionListener>
        implements MediaPlayer.OnCompletionListener
{
    // state of the obfuscated control flow
    private static int savedIndex;
    private static int counter = 1;
    /**
     * Subtracted from every char in decode after charOffset has been added.
     */
    private static int key = 31;
    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback)
    {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp)
    {
        int step = savedIndex + 83;
        counter = step % 128;
        int parity = step % 2;
        callbackDone:
        {
            try
            {
                // A null callback throws here, and the exception is handled by the reporting
                // branch below instead of escaping.
                callback.onCompleted(this, mp);
            }
            catch (Throwable e)
            {
                // The tag offset is 135 minus the sign of the maximum volume. A positive volume
                // gives 134, and the rotation is 10 minus the sign of the uptime, so 9 for any
                // running device.
                float maxVolume = AudioTrack.getMaxVolume();
                int tagOffset = 135 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int tagLength = 29 - (ViewConfiguration.getScrollBarSize() >> 8);
                long uptimeMillis = SystemClock.uptimeMillis();
                String tag = decode("",
                        true, tagOffset, tagLength, 10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern();
                int messageOffset = 128 - View.resolveSizeAndState(0, 0, 0);
                int messageLength = Color.rgb(0, 0, 0) + 16777249;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorReporter.report(tag,
                        decode("",
                                true, messageOffset, messageLength, 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                        e, false);
                // Leaving the labeled block skips only the counter update. The wrapped listener is
                // still called below.
                break callbackDone;
            }
            int next = counter + 17;
            savedIndex = next % 128;
            int nextParity = next % 2;
        }

        // Forwarding happens whether or not the callback failed, so the wrapped player listener is
        // never starved by a callback error.
        if ((getListener() != null ? 56 : 31) == 56)
        {
            getListener().onCompletion(mp);
        }
    }

    private static String decode(String encoded, boolean reverse, int charOffset, int length, int rotation) {
        // A null or too-short input yields an empty string. When the input is longer than length,
        // only its first length chars are used.
        if (encoded == null || encoded.length() < length) {
            return "";
        }
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        String result;

        // starting synchronized lock to save index and value
        synchronized (ByteDecoder.lock) {
            // init internal buffer for character conversion and storing
            char[] tmpCharArray = new char[length];

            // main function loop
            ByteDecoder.index = 0;
            while (ByteDecoder.index < length) {
                ByteDecoder.value = charArray[ByteDecoder.index];

                // Each char becomes value + charOffset - key in 16-bit arithmetic. For example,
                // value 100 with charOffset 40 and key 31 gives 109.
                tmpCharArray[ByteDecoder.index] = (char) (ByteDecoder.value + charOffset);
                tmpCharArray[ByteDecoder.index] -= key;

                // preparing for next character
                ByteDecoder.index++;
            }

            // rotate left by the given amount
            if (rotation > 0) {
                // This is a left rotation. With length 5 and rotation 2, abcde becomes cdeab.
                // rotation must not exceed length, or the arraycopy bounds go negative and
                // System.arraycopy throws.
                ByteDecoder.shift = rotation;
                char[] newCharArray = new char[length];

                System.arraycopy(tmpCharArray, 0, newCharArray, 0, length);
                System.arraycopy(newCharArray, 0, tmpCharArray, length - ByteDecoder.shift, ByteDecoder.shift);
                System.arraycopy(newCharArray, ByteDecoder.shift, tmpCharArray, 0, length - ByteDecoder.shift);
            }

            // mirror
            if (reverse) {
                // init empty array
                char[] mirrorCharArray = new char[length];

                // Mirroring runs after rotation, and the two steps do not commute. abcde rotated
                // by 2 and then reversed gives baedc.
                ByteDecoder.index = 0;
                while (ByteDecoder.index < length) {
                    // prepare so the first goes last etc
                    mirrorCharArray[ByteDecoder.index] = tmpCharArray[length - ByteDecoder.index - 1];

                    ByteDecoder.index++;
                }

                // assign the processed char array
                tmpCharArray = mirrorCharArray;
            }

            // change char array to string
            result = new String(tmpCharArray);
        }

        // return resulting string
        return result;
    }

    /**
     * Receives the wrapper together with the player, so one callback can serve several wrappers.
     */
    public interface CompletionCallback {
        void onCompleted(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }

}
