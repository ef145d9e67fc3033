/*
 * Forwards each layout change of a view to a script dispatcher. The call passes this listener, the
 * view and the four new and four old bounds, followed by the bound argument list. With direct set,
 * the dispatcher runs on the thread that delivered the layout callback; otherwise a
 * LayoutDispatchTask carrying the merged list is posted through TaskRunner. Any Throwable is
 * logged with the dispatcher's name and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Process;
import android.view.View;

import java.util.List;

@SuppressWarnings({"unused"})
final class LayoutChangeListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The int bounds are boxed into the list in a fixed order, new bounds first and old
            // bounds after. For example, a view moving from (0,0,100,50) to (0,10,100,60) with
            // bound args [a] gives [this, view, 0, 10, 100, 60, 0, 0, 100, 50, a].
            List concatArgs = ListenerBindings.mergeArgs(args, new Object[]{this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom});
            if (!direct) {
                // Returning here skips the direct dispatch; the posted task dispatches the already
                // merged arguments later.
                TaskRunner.post(new LayoutDispatchTask(this, concatArgs));
                return;
            }
            int i8 = sIndexA + 85;
            sIndexB = i8 % 128;
            int i9 = i8 % 2;
            dispatcher.dispatch(scope, context, concatArgs);
            int i10 = sIndexB + 51;
            sIndexA = i10 % 128;
            int i11 = i10 % 2;
        } catch (Throwable th) {
            Logger.error(context.getTag(), new StringBuilder()
                    .append(decodeText("", ((Process.getThreadPriority(0) + 20) >> 6) + 52489).intern())
                    .append(dispatcher.getName()).toString(), th);
        }
    }

    LayoutChangeListener(ListenerBindings bindings, List list, boolean direct, Dispatcher dispatcher, ExecutionScope scope, TaskContext context) {
        this.outer = bindings;
        this.args = list;
        this.direct = direct;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.context = context;
    }

    // Returns "" for null or empty text. Otherwise each char is XORed with index times key and
    // with keySalt, and the result has the same length as the input. The work runs under
    // CharStateHolder.lock because key and index are shared static fields.
    private static String decodeText(String text, int key) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char[] input = text != null ? text.toCharArray() : null;
        synchronized (CharStateHolder.lock) {
            CharStateHolder.key = key;
            char[] output = new char[input.length];
            for (CharStateHolder.index = 0; CharStateHolder.index < input.length; CharStateHolder.index++) {
                output[CharStateHolder.index] = (char) (input[CharStateHolder.index] ^ (CharStateHolder.index * CharStateHolder.key) ^ keySalt);
            }
            return new String(output);
        }
    }

    private ListenerBindings outer;
    private List args;
    private boolean direct;
    final Dispatcher dispatcher;
    final ExecutionScope scope;
    final TaskContext context;

    private static long keySalt = -4158308870843485871L;
    private static int sIndexA = 0;
    private static int sIndexB = 1;
}
