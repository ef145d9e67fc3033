/*
 * Script-callable operations that turn positional argument lists into Android and SDK listeners
 * and install them. The make methods read a Dispatcher and a bound handler list with getArg and
 * getListArg, wrap them in a listener, and return it, or log and return null on an exception. The
 * inline listeners pass themselves and the event values to the dispatcher first, then the handler
 * list, through mergeArgs. The attach methods install a listener on a View or MediaPlayer through
 * ViewHooks: a true trailing flag installs it as is, and a false or missing flag wraps it in a
 * forwarder that re-posts each event through TaskRunner. Other operations cover frame listeners,
 * proxies, field search, view and WebView tracking, and WebView bridges.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unused"})
public final class ListenerBindings extends CallbackBase {

    // args[0] is the dispatcher and an optional args[1] is a list copied into a fresh handler
    // list. For example, [d] gives an empty handler and [d, [x, y]] gives [x, y]. A null
    // dispatcher returns null instead of a listener.
    public final FrameListener bindCallback(TaskContext context, List<Object> args, ExecutionScope scope) {
        Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
        List handler = new ArrayList();
        // This condition is true when args has more than one element, so the optional list is read
        // only if it was supplied.
        if ((args.size() <= 1 ? 1 : 0) == 0) {
            int i = sOpIndex + 121;
            sOpCounter = i % 128;
            int i2 = i % 2;
            handler.addAll(getArg(args, 1, List.class));
            int i3 = sOpIndex + 95;
            sOpCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        return dispatcher != null ? new ScriptFrameListener(handler, dispatcher, scope, context) : null;
    }

    // Adds args[0] to the FrameTicker singleton; returning null means the script receives no
    // value. unregisterCallback() is the matching removal.
    public static Object registerCallback(List<Object> args) {
        int i = sOpIndex + 103;
        sOpCounter = i % 128;
        int i2 = i % 2;
        FrameListener listener = getArg(args, 0, FrameListener.class);
        FrameTicker.getInstance().addListener(listener);
        int i3 = sOpCounter + 19;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    public static Object unregisterCallback(List<Object> args) {
        int i = sOpIndex + 49;
        sOpCounter = i % 128;
        FrameListener listener = getArg(args, (i % 2 == 0 ? 'R' : 'I') != 'I' ? 1 : 0, FrameListener.class);
        FrameTicker.getInstance().removeListener(listener);
        return null;
    }

    // The callback captures dispatcher, handler, scope and context, and ignores the dispatch
    // result. If reading either argument throws, the error is logged and null is returned instead
    // of a callback.
    public final Object makeClickListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        ClickListenerWrapper.ClickCallback callback;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            callback = new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void onClicked(ClickListenerWrapper wrapper, View view) {
                    dispatcher.dispatch(scope, context, mergeArgs(handler, new Object[]{this, wrapper, view}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeChars(TextUtils.getOffsetAfter("", 0), KeyEvent.getDeadChar(0, 0) + 34,
                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1)).intern(), e);
            return null;
        }
        int i = sOpIndex + 73;
        sOpCounter = i % 128;
        if ((i % 2 == 0 ? 91 : 88) != 91) {
            return callback;
        }
        int i2 = 64 / 0;
        return callback;
    }

    // args[0] is the view, args[1] the callback and args[2] the optional flag. With the flag true,
    // the callback is installed directly; otherwise, it is wrapped in ClickForwarder so that each
    // click is re-posted.
    public final Object attachClickListener(List<Object> args) {
        View view = getArg(args, 0, View.class);
        ClickListenerWrapper.ClickCallback callback = getArg(args, 1, ClickListenerWrapper.ClickCallback.class);
        // This comparison is true exactly when hasBooleanArg reports the flag set.
        if ((!hasBooleanArg(args, 2) ? '/' : 6) != '/') {
            int i = sOpCounter + 95;
            sOpIndex = i % 128;
            int i2 = i % 2;
            ViewHooks.setClickListener(view, callback);
            int i3 = sOpCounter + 3;
            sOpIndex = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        ViewHooks.setClickListener(view, new ClickForwarder(callback));
        return null;
    }

    // Returns whatever click listener ViewHooks finds on args[0]; it does not have to be one built
    // here.
    public static View.OnClickListener getClickListener(List<Object> args) {
        int i = sOpCounter + 51;
        sOpIndex = i % 128;
        int i2 = i % 2;
        View.OnClickListener clickListener = ViewHooks.getClickListener(getArg(args, 0, View.class));
        int i3 = sOpIndex + 15;
        sOpCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'M' : (char) 12) != 12) {
            Object obj = null;
            obj.hashCode();
        }
        return clickListener;
    }

    // onTouch returns the dispatcher's result converted with asBoolean, so the script's answer
    // becomes the listener's return value. A TouchForwarder wrapper, by contrast, decides its own
    // return value.
    public final Object makeTouchListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        TouchSource.TouchListener touchListener;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            touchListener = new TouchSource.TouchListener() {
                @Override
                public final boolean onTouch(TouchSource source, View view, MotionEvent event) {
                    return dispatcher.dispatch(scope, context,
                            mergeArgs(handler, new Object[]{this, source, view, event})).asBoolean();
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            float minVolume = AudioTrack.getMinVolume();
            long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.error(tag, decodeChars((minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 34,
                    (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 33,
                    (char) TextUtils.getOffsetAfter("", 0)).intern(), e);
            return null;
        }
        int i = sOpIndex + 5;
        sOpCounter = i % 128;
        int i2 = i % 2;
        return touchListener;
    }

    public final Object attachTouchListener(List<Object> args) {
        int i = sOpCounter + 103;
        sOpIndex = i % 128;
        int i2 = i % 2 != 0 ? 14 : 74;
        View view;
        TouchSource.TouchListener touchListener;
        if (i2 != 14) {
            view = getArg(args, 0, View.class);
            touchListener = getArg(args, 1, TouchSource.TouchListener.class);
        } else {
            view = getArg(args, 1, View.class);
            touchListener = getArg(args, 0, TouchSource.TouchListener.class);
        }
        // Without a true flag, the listener is wrapped in TouchForwarder; with it, the listener is
        // installed directly below.
        if (!hasBooleanArg(args, 2)) {
            ViewHooks.setTouchListener(view, new TouchForwarder(touchListener));
            return null;
        }
        int i3 = sOpCounter + 111;
        sOpIndex = i3 % 128;
        ViewHooks.setTouchListener(view, touchListener);
        if (i3 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return null;
    }

    // Returns whatever touch listener ViewHooks currently reports for args[0].
    public static View.OnTouchListener getTouchListener(List<Object> args) {
        int i = sOpCounter + 71;
        sOpIndex = i % 128;
        int i2 = i % 2;
        View.OnTouchListener onTouchListener = ViewHooks.getTouchListener(getArg(args, 0, View.class));
        int i3 = sOpCounter + 29;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return onTouchListener;
    }

    // Builds a PreparedListenerWrapper.PreparedCallback that dispatches with itself, the wrapper
    // and the MediaPlayer ahead of the handler list. Reading the arguments can fail, in which case
    // the error is logged and null is returned.
    public final Object makeCompletionListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        PreparedListenerWrapper.PreparedCallback callback;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            callback = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void onPreparedCallback(PreparedListenerWrapper wrapper, MediaPlayer player) {
                    dispatcher.dispatch(scope, context, mergeArgs(handler, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern(), e);
            return null;
        }
        int i = sOpIndex + 99;
        sOpCounter = i % 128;
        if ((i % 2 == 0 ? 97 : 79) != 79) {
            int i2 = 2 / 0;
        }
        return callback;
    }

    // The what and extra ints are boxed into the argument list. The dispatcher's asBoolean result
    // is returned from onInfo, so the script decides that return value.
    public final Object makeInfoListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        InfoSource.InfoListener infoListener;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            infoListener = new InfoSource.InfoListener() {
                @Override
                public final boolean onInfo(InfoSource source, MediaPlayer player, int what, int extra) {
                    return dispatcher.dispatch(scope, context,
                            mergeArgs(handler, new Object[]{this, source, player, what, extra})).asBoolean();
                }
            };
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeString("", 1 - TextUtils.indexOf("", "", 0, 0)).intern(), e);
            return null;
        }
        int i2 = sOpCounter + 45;
        sOpIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return infoListener;
    }

    // Builds a CompletionListenerWrapper.CompletionCallback, which attachPlaybackListener() later
    // installs with setCompletionListener.
    public final Object makePlaybackListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        CompletionListenerWrapper.CompletionCallback completionCallback;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            completionCallback = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void onCompleted(CompletionListenerWrapper wrapper, MediaPlayer player) {
                    dispatcher.dispatch(scope, context, mergeArgs(handler, new Object[]{this, wrapper, player}));
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 69;
            float minVolume = AudioTrack.getMinVolume();
            Logger.error(tag, decodeChars(offset, (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 46,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 3594)).intern(), e);
            return null;
        }
        int i = sOpIndex + 107;
        sOpCounter = i % 128;
        int i2 = i % 2;
        return completionCallback;
    }

    // Builds a SeekSource.SeekListener that dispatches with itself, the source and the player,
    // followed by the handler list.
    public final Object makeSeekListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        SeekSource.SeekListener seekListener;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            seekListener = new SeekSource.SeekListener() {
                @Override
                public final void onSeekComplete(SeekSource source, MediaPlayer player) {
                    dispatcher.dispatch(scope, context, mergeArgs(handler, new Object[]{this, source, player}));
                }
            };
        } catch (Exception e) {
            String tag = context.getTag();
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 115;
            long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.error(tag, decodeChars(offset, 49 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)),
                    (char) (TextUtils.indexOf("", "") + 1811)).intern(), e);
            return null;
        }
        int i = sOpCounter + 111;
        sOpIndex = i % 128;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        return seekListener;
    }

    // args[0] is the dispatcher, args[1] the handler list and an optional args[2] the direct flag.
    // Direct dispatch happens only when that flag is present and true.
    public final Object makeLayoutChangeListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        LayoutChangeListener listener;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            boolean direct = hasBooleanArg(args, 2);
            listener = new LayoutChangeListener(this, handler, direct, dispatcher, scope, context);
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeChars(Color.red(0) + 162, 37 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (-16777216 - Color.rgb(0, 0, 0))).intern(), e);
            return null;
        }
        int i2 = sOpIndex + 119;
        sOpCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 55 : 7) == 55) {
            int i3 = 27 / 0;
        }
        return listener;
    }

    // args[0] handles attach and args[1] handles detach, args[2] is the handler list and an
    // optional args[3] is the direct flag. Both dispatchers are stored as given, even if one of
    // them is null.
    public final Object makeAttachListener(TaskContext context, List<Object> args, ExecutionScope scope) {
        AttachStateListener attachStateListener;
        try {
            Dispatcher attachDispatcher = getArg(args, 0, Dispatcher.class);
            Dispatcher detachDispatcher = getArg(args, 1, Dispatcher.class);
            List handler = getListArg(args, 2);
            boolean direct = hasBooleanArg(args, 3);
            attachStateListener = new AttachStateListener(this, attachDispatcher, detachDispatcher, handler, direct, scope, context);
        } catch (Exception e) {
            String tag = context.getTag();
            long elapsed = SystemClock.elapsedRealtime();
            Logger.error(tag, decodeString("", elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)).intern(), e);
            return null;
        }
        int i2 = sOpIndex + 101;
        sOpCounter = i2 % 128;
        int i3 = i2 % 2;
        return attachStateListener;
    }

    // args[0] is the MediaPlayer and args[1] the listener. A true args[2] installs the listener
    // directly; otherwise, it goes through SeekForwarder.
    public final Object attachSeekListener(List<Object> args) {
        int i = sOpIndex + 29;
        sOpCounter = i % 128;
        int i2 = i % 2;
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        SeekSource.SeekListener seekListener = getArg(args, 1, SeekSource.SeekListener.class);
        int i3 = 0;
        if (hasBooleanArg(args, 2)) {
            i3 = 21;
        }
        // The comparison selects the SeekForwarder branch when i3 is still 0, which means the flag
        // was missing or false.
        if ((i3 != 0 ? 'Q' : '5') != 'Q') {
            ViewHooks.setSeekCompleteListener(player, new SeekForwarder(seekListener));
            return null;
        }
        int i4 = sOpCounter + 73;
        sOpIndex = i4 % 128;
        int i5 = i4 % 2 != 0 ? 7 : 53;
        ViewHooks.setSeekCompleteListener(player, seekListener);
        if (i5 == 7) {
            Object obj = null;
            obj.hashCode();
        }
        return null;
    }

    // The callback is installed as the player's prepared listener. Without the flag, it is wrapped
    // in CompletionForwarder so that each notification is re-posted.
    public final Object attachCompletionListener(List<Object> args) {
        int i = sOpIndex + 55;
        sOpCounter = i % 128;
        int i2 = i % 2;
        MediaPlayer player = getArg(args, i2 == 0 ? 1 : 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback preparedCallback = getArg(args, 1, PreparedListenerWrapper.PreparedCallback.class);
        int i3 = 1;
        if (i2 == 0 ? !hasBooleanArg(args, 4) : !hasBooleanArg(args, 2)) {
            i3 = 0;
        }
        if (i3 != 0) {
            int i4 = sOpCounter + 63;
            sOpIndex = i4 % 128;
            int i5 = i4 % 2;
            ViewHooks.setPreparedListener(player, preparedCallback);
            return null;
        }
        ViewHooks.setPreparedListener(player, new CompletionForwarder(preparedCallback));
        return null;
    }

    // A true args[2] installs the InfoListener directly; otherwise, it is wrapped in
    // InfoForwarder.
    public final Object attachInfoListener(List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        InfoSource.InfoListener infoListener = getArg(args, 1, InfoSource.InfoListener.class);
        if ((!hasBooleanArg(args, 2) ? '@' : 'P') != '@') {
            ViewHooks.setInfoListener(player, infoListener);
            int i = sOpCounter + 45;
            sOpIndex = i % 128;
            int i2 = i % 2;
        } else {
            ViewHooks.setInfoListener(player, new InfoForwarder(infoListener));
        }
        int i3 = sOpIndex + 73;
        sOpCounter = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }

    // A true args[2] installs the callback directly as the player's completion listener;
    // otherwise, PlaybackForwarder wraps it.
    public final Object attachPlaybackListener(List<Object> args) {
        MediaPlayer player = getArg(args, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionCallback completionCallback = getArg(args, 1, CompletionListenerWrapper.CompletionCallback.class);
        if ((hasBooleanArg(args, 2) ? 20 : '\\') != '\\') {
            int i = sOpIndex + 79;
            sOpCounter = i % 128;
            int i2 = i % 2 == 0 ? 55 : 49;
            ViewHooks.setCompletionListener(player, completionCallback);
            if (i2 == 55) {
                Object[] array = null;
                int length = array.length;
            }
            int i3 = sOpCounter + 63;
            sOpIndex = i3 % 128;
            int i4 = i3 % 2;
        } else {
            ViewHooks.setCompletionListener(player, new PlaybackForwarder(completionCallback));
        }
        return null;
    }

    // Returns the ValueHolder's stored value; a null args[0] gives no value instead of being
    // dereferenced.
    public static Object unwrapValue(List<Object> args) {
        int i = sOpCounter + 53;
        sOpIndex = i % 128;
        int i2 = i % 2;
        ValueHolder holder = getArg(args, 0, ValueHolder.class);
        if ((holder != null ? 'r' : (char) 27) != 27) {
            return holder.getValue();
        }
        int i3 = sOpIndex + 115;
        sOpCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 'U' : 'M') == 'U') {
            return null;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /** trackViews(activity, view, filterFn, viewsFn, depth, minSize, maxCount, async): viewsFn gets the views filterFn picks. */
    public final Object trackViews(TaskContext context, List<Object> args) {
        // The three numeric arguments accept any Number and are cut to int by intValue, so 2.9
        // becomes 2. A missing args[7] counts as false. Any exception is only logged, and the
        // method returns null in every case.
        try {
            ViewTracker.Config config = new ViewTracker.Config(getArg(args, 4, Number.class).intValue(),
                    getArg(args, 5, Number.class).intValue(), getArg(args, 6, Number.class).intValue(), hasBooleanArg(args, 7));
            new ViewTracker(context, new ViewFilter(context, getArg(args, 2, Dispatcher.class)), getArg(args, 3, Dispatcher.class),
                    config).track(getArg(args, 0, Activity.class), getArg(args, 1, View.class));
        } catch (Exception e) {
            Logger.error(context.getTag(), "trackViews failed", e);
        }
        return null;
    }

    /** findFields(target, type, filterFn, [extra]): the target's fields of the type (its superclasses' too) that filterFn keeps. */
    public final List<Object> findFields(TaskContext context, List<Object> args, ExecutionScope scope) {
        // Failure and an empty result differ: an exception returns null, while finding no matching
        // fields returns an empty list.
        List<Object> kept = new ArrayList<>();
        try {
            Object target = getArg(args, 0, Object.class);
            FieldFilterConfig config = FieldFinder.newConfigBuilder().type(getArg(args, 1, Class.class), false).recursive(-1).build();
            InvocationFilter filter = new InvocationFilter.Builder().dispatcher(getArg(args, 2, Dispatcher.class)).build();
            for (Field field : new FieldFinder().findFields(target.getClass(), config)) {
                // field.get reads the current value on target, so each binding holds a snapshot
                // taken during this call. A field that cannot be read throws, and the whole search
                // then returns null.
                FieldBinding binding = new FieldBinding(field, field.get(target));
                // getListArg(args, 3) is read again for every field and passed to the filter
                // together with each binding.
                if (filter.accepts(binding, scope, context, getListArg(args, 3))) {
                    kept.add(binding);
                }
            }
        } catch (Exception e) {
            Logger.error(context.getTag(), "findFields failed", e);
            return null;
        }
        return kept;
    }

    // args[0] is the dispatcher, args[1] the handler list and an optional args[2] the direct flag.
    // The new ScriptReceiver keeps these values, and ReceiverRunnable reads them when it
    // dispatches.
    public final Object makeReceiver(TaskContext context, List<Object> args, ExecutionScope scope) {
        ScriptReceiver receiver;
        try {
            Dispatcher dispatcher = getArg(args, 0, Dispatcher.class);
            List handler = getListArg(args, 1);
            boolean direct = hasBooleanArg(args, 2);
            receiver = new ScriptReceiver(this, direct, dispatcher, scope, context, handler);
        } catch (Exception e) {
            Logger.error(context.getTag(), decodeString("", -16777215 - Color.rgb(0, 0, 0)).intern(), e);
            return null;
        }
        int i2 = sOpCounter + 15;
        sOpIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 'X' : '3') != 'X') {
            return receiver;
        }
        int i3 = 23 / 0;
        return receiver;
    }

    // Builds a proxy of the given type around the target, whose calls go to a ProxyHandler bound
    // to this object and the context. The optional direct flag defaults to false.
    public final Object createProxy(TaskContext context, List<Object> args) {
        int i = sOpIndex + 85;
        sOpCounter = i % 128;
        int i2 = i % 2;
        Class<?> type;
        Object target;
        boolean direct = false;
        if ((i2 == 0 ? '_' : '\b') != '_') {
            type = getArg(args, 0, Class.class);
            target = getArg(args, 1, Object.class);
            if ((args.size() > 2 ? '-' : (char) 4) == '-') {
                direct = getArg(args, 2, Boolean.class);
                int i3 = sOpCounter + 93;
                sOpIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        } else {
            type = getArg(args, 1, Class.class);
            target = getArg(args, 1, Object.class);
            if ((args.size() > 3 ? 'I' : (char) 4) == 'I') {
                direct = getArg(args, 2, Boolean.class);
                int i3 = sOpCounter + 93;
                sOpIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        String label;
        // Without a fourth argument, the label falls back to the type's simple name, so
        // Runnable.class gives "Runnable".
        if (args.size() > 3) {
            label = getArg(args, 3, String.class);
        } else {
            label = type.getSimpleName();
            int i3 = sOpIndex + 89;
            sOpCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        ProxyHandler handler = new ProxyHandler(this, label, direct, context);
        return ProxyFactory.newProxy(type, target, handler);
    }

    public static boolean isProxyInstance(List<Object> args) {
        int i = sOpIndex + 117;
        sOpCounter = i % 128;
        int i2 = i % 2;
        boolean proxy = ProxyFactory.isProxy(getArg(args, 0, Object.class));
        int i3 = sOpCounter + 49;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return proxy;
    }

    // Wraps the WebView in args[0] under a fixed decoded name, and registers the calling context
    // as a unit on the bridge before returning it.
    public static WebViewBridge createWebViewBridge(TaskContext context, List<Object> args) {
        int i = sOpCounter + 81;
        sOpIndex = i % 128;
        int i2 = i % 2;
        WebViewBridge bridge = WebViewBridge.create(getArg(args, 0, WebView.class),
                decodeChars((ViewConfiguration.getEdgeSlop() >> 16) + 199, View.resolveSizeAndState(0, 0, 0) + 9,
                (char) (17362 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern(),
                false);
        bridge.addUnit(context);
        int i3 = sOpIndex + 75;
        sOpCounter = i3 % 128;
        int i4 = i3 % 2;
        return bridge;
    }

    /**
     * trackWebViews(ad, viewsFn, prefix, urlPrefixes, trackViewState, trackNavigation, reportNavigation, debug): a
     * WebViewTracker (configured with the last six) of the WebViews that viewsFn lists for the ad; their events go to
     * this unit.
     */
    public final WebViewTracker trackWebViews(TaskContext context, List<Object> args) {
        // Configuration and registration with the context both happen before tracking starts, so
        // the views passed to trackViews are handled with the final settings. viewsFn is called
        // once to fetch the views for args[0].
        WebViewTracker tracker = new WebViewTracker(context);
        tracker.configure(getArg(args, 2, String.class), getListArg(args, 3), hasBooleanArg(args, 4),
                hasBooleanArg(args, 5), hasBooleanArg(args, 6), hasBooleanArg(args, 7));
        context.addWebViewTracker(tracker);
        tracker.trackViews(new ViewListFetcher(context, getArg(args, 1, Dispatcher.class), context.getTag())
                .fetchViews(getArg(args, 0, Object.class)));
        return tracker;
    }

    // Calls load() on the bridge in args[0]; releaseWebViewBridge() is the matching teardown.
    public static Object loadWebViewBridge(List<Object> args) {
        int i = sOpCounter + 13;
        sOpIndex = i % 128;
        int i1 = i % 2;
        getArg(args, 0, WebViewBridge.class).load();
        int i2 = sOpCounter + 47;
        sOpIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    public static Object releaseWebViewBridge(List<Object> args) {
        int i = sOpIndex + 19;
        sOpCounter = i % 128;
        int i2 = i % 2;
        getArg(args, 0, WebViewBridge.class).release();
        int i3 = sOpIndex + 29;
        sOpCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 'J' : '^') != 'J') {
            return null;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }

    // Returns the WebViewClient that WebClients reports for args[0]; getWebChromeClient() below
    // does the same for the chrome client.
    public static WebViewClient getWebViewClient(List<Object> args) {
        int i = sOpIndex + 67;
        sOpCounter = i % 128;
        int i2 = i % 2;
        WebViewClient client = WebClients.getWebViewClient(getArg(args, 0, WebView.class));
        int i3 = sOpIndex + 17;
        sOpCounter = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }

    public static WebChromeClient getWebChromeClient(List<Object> args) {
        int i = sOpIndex + 125;
        sOpCounter = i % 128;
        int i2 = i % 2;
        WebChromeClient client = WebClients.getWebChromeClient(getArg(args, 0, WebView.class));
        int i3 = sOpCounter + 119;
        sOpIndex = i3 % 128;
        int i4 = i3 % 2;
        return client;
    }

    // Used by the listener classes to build the argument list passed to a dispatcher.
    static List mergeArgs(List list, Object[] values) {
        int i = sOpCounter + 63;
        sOpIndex = i % 128;
        int i2 = i % 2;
        List<Object> result = concatArgs(list, values);
        int i3 = sOpCounter + 85;
        sOpIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 57 / 0;
        }
        return result;
    }

    private static List<Object> concatArgs(List<Object> list, Object... args) {
        // Copying into an ArrayList makes the result growable and independent of the varargs
        // array.
        List<Object> result = new ArrayList<>(Arrays.asList(args));
        if ((list != null ? 'T' : (char) 1) != 1) {
            int i = sOpIndex + 103;
            sOpCounter = i % 128;
            int i2 = i % 2 == 0 ? 16 : 99;
            result.addAll(list);
            if (i2 == 16) {
                int i3 = 31 / 0;
            }
        }
        return result;
    }

    // An index past the end of args counts as false, so a list of size 3 with index 3 gives false.
    // Otherwise, the element is read as a Boolean and its value is returned.
    private static boolean hasBooleanArg(List<Object> args, int index) {
        int i = sOpCounter + 103;
        sOpIndex = i % 128;
        int i2 = i % 2;
        if ((args.size() > index ? (char) 1 : (char) 0) != 0) {
            int i3 = sOpIndex + 47;
            sOpCounter = i3 % 128;
            int i4 = i3 % 2;
            if (getArg(args, index, Boolean.class).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    // Returns "" when offset plus len runs past keyTable. Otherwise each char is keyTable[offset +
    // i] XORed with i times keySeed and with key. The work runs under CipherState.lock because the
    // loop index is shared static state.
    private static String decodeChars(int offset, int len, char key) {
        if (keyTable.length < offset + len) {
            return "";
        }
        synchronized (CipherState.lock) {
            char[] arr = new char[len];
            for (CipherState.index = 0; CipherState.index < len; CipherState.index++) {
                arr[CipherState.index] = (char) (keyTable[offset + CipherState.index] ^ CipherState.index * keySeed ^ key);
            }
            return new String(arr);
        }
    }

    // Works the same way as AttachStateListener's decodeText, but with this class's keySalt. The
    // first four unpacked chars form the repeating XOR key and are dropped from the result.
    private static String decodeString(String text, int offset) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        char[] data = text != null ? text.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            char[] result = StringDecoder.unpack(keySalt, data, offset);
            for (StringDecoder.index = 4; StringDecoder.index < result.length; StringDecoder.index++) {
                StringDecoder.step = StringDecoder.index - 4;
                result[StringDecoder.index] = (char) (result[StringDecoder.index] ^ result[StringDecoder.index % 4] ^ StringDecoder.step * keySalt);
            }
            return new String(result, 4, result.length - 4);
        }
    }

    private static char[] keyTable = {};
    private static long keySeed = -1615967984781514288L;
    private static long keySalt = -8375847868801750339L;
    static int sOpCounter = 1;
    static int sOpIndex = 0;
}
