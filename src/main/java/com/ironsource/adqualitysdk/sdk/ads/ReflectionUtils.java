/*
 * Small reflection helpers: read a public static String field by name, check a class name against
 * an exclusion list, and merge two field arrays without duplicates.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Reflective reads of other SDKs' classes. */
public final class ReflectionUtils {

    /** The value of the static String field of that name on the class, or null where it has none. */
    public String getStringField(Class<?> cls, String name) {
        try {
            // getField finds only public fields, inherited ones included. Any failure, such as no
            // such field or an instance field read with a null object, ends in null.
            Field field = cls.getField(name);
            Object value = field.get(null);
            return value instanceof String ? (String) value : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** True when the class's name is in the list (a null list excludes nothing). */
    static boolean isExcluded(Class<?> cls, List<String> excludedNames) {
        return excludedNames != null && excludedNames.contains(cls.getName());
    }

    /** The fields of both arrays, each once, in order. */
    static Field[] mergeFields(Field[] first, Field[] second) {
        // LinkedHashSet keeps the first array's order, then appends the second array's fields that
        // are not already present, compared with Field.equals.
        Set<Field> fields = new LinkedHashSet<>(Arrays.asList(first));
        fields.addAll(Arrays.asList(second));
        return fields.toArray(new Field[0]);
    }
}
