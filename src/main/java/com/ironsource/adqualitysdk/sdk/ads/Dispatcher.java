/*
 * One config script function: its namespace, name, parameter names and parsed body. dispatch binds
 * the arguments to the parameters in a new child scope and hands the body to an Interpreter.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/** A named script function of the config: {@code {"params": [...], "body": "<script>"}}. */
public final class Dispatcher {
    private final String namespace;
    private final String name;
    private final List<String> params;
    private final Parser.ParsedValue body;

    Dispatcher(String namespace, String name, JSONObject definition) {
        this.namespace = namespace;
        this.name = name;
        // A missing definition is treated as an empty object, which gives no parameters.
        JSONObject json = definition != null ? definition : new JSONObject();
        List<String> names = JsonUtils.toStringList(json.optJSONArray("params"));
        this.params = names != null ? names : Collections.<String>emptyList();
        // The body is parsed once, when the function is built, not on every call.
        this.body = (Parser.ParsedValue) new ParserValueMapper().mapValue(json, "body");
    }

    String getNamespace() {
        return namespace;
    }

    String getName() {
        return name;
    }

    /** Runs the function with the arguments (plain Java objects) in a child of the scope; never null. */
    public Value dispatch(ExecutionScope scope, TaskContext taskContext, List<Object> args) {
        // The base scope is chosen in this order: the given scope, then the task's scope, then the
        // root.
        ExecutionScope base = scope != null ? scope
                : taskContext != null ? TaskContext.getScope(taskContext) : ExecutionScope.getInstance();
        // Parameter bindings go into a child scope, leaving the base scope's own variables
        // untouched.
        ExecutionScope locals = new ExecutionScope(base);
        for (int i = 0; i < params.size(); i++) {
            // Missing arguments bind as Value.of(null) and extra ones are ignored; params [a, b]
            // with args [1] binds b to Value.of(null).
            locals.set(params.get(i), Value.of(args != null && i < args.size() ? args.get(i) : null));
        }
        return new Interpreter(this, taskContext, base, locals).run(body);
    }
}
