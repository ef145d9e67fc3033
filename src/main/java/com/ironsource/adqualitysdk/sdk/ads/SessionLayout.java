/*
 * A RelativeLayout that passes every intercepted touch event to its TouchSession before the normal
 * layout handling runs.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class SessionLayout extends RelativeLayout {

    private TouchSession session;

    SessionLayout(TouchSession session, Context context) {
        super(context);
        this.session = session;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // The session sees the event first; returning super's decision keeps interception the same
        // as for a plain RelativeLayout.
        TouchSession.dispatchTouch(this.session, event);
        return super.onInterceptTouchEvent(event);
    }
}
