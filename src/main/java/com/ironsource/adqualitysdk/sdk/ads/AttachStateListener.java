/*
 * Relays a view's window attach and detach events to one of two script dispatchers. Each call
 * passes this listener and the view, followed by the bound argument list. When the listener was
 * built with direct set, the dispatcher runs on the thread that delivered the event. Otherwise an
 * AttachDispatchTask is posted through TaskRunner. A failure while building the arguments or
 * dispatching is logged under the context's tag together with the dispatcher's name, and it is not
 * rethrown into the view system.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

@SuppressWarnings({"unused"})
final class AttachStateListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i = sSeed + 97;
        sIndex = i % 128;
        // Attach events go to attachDispatcher only; detach events use the other dispatcher below.
        dispatchAttach(attachDispatcher, view);
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        int i2 = sIndex + 43;
        sSeed = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = sSeed + 97;
        sIndex = i % 128;
        // Detach events share the same merge and dispatch path as attach, but with
        // detachDispatcher.
        dispatchAttach(detachDispatcher, view);
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }

    // Throwable is caught here so that a failing script or argument merge cannot escape into the
    // framework's attach or detach callback; the log message ends with the name of whichever
    // dispatcher was chosen.
    private void dispatchAttach(Dispatcher dispatcher, View view) {
        int i = sSeed + 53;
        sIndex = i % 128;
        int i2 = i % 2;
        boolean dispatched;
        try {
            // mergeArgs puts the new values first and the bound args after, so bound args [a, b]
            // become [this, view, a, b].
            List concatArgs = ListenerBindings.mergeArgs(args, new Object[]{this, view});
            if (direct) {
                dispatcher.dispatch(scope, context, concatArgs);
                dispatched = true;
            } else {
                // In the posted case the task holds the dispatcher and the already merged list, so
                // the dispatch happens later with the arguments as they were at event time.
                TaskRunner.post(new AttachDispatchTask(this, dispatcher, concatArgs));
                dispatched = false;
            }
        } catch (Throwable th) {
            Logger.error(context.getTag(), new StringBuilder()
                    .append(decodeText("", TextUtils.getOffsetAfter("", 0)).intern())
                    .append(dispatcher.getName()).toString(), th);
            return;
        }
        if (dispatched) {
            int i3 = sSeed + 73;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i5 = sIndex + 65;
        sSeed = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 18 / 0;
        }
    }

    // The arguments are stored unchanged; outer is the ListenerBindings that built this listener,
    // and the two dispatchers must be non-null for the matching event to dispatch without error.
    AttachStateListener(ListenerBindings bindings, Dispatcher attachDispatcher, Dispatcher detachDispatcher, List args, boolean direct, ExecutionScope scope, TaskContext context) {
        this.outer = bindings;
        this.attachDispatcher = attachDispatcher;
        this.detachDispatcher = detachDispatcher;
        this.args = args;
        this.direct = direct;
        this.scope = scope;
        this.context = context;
    }

    // A null or empty input returns "" without touching the shared decoder state. Otherwise the
    // work runs under StringDecoder.lock because index and step are static fields shared with
    // other callers. The first four unpacked chars act as a repeating XOR key for the rest and are
    // dropped from the result, so an unpacked array of length 10 yields a 6-char string.
    private static String decodeText(String text, int offset) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char[] data = text != null ? text.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            char[] result = StringDecoder.unpack(stringKey, data, offset);
            for (StringDecoder.index = 4; StringDecoder.index < result.length; StringDecoder.index++) {
                StringDecoder.step = StringDecoder.index - 4;
                result[StringDecoder.index] = (char) (result[StringDecoder.index] ^ result[StringDecoder.index % 4] ^ StringDecoder.step * stringKey);
            }
            return new String(result, 4, result.length - 4);
        }
    }

    private ListenerBindings outer;
    private Dispatcher attachDispatcher;
    private Dispatcher detachDispatcher;
    private List args;
    private boolean direct;
    final ExecutionScope scope;
    final TaskContext context;

    private static long stringKey = 3521290960054075690L;
    private static int sSeed = 0;
    private static int sIndex = 1;
}
