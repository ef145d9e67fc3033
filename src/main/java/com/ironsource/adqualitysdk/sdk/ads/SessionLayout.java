package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class SessionLayout extends RelativeLayout {

    private SessionManager manager;

    SessionLayout(SessionManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        SessionManager.dispatchTouch(this.manager, event);
        return super.onInterceptTouchEvent(event);
    }
}
