/*
 * Wraps Java objects for the script interpreter and decides their truth value. of never wraps a
 * Value twice, and it maps null to the shared ObjectValue.NULL.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.Collection;

/** A script value: a Java payload with the script's truthiness. */
public abstract class Value implements ValueHolder {

    @Override
    public abstract Object getValue();

    /** Wraps a Java object: numbers, strings, booleans and characters as primitives, anything else as an object. */
    static Value of(Object object) {
        if (object instanceof Value) {
            return (Value) object;
        }
        if (object instanceof Number || object instanceof String || object instanceof Boolean || object instanceof Character) {
            return new PrimitiveValue(object);
        }
        // null is checked last because it fails every instanceof test above.
        return object == null ? ObjectValue.NULL : new ObjectValue(object);
    }

    /** False for null, false, zero, the empty string and empty collections; true otherwise. */
    public boolean asBoolean() {
        Object value = getValue();
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // The comparison is done as a double, so 0.0 and -0.0 are false, while NaN is true
            // because NaN != 0.
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        if (value instanceof Collection) {
            // Maps and arrays are not Collections, so they fall through to true even when empty.
            return !((Collection<?>) value).isEmpty();
        }
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
