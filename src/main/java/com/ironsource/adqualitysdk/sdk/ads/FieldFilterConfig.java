/*
 * Search criteria for fields: the target type and whether it must match exactly, whether to climb
 * superclasses and how far, how many matches to skip, required and forbidden modifiers, and types
 * to exclude. The builder writes straight into one config instance and build returns that
 * instance, so later builder calls still change a config already returned.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.Collection;
import java.util.HashSet;

/** What {@link FieldFinder} looks for: fields of a type, with modifiers, in the class (and its superclasses). */
public final class FieldFilterConfig {
    /**
     * Defaults: any type, inexact match, current class only, no skipping and no modifier limits.
     */
    private Class<?> targetType = Object.class;
    private boolean exactType;
    private boolean recursive;
    /**
     * -1 means no depth limit; the depth matters only when recursive is set.
     */
    private int depth = -1;
    private int skipCount;
    /**
     * Bit masks of java.lang.reflect.Modifier flags; 0 in either mask places no limit.
     */
    private int includeModifiers;
    private int excludeModifiers;
    /**
     * A HashSet, so excluding the same type twice has no further effect.
     */
    private final Collection<Class<?>> excludedTypes = new HashSet<>();

    /** Fields of exactly this type. */
    void setType(Class<?> type) {
        // Unlike the builder's type method, setType always forces exact matching.
        this.targetType = type;
        this.exactType = true;
    }

    Class<?> getTargetType() {
        return targetType;
    }

    boolean isExactType() {
        return exactType;
    }

    boolean isRecursive() {
        return recursive;
    }

    /** How many superclasses a recursive search climbs (-1: all). */
    int getDepth() {
        return depth;
    }

    /** How many matching fields are skipped before the ones returned. */
    int getSkipCount() {
        return skipCount;
    }

    int getIncludeModifiers() {
        return includeModifiers;
    }

    int getExcludeModifiers() {
        return excludeModifiers;
    }

    Collection<Class<?>> getExcludedTypes() {
        return excludedTypes;
    }

    public static class FieldFilterConfigBuilder {
        private final FieldFilterConfig config = new FieldFilterConfig();

        public FieldFilterConfigBuilder() {
        }

        /** Fields whose type is the type or (unless exact) a subtype of it. */
        public FieldFilterConfigBuilder type(Class<?> type, boolean exact) {
            config.targetType = type;
            config.exactType = exact;
            return this;
        }

        /** Also the superclasses' fields, up to depth superclasses (-1: all). */
        public FieldFilterConfigBuilder recursive(int depth) {
            config.recursive = true;
            config.depth = depth;
            return this;
        }

        public FieldFilterConfigBuilder skip(int count) {
            config.skipCount = count;
            return this;
        }

        /** Fields that have all of the include modifiers and none of the exclude ones. */
        public FieldFilterConfigBuilder modifiers(int include, int exclude) {
            config.includeModifiers = include;
            // Including Modifier.STATIC and excluding Modifier.FINAL selects static fields that
            // are not final.
            config.excludeModifiers = exclude;
            return this;
        }

        public FieldFilterConfigBuilder excludeType(Class<?> type) {
            config.excludedTypes.add(type);
            return this;
        }

        public FieldFilterConfig build() {
            // Returns the same instance on every call, not a copy.
            return config;
        }
    }
}
