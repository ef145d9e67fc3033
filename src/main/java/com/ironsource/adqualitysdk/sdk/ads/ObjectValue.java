/*
 * Wraps an arbitrary object as a script Value; the shared NULL instance is what the interpreter
 * returns for a missing or failed result.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Any other Java object (a view, a list, a function's {@link Dispatcher}, …), or null. */
public final class ObjectValue extends Value {
    static final ObjectValue NULL = new ObjectValue(null);

    private final Object value;

    ObjectValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
