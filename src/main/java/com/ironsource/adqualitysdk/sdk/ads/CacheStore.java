/*
 * Thread-safe map through which connector payloads pass values to each other.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values that the connector payloads keep for each other (the natives ad.put / ad.get). */
final class CacheStore {
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    void put(String key, Object value) {
        // ConcurrentHashMap rejects null values, so storing null removes the key, and a later get
        // then returns null.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    Object get(String key) {
        return values.get(key);
    }
}
