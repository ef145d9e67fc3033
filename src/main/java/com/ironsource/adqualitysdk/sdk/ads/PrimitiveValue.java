/*
 * Holds one boxed Object and returns it unchanged from getValue; the constructor does no type
 * check.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** A number, string, boolean or character. */
public final class PrimitiveValue extends Value {
    private final Object value;

    PrimitiveValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
