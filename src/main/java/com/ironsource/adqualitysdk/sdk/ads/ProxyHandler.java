/*
 * Object methods are answered locally. Every other call becomes a list event passed to
 * TaskContext.postEvent, and is then forwarded to the target by reflection.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reports each call of a proxy to its script unit as the event named by the label, with the args
 * {@code [proxy, method name, call args...]} (directly on the caller's thread, or posted to the worker), then hands the
 * call on to the target (with no target, the return type's default value).
 */
final class ProxyHandler implements InvocationHandler {
    private final ListenerBindings outer;
    private final String label;
    private final boolean direct;
    private final TaskContext context;
    /**
     * Set by ProxyFactory.newProxy after construction; while null, calls are only reported.
     */
    private Object target;

    ProxyHandler(ListenerBindings outer, String label, boolean direct, TaskContext context) {
        this.outer = outer;
        this.label = label;
        this.direct = direct;
        this.context = context;
    }

    void setTarget(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Proxy routes only equals, hashCode and toString from Object to the handler. They are not
        // reported: equals is identity, hashCode is the identity hash, and toString returns the
        // label.
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return label;
            }
        }
        // For example, onAdLoaded("x") gives [proxy, "onAdLoaded", "x"]. A method with no
        // parameters passes null args, so only the first two entries are present.
        final List<Object> event = new ArrayList<>(Arrays.asList(proxy, method.getName()));
        if (args != null) {
            event.addAll(Arrays.asList(args));
        }
        // In direct mode the event is posted on the caller's thread with the flag true. Otherwise
        // the list is built now and posted later from the task runner with false.
        if (direct) {
            TaskContext.postEvent(context, label, true, false, event);
        } else {
            TaskRunner.post(new BaseTask() {
                @Override
                public final void execute() {
                    TaskContext.postEvent(context, label, false, false, event);
                }
            });
        }
        if (target == null) {
            Class<?> type = method.getReturnType();
            // A primitive return cannot be null, because unboxing null would throw. A one-element
            // array of the type holds its default value, so int gives 0 and boolean gives false;
            // void and object types give null.
            return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception to the proxy's caller instead of the reflection
            // wrapper.
            throw e.getCause();
        }
    }
}
