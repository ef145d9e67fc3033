/*
 * Dispatches a script native call to a subclass method found by reflection. On first use
 * getNatives scans the subclass's own declared public methods and keeps, by name, those whose
 * parameter list matches one of three shapes. invoke then fills the arguments for that shape and
 * calls the method, passing on any runtime exception it throws. getArg and getListArg give natives
 * type-checked access to their argument list.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A module of natives: a script call {@code module.fn(args)} runs the subclass's public method {@code fn} that takes
 * {@code (List)}, {@code (TaskContext, List)} or {@code (TaskContext, List, ExecutionScope)}.
 */
public abstract class CallbackBase implements BridgeInvoker {
    /**
     * Parameter lists are compared class for class, so a method that takes ArrayList or Object
     * instead of List is never registered as a native.
     */
    private static final List<List<Class<?>>> SHAPES = Arrays.asList(
            Arrays.<Class<?>>asList(List.class),
            Arrays.<Class<?>>asList(TaskContext.class, List.class),
            Arrays.<Class<?>>asList(TaskContext.class, List.class, ExecutionScope.class));

    /**
     * Null until the first call to getNatives builds the map.
     */
    private Map<String, Method> natives;

    @Override
    public Object invoke(TaskContext taskContext, String name, List<Object> args, ExecutionScope executionScope) {
        Method method = getNatives().get(name);
        if (method == null) {
            throw new IllegalArgumentException("unknown native " + name);
        }
        // One parameter gets only args; two or three get that many from the front of (taskContext,
        // args, executionScope), so a count of 2 passes {taskContext, args}.
        int count = method.getParameterTypes().length;
        Object[] params = count == 1 ? new Object[]{args} : Arrays.copyOf(new Object[]{taskContext, args, executionScope}, count);
        try {
            // A static native is invoked with no receiver.
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : this, params);
        } catch (InvocationTargetException e) {
            // The native's own exception is unwrapped, so a RuntimeException it throws reaches the
            // caller as is; a checked one is wrapped.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Synchronized so that concurrent first calls build the map only once.
     */
    private synchronized Map<String, Method> getNatives() {
        if (natives == null) {
            natives = new HashMap<>();
            // getDeclaredMethods lists only this class's own methods, not inherited ones; if two
            // methods of one name both fit a shape, the one put last wins, and that order is not
            // specified.
            for (Method method : getClass().getDeclaredMethods()) {
                if (Modifier.isPublic(method.getModifiers()) && SHAPES.contains(Arrays.asList(method.getParameterTypes()))) {
                    natives.put(method.getName(), method);
                }
            }
        }
        return natives;
    }

    /** The argument at the index, or null when missing; one of another type is an error. */
    static <T> T getArg(List<Object> args, int index, Class<T> type) {
        // A null list, or an index past its end, reads as null instead of throwing.
        Object value = args != null && index < args.size() ? args.get(index) : null;
        if (value != null && !type.isInstance(value)) {
            throw new IllegalArgumentException("argument " + index + " is not a " + type.getSimpleName() + ": " + value);
        }
        return type.cast(value);
    }

    /** The list argument at the index, or an empty list when missing. */
    static List getListArg(List<Object> args, int index) {
        List list = getArg(args, index, List.class);
        // A missing list gives a new, mutable empty list on every call.
        return list != null ? list : new ArrayList<>();
    }
}
