/*
 * Receives player info on the caller's thread and posts a task that later replays the same four
 * arguments to the wrapped callback through TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

/** Hands a player's info on to the callback on the SDK's worker; the info is not handled here. */
final class InfoForwarder implements InfoSource.InfoListener {
    final InfoSource.InfoListener callback;

    InfoForwarder(InfoSource.InfoListener callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(InfoSource source, MediaPlayer player, int what, int extra) {
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                callback.onInfo(source, player, what, extra);
            }
        });
        // Always answers unhandled, because the callback's answer only exists later on the posted
        // task; InfoSource then leaves the decision to the app's listener.
        return false;
    }
}
