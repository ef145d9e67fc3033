/*
 * Pairs a reflected Field with the value read from it, and exposes that value through ValueHolder.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;

/** A field of an inspected object with its value; a script reads the value with {@code unwrapValue}. */
final class FieldBinding implements ValueHolder {
    private final Field field;
    /**
     * The value is captured when the binding is made, so a later reassignment of the field is not
     * seen here.
     */
    private final Object value;

    FieldBinding(Field field, Object value) {
        this.field = field;
        this.value = value;
    }

    Field getField() {
        return field;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
