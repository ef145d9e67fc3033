/*
 * Evaluates a parsed script body against two scopes: assignments and name lookups use the local
 * scope, and calls resolve to a Dispatcher held in a local, then to a function of the task
 * context, then to a builtin. Calls to other script functions receive the base scope and the task
 * context. module.name(...) calls go to the unit's natives or, failing those, reflectively to a
 * Java object held in a local. Every error is logged by reportError, which throws ScriptError; run
 * catches it, so one failing statement ends the whole call with a null value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.ImageFormat;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Runs one call of a script function: its statements, its names, its calls and the builtins. */
public final class Interpreter {

    /** A builtin; it gets its argument expressions unevaluated. */
    interface Function {
        Object call(List args);
    }

    /** Ends the current function call after {@link #reportError} has logged why. */
    private static final class ScriptError extends RuntimeException {
        ScriptError(String message) {
            super(message);
        }
    }

    /**
     * Only read for its namespace and name, which prefix every logged error.
     */
    private final Dispatcher function;
    private final TaskContext taskContext;
    private final ExecutionScope base;
    /**
     * Names assigned during this call; lookup and call search it before the task context.
     */
    private final ExecutionScope locals;
    /**
     * Filled once in the constructor; call consults it only when no Dispatcher matched the name,
     * so a script function or a Dispatcher-holding local of the same name hides a builtin.
     */
    private final Map<String, Function> builtins = new HashMap<>();
    /**
     * Runs a statement list through evaluate and rejects a final value that is neither primitive
     * nor object.
     */
    private final Function body = new BodyEvaluator(this);

    Interpreter(Dispatcher function, TaskContext taskContext, ExecutionScope base, ExecutionScope locals) {
        this.function = function;
        this.taskContext = taskContext;
        this.base = base;
        this.locals = locals;
        // Builtins receive the raw argument expressions and each one evaluates them itself through
        // evaluateArgs.
        builtins.put("on", this::on);
        builtins.put("post", this::post);
        builtins.put("watchActivities", this::watchActivities);
        builtins.put("watchWebViews", args -> {
            // reportError throws, so with no task context the call below is never reached.
            if (taskContext == null) {
                reportError("watchWebViews() needs a script unit", null);
            }
            taskContext.watchWebViews();
            return null;
        });
        // Loads a class by the string form of its first argument; further arguments are ignored,
        // and with none String.valueOf gives "null", which fails the lookup and is reported.
        builtins.put("classOf", args -> {
            List<Object> values = evaluateArgs(args);
            try {
                return Class.forName(String.valueOf(values.isEmpty() ? null : values.get(0)));
            } catch (ClassNotFoundException e) {
                reportError("classOf(name): no class " + values, null);
                return null;
            }
        });
    }

    /** Runs a parsed body; its value, or a null value when it fails. */
    Value run(Parser.ParsedValue parsed) {
        try {
            // A syntax error is reported before any statement runs; reportError throws, so the
            // empty statement list is never evaluated.
            if (parsed.error != null) {
                reportError("syntax error: " + parsed.error, null);
            }
            Value value = (Value) body.call(parsed.statements);
            // A null from the body becomes ObjectValue.NULL, so callers never receive a Java null.
            return value != null ? value : ObjectValue.NULL;
        } catch (ScriptError e) {
            return ObjectValue.NULL;
        }
    }

    /** Evaluates the expressions in order; the value of the last one. */
    Value evaluate(List<Expression> expressions) {
        // An empty list yields ObjectValue.NULL.
        Value last = ObjectValue.NULL;
        for (Expression expression : expressions) {
            last = expression.evaluate(this);
        }
        return last;
    }

    /**
     * Evaluates each argument left to right, in the caller's scope, and unwraps it with getValue
     * into a plain Java object.
     */
    List<Object> evaluateArgs(List<Expression> expressions) {
        List<Object> args = new ArrayList<>();
        for (Expression expression : expressions) {
            args.add(expression.evaluate(this).getValue());
        }
        return args;
    }

    /**
     * A local wins over a function of the same name; a function name yields its Dispatcher wrapped
     * as an object, so it can be stored in a local or passed to on().
     */
    Value lookup(String name) {
        Value value = locals.get(name);
        if (value != null) {
            return value;
        }
        Dispatcher target = taskContext != null ? taskContext.getFunction(name) : null;
        if (target == null) {
            // reportError throws, so target is never null past this point.
            reportError("unknown name " + name, null);
        }
        return new ObjectValue(target);
    }

    void assign(String name, Value value) {
        locals.set(name, value);
    }

    Value call(String name, List<Expression> argExpressions) {
        Value variable = locals.get(name);
        // A local counts only if it holds a Dispatcher; a local holding any other value is passed
        // over and the name is looked up as a function of the task context.
        Dispatcher target = variable != null && variable.getValue() instanceof Dispatcher ? (Dispatcher) variable.getValue()
                : taskContext != null ? taskContext.getFunction(name) : null;
        if (target != null) {
            // Arguments are evaluated here, before the callee runs, and the callee gets the base
            // scope and task context rather than these locals.
            return target.dispatch(base, taskContext, evaluateArgs(argExpressions));
        }
        Function builtin = builtins.get(name);
        if (builtin == null) {
            reportError("unknown function " + name, null);
        }
        // Value.of wraps whatever the builtin returns; the builtins registered here all return
        // null.
        return Value.of(builtin.call(argExpressions));
    }

    /** {@code module.name(args)}: a native of the module, or else a method of the Java object that the name holds. */
    Value callNative(String module, String name, List<Object> args) {
        // Natives take priority: a local with the module's name is used only when the task context
        // has no natives under that name.
        BridgeInvoker natives = taskContext != null ? taskContext.getNatives(module) : null;
        Value holder = natives == null ? locals.get(module) : null;
        if (natives == null && holder == null) {
            reportError("unknown module " + module, null);
        }
        try {
            // Any throwable from the native or the reflective call, including one unwrapped from
            // InvocationTargetException, is logged and ends the script call.
            return Value.of(natives != null ? natives.invoke(taskContext, name, args, base) : callMethod(holder.getValue(), name, args));
        } catch (Throwable t) {
            reportError(module + "." + name + " failed: " + t, t);
            return ObjectValue.NULL;
        }
    }

    /** The object's public method of that name that takes the args; on a class, its static one before the Class's own. */
    private static Object callMethod(Object target, String name, List<Object> args) throws Throwable {
        // On a Class, its static methods are tried first: with m holding
        // classOf("java.lang.Math"), m.abs(-3) finds Math.abs(int) for the Integer -3 before any
        // method of Class itself.
        Method method = target instanceof Class ? findMethod((Class<?>) target, name, args, true) : null;
        if (method == null) {
            // On any other object, or when no static method fits, public methods of the object's
            // runtime class are searched.
            method = findMethod(target.getClass(), name, args, false);
        }
        if (method == null) {
            throw new NoSuchMethodException(target.getClass().getName() + "." + name + " taking " + args);
        }
        try {
            // A static method is invoked with a null receiver.
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : target, args.toArray());
        } catch (InvocationTargetException e) {
            // Rethrows the method's own exception, so the log shows the real cause instead of the
            // reflection wrapper.
            throw e.getCause();
        }
    }

    /** The first public method with the name whose parameters take the args (null for any object, a box for its primitive). */
    private static Method findMethod(Class<?> type, String name, List<Object> args, boolean staticOnly) {
        // getMethods includes inherited public methods in no fixed order, so where two overloads
        // both accept the arguments, either may be chosen.
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            boolean fits = method.getName().equals(name) && params.length == args.size()
                    && (!staticOnly || Modifier.isStatic(method.getModifiers()));
            for (int i = 0; fits && i < params.length; i++) {
                Object arg = args.get(i);
                // A primitive parameter is matched through the class of the default element of a
                // one-element array of that type, its wrapper: an int parameter accepts 5 (parsed
                // as Integer) but not 5000000000 (parsed as Long).
                Class<?> param = params[i].isPrimitive() ? Array.get(Array.newInstance(params[i], 1), 0).getClass() : params[i];
                // Null fits any reference parameter but no primitive one, since unboxing it would
                // fail.
                fits = arg == null ? !params[i].isPrimitive() : param.isInstance(arg);
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    /** {@code on("event", fn)}, or {@code on("event", fn, "direct"|"main")}. */
    private Object on(List args) {
        // Arguments are evaluated before any check, so their side effects happen even when the
        // call is then rejected.
        List<Object> values = evaluateArgs(args);
        Object event = values.size() > 0 ? values.get(0) : null;
        Object handler = values.size() > 1 ? values.get(1) : null;
        if (taskContext == null || !(event instanceof String) || !(handler instanceof Dispatcher)) {
            reportError("on(event, function) expected, got " + values, null);
        }
        // The optional third argument is passed as its string form; with only two arguments the
        // mode is null.
        taskContext.addHandler((String) event, (Dispatcher) handler, values.size() > 2 ? String.valueOf(values.get(2)) : null);
        return null;
    }

    /** {@code post("event", args...)}: to this unit's handlers in all three modes. */
    private Object post(List args) {
        List<Object> values = evaluateArgs(args);
        if (taskContext == null || values.isEmpty() || !(values.get(0) instanceof String)) {
            reportError("post(event, ...) expected, got " + values, null);
        }
        // The remaining arguments are copied into a new list, so post("tick", 1, 2) delivers [1,
        // 2] and post("tick") delivers an empty list.
        taskContext.getCallContext().onEvent((String) values.get(0), new ArrayList<>(values.subList(1, values.size())));
        return null;
    }

    /** {@code watchActivities(["class.Name", …])}: lifecycle events of those activities (all when no list). */
    private Object watchActivities(List args) {
        List<Object> values = evaluateArgs(args);
        // An explicit null first argument is accepted too and is passed on just like a missing
        // list.
        Object names = values.isEmpty() ? null : values.get(0);
        if (taskContext == null || (names != null && !(names instanceof List))) {
            reportError("watchActivities(list) expected, got " + values, null);
        }
        taskContext.watchActivities((List) names);
        return null;
    }

    /** Logs the error with the unit's tag and ends the current function call. */
    private void reportError(String message, Throwable cause) {
        // Without a task context the fixed tag "Interpreter" is used.
        String tag = taskContext != null ? taskContext.getTag() : "Interpreter";
        Logger.error(tag, function.getNamespace() + "." + function.getName() + ": " + message, cause);
        // Always throws, so code after a reportError call runs only when no error was found.
        throw new ScriptError(message);
    }

    /**
     * Static entry point that lets the nested evaluator report through the same log and
     * ScriptError path.
     */
    static void reportError(Interpreter interpreter, String message) {
        interpreter.reportError(message, null);
    }

    /** Runs a body's statements; a value that is neither primitive nor object is an error. */
    static final class BodyEvaluator implements Interpreter.Function {
        // Counters that drive opaque branch conditions.
        private static int flowState = 0;
        private static long xorKey = -8535214536051696478L;
        private static int flowCursor = 1;

        private Interpreter interpreter;

        BodyEvaluator(Interpreter interpreter) {
            this.interpreter = interpreter;
        }

        @Override
        public final Object call(List list) {
            int step = flowState + 67;
            flowCursor = step % 128;
            int parity = step % 2;
            // The body's value is returned unchanged; the counter updates around it only change
            // static fields.
            Value value = evaluateChecked(list);
            int nextStep = flowCursor + 31;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }

        private Value evaluateChecked(List<Expression> list) {
            int step = flowCursor + 3;
            flowState = step % 128;
            int parity = step % 2;
            // All statements run first, and the type check applies only to the last value.
            Value value = this.interpreter.evaluate(list);
            if (!(value instanceof PrimitiveValue)) {
                int nextStep = flowCursor + 101;
                flowState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 44 : 90) != 90) {
                    boolean isObject = value instanceof ObjectValue;
                    int marker;
                    try {
                        ((BodyEvaluator) null).superHashCode();
                        marker = isObject ? 52 : 10;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker == 52) {
                        return value;
                    }
                } else if (value instanceof ObjectValue) {
                    return value;
                }
                // A value of neither type is logged and ends the call through ScriptError, so the
                // null return below is not reached.
                Interpreter.reportError(this.interpreter,
                        new StringBuilder()
                        .append(decode("",
                        ImageFormat.getBitsPerPixel(0) + 38372).intern()).append(value).toString());
                return null;
            }
            return value;
        }

        // Decodes a string by XOR with the index times a multiplier and a fixed key.
        private static String decode(String encoded, int multiplier) {
            // Null or empty input returns an empty string without taking the lock.
            if (encoded == null || encoded.isEmpty()) {
                return "";
            }
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            // The index and multiplier are shared static fields of StreamDecoderState, so the lock
            // keeps concurrent decodes from mixing positions.
            synchronized (StreamDecoderState.lock) {
                StreamDecoderState.multiplier = multiplier;
                char[] output = new char[input.length];
                StreamDecoderState.index = 0;
                while (StreamDecoderState.index < input.length) {
                    // Each output character is the input character XORed with its index times the
                    // multiplier and with the key, keeping the low 16 bits.
                    output[StreamDecoderState.index] = (char) (int) (input[StreamDecoderState.index] ^ StreamDecoderState.index * StreamDecoderState.multiplier ^ xorKey);
                    StreamDecoderState.index++;
                }
                result = new String(output);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
