/*
 * Stands in for an app's MediaPlayer info listener. Each info event goes first to the SDK
 * callback, whose exceptions are reported and swallowed, and then to the app's listener if there
 * is one.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

/** Wraps a player's info listener: calls the callback, then the app's listener; the info is handled if either handles it. */
public final class InfoSource extends ListenerWrapper<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private final InfoListener callback;

    public InfoSource(MediaPlayer.OnInfoListener listener, InfoListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        // Stays false if the callback throws, so a failing callback neither stops the app's
        // listener nor changes its answer.
        boolean handled = false;
        try {
            handled = callback.onInfo(this, player, what, extra);
        } catch (Throwable e) {
            ErrorReporter.report("InfoSource", "info callback failed", e, false);
        }
        // The app's listener is called even when the callback has already handled the info, so it
        // sees every event.
        boolean handledByApp = getListener() != null && getListener().onInfo(player, what, extra);
        return handled || handledByApp;
    }

    public interface InfoListener {
        boolean onInfo(InfoSource source, MediaPlayer player, int what, int extra);
    }
}
