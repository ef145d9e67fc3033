/*
 * A single getter that script values implement for their Java payload.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** Something that carries a Java value for a script; {@link Value} is one. */
interface ValueHolder {
    Object getValue();
}
