package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class SessionLayout extends RelativeLayout {

    private TouchSession manager;

    SessionLayout(TouchSession manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        TouchSession.dispatchTouch(this.manager, event);
        return super.onInterceptTouchEvent(event);
    }
}
