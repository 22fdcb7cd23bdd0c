package com.dorviren.clublead.client.base.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This is the result of a validation. The object may contain none, one or
 * more {@link ValidationProblem}.
 *
 */
public final class ValidationResult {

    /**
     * This interface binds together a message with optional message arguments.
     * It can be translated into human readable form by a
     * {@link ValidationMessageFormatter}.
     *
     */
    public interface ValidationProblem {
        /**
         * @return the message key, may be arbitrary chosen, but recommendation
         *         is to use module namespace as prefix
         */
        public String getKey();

        /**
         * @return an array of objects used as arguments to the message. May not
         *         be null - in case of no arguments the array will be
         *         optionally empty
         */
        public Object[] getArguments();
    }

    /**
     * Problems keep insertion order, and duplicates are not merged.
     */
    private final List<ValidationProblem> problems = new ArrayList<>();

    /**
     * Add a new {@link ValidationProblem} to the {@link ValidationResult}
     * 
     * @param key
     *            the unique key to use for message lookup in a resource bundle.
     *            Suggested format is e.g.:
     *            <code>com.dorviren.clublead.common.eclub.AddressDTO_Country_missing</code>
     * @param messageArguments
     *            the arguments associated with the message. The content of the
     *            arguments depends on how the message defined with {@code key}
     *            in a resource bundle is formulated. Arguments may be specified
     *            by opening and closing braces containing the zero-based index
     *            of the argument. e.g. <code>Value {0} is invalid</code>.
     */
    public void addProblem(final String key, final Object... messageArguments) {
        // The varargs array is stored as passed, not copied. A call with only a key stores an
        // empty array, so the formatter gets no arguments.
        problems.add(new ValidationProblem() {
            @Override
            public String getKey() {
                return key;
            }

            @Override
            public Object[] getArguments() {
                return messageArguments;
            }
        });
    }

    /**
     * Add a new {@link ValidationProblem} to the {@link ValidationResult}.
     * 
     * @param problem
     *            the {@link ValidationProblem}.
     */
    public void addProblem(ValidationProblem problem) {
        // Stored as given. A null problem would fail later in the formatter when its key is read.
        problems.add(problem);
    }

    /**
     * @return true if there is at least one {@link ValidationProblem} in this
     *         result.
     */
    public boolean hasProblems() {
        return !problems.isEmpty();
    }

    /**
     * @return the (not null) list of {@link ValidationProblem} associated with
     *         this result.
     */
    public List<ValidationProblem> getProblems() {
        // This is a read-only view of the live list. Problems added later show through a list
        // returned earlier, and changing the view throws UnsupportedOperationException.
        return Collections.unmodifiableList(problems);
    }
}
