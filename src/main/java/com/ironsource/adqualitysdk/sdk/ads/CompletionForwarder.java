/*
 * Wraps a PreparedCallback so that each notification is re-posted as a BaseTask through
 * TaskRunner. The wrapped callback later receives the same wrapper and MediaPlayer, instead of
 * running inside the caller.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

@SuppressWarnings({"unused"})
final class CompletionForwarder implements PreparedListenerWrapper.PreparedCallback {
    final PreparedListenerWrapper.PreparedCallback callback;

    CompletionForwarder(PreparedListenerWrapper.PreparedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPreparedCallback(PreparedListenerWrapper wrapper, MediaPlayer player) {
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                callback.onPreparedCallback(wrapper, player);
            }
        });
    }
}
