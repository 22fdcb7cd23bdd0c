/*
 * String helpers: a null-or-empty test and a builder that renders "TypeName{field=value, ...}"
 * text for toString methods.
 */
package com.dorviren.controller.util;

/**
 * A minimalistic implementation of Guava's Strings.
 */
public final class Strings {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static ToStringHelper toStringHelper(Object obj) {
        // Uses the runtime class, so a null obj throws NullPointerException.
        return new ToStringHelper(obj.getClass());
    }

    public static ToStringHelper toStringHelper(Class<?> type) {
        return new ToStringHelper(type);
    }

    public static final class ToStringHelper {

        private final StringBuilder builder;
        /**
         * True until the first add, so the first field gets no leading separator.
         */
        private boolean firstValue;

        public ToStringHelper(Class<?> type) {
            this.builder = new StringBuilder();
            this.firstValue = true;

            // Simple name only: a nested class Outer.Inner shows as Inner.
            builder.append(type.getSimpleName()).append("{");
        }

        public ToStringHelper add(String field, Object value) {
            commaSeparatorIfApplicable();
            builder.append(field);
            builder.append("=");
            appendValue(value);
            return this;
        }

        private void appendValue(Object value) {
            if (value == null) {
                builder.append("null");
            } else if (value instanceof String) {
                // Strings are quoted to tell them from other values: add("id", 5).add("name", "x")
                // on type Foo renders Foo{id=5, name="x"}.
                builder.append("\"").append(value).append("\"");
            } else {
                builder.append(value);
            }
        }

        private void commaSeparatorIfApplicable() {
            if (firstValue) {
                firstValue = false;
            } else {
                builder.append(", ");
            }
        }

        @Override
        public String toString() {
            // The closing brace goes on the returned string, not into the builder, so toString can
            // be called repeatedly and fields added afterwards.
            return builder.toString() + "}";
        }

    }

}
