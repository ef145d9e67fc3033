/*
 * Holds the small value type that names the payload a connector fetches; the outer class cannot be
 * instantiated.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/** What a connector payload is fetched by. */
final class AdFormat {

    private AdFormat() {
    }

    /** The payload's name (its file on the backend) and a second value carried along (logged). */
    static final class NamePair {
        final String name;
        final String value;

        NamePair(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
