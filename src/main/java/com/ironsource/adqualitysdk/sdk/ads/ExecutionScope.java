/*
 * Chain of variable scopes for scripts: each scope has its own concurrent map and falls back to
 * its parent on lookup, up to one shared root.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The variables of a script call; a name not found here is looked up in the parent scope. */
public class ExecutionScope {
    private static final ExecutionScope ROOT = new ExecutionScope(null);

    private final ExecutionScope parent;
    private final Map<String, Value> variables = new ConcurrentHashMap<>();

    ExecutionScope(ExecutionScope parent) {
        this.parent = parent;
    }

    /** The root scope, the parent of every script unit's scope. */
    public static ExecutionScope getInstance() {
        return ROOT;
    }

    /** The variable's value, or null when no scope up the chain has it. */
    Value get(String name) {
        // A name is found in the nearest scope that has it, so an inner binding hides an outer one
        // of the same name.
        Value value = variables.get(name);
        if (value == null && parent != null) {
            return parent.get(name);
        }
        return value;
    }

    void set(String name, Value value) {
        // Writes only to this scope, never to a parent; the value must not be null, because
        // ConcurrentHashMap rejects null values.
        variables.put(name, value);
    }

    void clear() {
        // Empties only this scope; its parent scopes keep their variables.
        variables.clear();
    }
}
