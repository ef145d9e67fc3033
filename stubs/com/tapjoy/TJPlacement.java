// Stand-in for the Tapjoy SDK's class com.tapjoy.TJPlacement (a placement; showContent opens TJAdUnitActivity).
package com.tapjoy;

import android.content.Context;
import android.content.Intent;

public class TJPlacement {
    private final Context context;
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;

    public TJPlacement(Context context, String name, TJPlacementListener listener) {
        this.context = context;
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public TJPlacementListener getListener() {
        return listener;
    }

    public TJPlacementVideoListener getVideoListener() {
        return videoListener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /** Shows the placement's ad: opens the ad activity and tells the listener. */
    public void showContent() {
        // Starts the activity and calls onContentShow at once, with no check that content is
        // ready; the Tapjoy SDK shows content only after it is ready.
        context.startActivity(new Intent(context, TJAdUnitActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (listener != null) {
            listener.onContentShow(this);
        }
    }
}
