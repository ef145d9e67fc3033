/*
 * Holds the app key given at construction together with two random UUIDs drawn once, so the id and
 * the token stay fixed for the object's life.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.UUID;

/** One start of the SDK: the app's key, and an id and a token of its own. */
final class SessionInfo {
    private final String key;
    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString();

    SessionInfo(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }

    String getId() {
        return id;
    }

    String getToken() {
        return token;
    }
}
