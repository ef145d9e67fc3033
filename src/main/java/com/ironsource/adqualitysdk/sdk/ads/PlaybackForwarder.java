/*
 * Wraps a CompletionCallback so that each completion is re-posted as a BaseTask through
 * TaskRunner. The wrapped callback later receives the same wrapper and MediaPlayer, instead of
 * running inside the caller.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

@SuppressWarnings({"unused"})
final class PlaybackForwarder implements CompletionListenerWrapper.CompletionCallback {
    final CompletionListenerWrapper.CompletionCallback callback;

    PlaybackForwarder(CompletionListenerWrapper.CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompleted(CompletionListenerWrapper wrapper, MediaPlayer player) {
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                callback.onCompleted(wrapper, player);
            }
        });
    }
}
