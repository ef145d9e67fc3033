/*
 * A SeekListener that reposts each seek-complete event to the task runner, so the wrapped listener
 * runs there and not on the thread that reported the seek. The source and player are passed on
 * unchanged.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

final class SeekForwarder implements SeekSource.SeekListener {
    final SeekSource.SeekListener callback;

    SeekForwarder(SeekSource.SeekListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(SeekSource source, MediaPlayer player) {
        // The posted task captures the source and player, which are effectively final parameters.
        TaskRunner.post(new BaseTask() {
            @Override
            public final void execute() {
                callback.onSeekComplete(source, player);
            }
        });
    }
}
