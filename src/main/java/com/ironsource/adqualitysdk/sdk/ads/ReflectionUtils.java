package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;

/** Reflective reads of other SDKs' classes. */
public final class ReflectionUtils {

    /** The value of the static String field of that name on the class, or null where it has none. */
    public String getStringField(Class<?> cls, String name) {
        try {
            Field field = cls.getField(name);
            Object value = field.get(null);
            return value instanceof String ? (String) value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
