/*
 * Finds fields of a class by reflection. Each candidate runs through a FieldFilter, and matches
 * are made accessible and gathered into a list. findFieldByTypeName, findFieldByType and
 * findFirstField reuse one instance-held list, config and filter under a lock on
 * FieldFinder.class, clearing and refilling them on every call. findFields instead returns a fresh
 * list. Whether superclasses are searched, and how many, comes from FieldFilterConfig, and
 * getFieldsOf walks the hierarchy after skipping excluded classes.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {

    /**
     * Shared config for findFieldByType. It is created once, and only its target type is changed
     * per call.
     */
    private FieldFilterConfig filterConfig;
    /**
     * Scratch list reused by the first-match lookups. Only its first element is handed out, never
     * the list itself.
     */
    private List<Field> fieldList;
    /**
     * Shared filter. collectFields reconfigures it on every search.
     */
    private FieldFilter filter;

    public final Field findFieldByTypeName(Class c, final String typeNameStartsWith) {
        FieldFilter filter =
                new FieldFilter() {
                    @Override
                    public final boolean matches(Field field) {
                        // Compares lowercased full type names by prefix, so "java.lang.str"
                        // matches a String field. typeNameStartsWith must be non-null.
                        return field
                                .getType()
                                .getName()
                                .toLowerCase()
                                .startsWith(typeNameStartsWith.toLowerCase());
                    }
                };

        synchronized (FieldFinder.class) {
            if (fieldList == null) {
                fieldList = new ArrayList<Field>();
            }

            // The list is shared between calls, so it is cleared first. The result is the first
            // match in the order the reflection array lists the fields.
            fieldList.clear();

            // This anonymous filter has no config, so only the declared fields of c itself are
            // searched, with no superclasses and no skip count.
            addMatchingFields(c, filter, this.fieldList);

            if (fieldList.isEmpty()) {
                return null;
            }

            return fieldList.get(0);
        }
    }

    public final <T> Field findFieldByType(Class c, Class<T> type) {
        synchronized (FieldFinder.class) {
            if (filterConfig == null) {
                filterConfig = new FieldFilterConfig();
            }

            filterConfig.setType(type);

            // The nested lock on FieldFinder.class is reentrant, so findFirstField does not block
            // the thread that already holds it.
            return findFirstField(c, this.filterConfig);
        }
    }

    public final Field findFirstField(Class c, FieldFilterConfig config) {
        synchronized (FieldFinder.class) {
            if (fieldList == null) {
                fieldList = new ArrayList<Field>();
            }

            fieldList.clear();

            collectFields(c, config, this.fieldList);

            if (fieldList.isEmpty()) {
                return null;
            }
            return fieldList.get(0);
        }
    }

    public final List<Field> findFields(Class c, FieldFilterConfig config) {
        List<Field> fieldList = new ArrayList<Field>();
        // This list belongs to the caller, but the shared filter is still reconfigured inside
        // collectFields under the lock.
        collectFields(c, config, fieldList);
        return fieldList;
    }

    private void collectFields(Class c, FieldFilterConfig config, List<Field> fieldList) {
        synchronized (FieldFinder.class) {

            if (filter == null) {
                filter = new FieldFilter();
            }

            // setConfig reads the skip count from config, so config must be non-null. Each search
            // starts skipping afresh.
            filter.setConfig(config);

            addMatchingFields(c, this.filter, fieldList);
        }
    }

    public static FieldFilterConfig.FieldFilterConfigBuilder newConfigBuilder() {
        return new FieldFilterConfig.FieldFilterConfigBuilder();
    }

    private void addMatchingFields(
            final Class c, final FieldFilter filter, final List<Field> fieldList) {
        Field[] fields = getDeclaredFieldsFor(c, filter.getConfig());
        int count = fields.length;

        for (int index = 0; index < count; ++index) {
            Field f = fields[index];
            if (filter.matches(f)) {
                // Access is opened before the field is returned, so callers can read private
                // fields directly.
                f.setAccessible(true);
                fieldList.add(f);
            }
        }
    }

    public static Field[] getFieldsOf(
            Class clazz, boolean recursively, int limit, List<String> excludedTypeFullNames) {
        // Climbs past excluded classes so the search starts at the nearest allowed ancestor. If
        // every class is excluded, clazz ends null and an empty array is returned.
        while (clazz != null && ReflectionUtils.isExcluded(clazz, excludedTypeFullNames)) {
            clazz = clazz.getSuperclass();
        }

        Field[] result = new Field[0];

        if (clazz != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];

            // An Error from either lookup leaves that array empty rather than ending the search.
            try {
                declaredFields = clazz.getDeclaredFields();
            } catch (Error ignored) {

            }

            try {
                publicFields = clazz.getFields();
            } catch (Error ignored) {

            }

            result = ReflectionUtils.mergeFields(declaredFields, publicFields);
            if (!recursively) {
                return result;
            } else {
                Class parent;
                // count limits how many superclasses are merged. With limit 2 the class, its
                // parent and its grandparent are covered. A negative limit never equals count, so
                // the walk runs until getSuperclass returns null.
                for (int count = 0;
                     (parent = clazz.getSuperclass()) != null && count != limit;
                     clazz = parent,
                             ++count) {
                    try {
                        result =
                                ReflectionUtils.mergeFields(
                                        result, parent.getDeclaredFields());
                    } catch (Error ignored) {

                    }

                    try {
                        result = ReflectionUtils.mergeFields(result, parent.getFields());
                    } catch (Error ignored) {
                    }
                }
            }
        }

        return result;
    }

    private static Field[] getDeclaredFieldsFor(Class c, FieldFilterConfig config) {
        // Only a recursive config widens the search to superclasses, with getDepth used as the
        // walk limit.
        if (config != null && config.isRecursive()) {
            return getFieldsOf(
                    c,
                    config.isRecursive(),
                    config.getDepth(),
                    null);
        } else {
            try {
                return c.getDeclaredFields();
            } catch (Error exc) {
                // Falls back to public fields, including inherited ones, when declared fields
                // cannot be read.
                return c.getFields();
            }
        }
    }

    class FieldFilter {
        private int remaining;
        private FieldFilterConfig config;

        private FieldFilter() {}

        public final void setConfig(FieldFilterConfig config) {
            this.config = config;
            this.remaining = config.getSkipCount();
        }

        public final FieldFilterConfig getConfig() {
            return this.config;
        }

        // skips the first "skipCount" matching fields
        public boolean matches(Field f) {
            // A field matches when it has every includeModifiers bit, has no excludeModifiers bit,
            // its type is not excluded, and its type either equals the target (exact mode) or is a
            // subtype of it. getTargetType must be non-null.
            if (this.config != null
                    && (f.getModifiers() & this.config.getIncludeModifiers())
                    == this.config.getIncludeModifiers()
                    && (f.getModifiers() & this.config.getExcludeModifiers()) == 0
                    && !this.config.getExcludedTypes().contains(f.getType())
                    && (this.config.isExactType()
                    ? f.getType().equals(this.config.getTargetType())
                    : this.config.getTargetType().isAssignableFrom(f.getType()))) {
                // With skip count 2, the first two matches return false and every later one
                // returns true. remaining is only reset by setConfig.
                if (this.remaining == 0) {
                    return true;
                } else {
                    --this.remaining;
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
