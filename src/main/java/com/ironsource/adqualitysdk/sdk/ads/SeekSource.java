/*
 * Sits between a MediaPlayer and the app's seek-complete listener, so that each completed seek
 * reaches the SDK's SeekListener first and then the app's own listener. Wrapping never takes the
 * app's callback away.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

/** Wraps a player's seek-complete listener: calls the callback, then the app's listener. */
public final class SeekSource extends ListenerWrapper<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {
    private final SeekListener callback;

    public SeekSource(MediaPlayer.OnSeekCompleteListener listener, SeekListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        // A failing callback is reported and swallowed, so the app's listener below still runs.
        try {
            callback.onSeekComplete(this, player);
        } catch (Throwable e) {
            ErrorReporter.report("SeekSource", "seek callback failed", e, false);
        }
        if (getListener() != null) {
            getListener().onSeekComplete(player);
        }
    }

    public interface SeekListener {
        void onSeekComplete(SeekSource source, MediaPlayer player);
    }
}
