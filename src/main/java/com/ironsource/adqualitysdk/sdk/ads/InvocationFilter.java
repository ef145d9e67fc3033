/*
 * Decides whether a field binding passes a two-stage test: an optional type check on either the
 * field's declared type or its current value, then an optional dispatcher predicate over the
 * binding and the call arguments. The nested Builder creates one filter up front and sets its
 * fields directly. Because each type setter replaces the previous matcher, only the last one
 * called applies. build returns that same instance rather than a new one.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.List;

public final class InvocationFilter {
    private Dispatcher dispatcher;
    private TypeMatcher matcher;

    /**
     * Returns false as soon as a set matcher rejects the binding. With no dispatcher, the matcher
     * result alone decides. With neither a matcher nor a dispatcher set, every binding is
     * accepted.
     */
    public final boolean accepts(FieldBinding binding, ExecutionScope executionScope, TaskContext taskContext, List<Object> list) {
        if (this.matcher != null && !this.matcher.matches(binding)) {
            return false;
        }
        if (this.dispatcher == null) {
            return true;
        }
        // The dispatcher gets a copy of the arguments with the binding inserted at index 0, so
        // arguments [a, b] are dispatched as [binding, a, b] and the caller's list is not
        // modified.
        ArrayList arrayList = new ArrayList(list);
        arrayList.add(0, binding);
        return this.dispatcher.dispatch(executionScope, taskContext, arrayList).asBoolean();
    }

    public static final class Builder {
        private InvocationFilter filter;

        public Builder() {
            this.filter = new InvocationFilter();
        }

        public final Builder assignableFrom(Class type) {
            this.filter.matcher = new AssignableTypeMatcher(type);
            return this;
        }

        public final Builder exactType(Class type) {
            this.filter.matcher = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder instanceOf(Class type) {
            this.filter.matcher = new InstanceOfMatcher(type);
            return this;
        }

        public final Builder dispatcher(Dispatcher dispatcher) {
            this.filter.dispatcher = dispatcher;
            return this;
        }

        public final InvocationFilter build() {
            return this.filter;
        }
    }

    /**
     * Base for the three matchers; it holds the class to compare against, and each subclass
     * decides what it compares that class with.
     */
    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class type) {
            this.type = type;
        }

        final Class getType() {
            return this.type;
        }

        abstract boolean matches(FieldBinding binding);
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldBinding binding) {
            // Accepts a field whose declared type is the configured class or a subtype of it; for
            // example, a configured Object matches a String field.
            return getType().isAssignableFrom(binding.getField().getType());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(FieldBinding binding) {
            // Requires the declared field type to equal the configured class exactly, so a field
            // declared as a subtype fails.
            return getType().equals(binding.getField().getType());
        }
    }

    static final class InstanceOfMatcher extends TypeMatcher {
        InstanceOfMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(FieldBinding binding) {
            // Unlike the other two matchers, this one checks the runtime value, not the declared
            // type: a null value never matches, and a field declared as Object that holds a String
            // matches String.
            return getType().isInstance(binding.getValue());
        }
    }
}
