/*
 * Nodes of a script syntax tree, each evaluated against an Interpreter. Literals return a fixed
 * Value, and lists evaluate their items into a new list. Names and assignments read and write
 * variables through the interpreter, and calls go either to a module's native or to a script
 * function by name.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.List;

/** A node of a parsed script: a literal, a list, a name, an assignment or a call. */
public abstract class Expression {

    abstract Value evaluate(Interpreter interpreter);

    static final class Literal extends Expression {
        private final Value value;

        Literal(Object value) {
            // The value is wrapped once, at construction, and the same Value is returned on every
            // evaluation.
            this.value = Value.of(value);
        }

        @Override
        Value evaluate(Interpreter interpreter) {
            return value;
        }
    }

    static final class ListLiteral extends Expression {
        private final List<Expression> items;

        ListLiteral(List<Expression> items) {
            this.items = items;
        }

        @Override
        Value evaluate(Interpreter interpreter) {
            // Each evaluation builds a new ArrayList, so no two results share one list.
            return new ObjectValue(new ArrayList<>(interpreter.evaluateArgs(items)));
        }
    }

    static final class Name extends Expression {
        private final String name;

        Name(String name) {
            this.name = name;
        }

        @Override
        Value evaluate(Interpreter interpreter) {
            return interpreter.lookup(name);
        }
    }

    static final class Assign extends Expression {
        private final String name;
        private final Expression value;

        Assign(String name, Expression value) {
            this.name = name;
            this.value = value;
        }

        @Override
        Value evaluate(Interpreter interpreter) {
            // The right side is evaluated before the assignment, and its value is also the result,
            // so an assignment can itself serve as a value.
            Value result = value.evaluate(interpreter);
            interpreter.assign(name, result);
            return result;
        }
    }

    /** {@code name(args)}, or {@code module.name(args)} when the module is set. */
    static final class Call extends Expression {
        private final String module;
        private final String name;
        private final List<Expression> args;

        Call(String module, String name, List<Expression> args) {
            this.module = module;
            this.name = name;
            this.args = args;
        }

        @Override
        Value evaluate(Interpreter interpreter) {
            if (module != null) {
                // Native call arguments are evaluated here first; a plain call passes the
                // unevaluated expressions and leaves their evaluation to interpreter.call.
                return interpreter.callNative(module, name, interpreter.evaluateArgs(args));
            }
            return interpreter.call(name, args);
        }
    }
}
