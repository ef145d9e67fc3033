package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

@SuppressWarnings({"unused"})
final class PlaybackForwarder implements CompletionListenerWrapper.CompletionCallback {
    final CompletionListenerWrapper.CompletionCallback callback;

    PlaybackForwarder(CompletionListenerWrapper.CompletionCallback _callback) {
        this.callback = _callback;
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
