/*
 * Concrete field for any value type, with factories that choose persistence, the equality
 * comparator and an initial value. Forms without a persist flag persist and, unless given a
 * comparator, use object equality. Factories with a default value call set after construction, so
 * no listeners exist yet to be notified.
 */
package com.dorviren.clublead.client.base.field;

import com.dorviren.common.base.EqualityComparator;

/**
 * The most basic field that can be instantiated for specific types. For subtypes, classes need to be added and
 * the superclass needs to have a super(Class x) constructor
 *
 * @param <T>
 */
public class Field<T> extends AbstractField<T> {

    private static final long serialVersionUID = 1L;

    /**
     * Persists and compares values with the given comparator instead of object equality.
     */
    public static <T> Field<T> create(Class<? super T> type, EqualityComparator<? super T> equalityComparator) {
        return new Field<T>(type, true, equalityComparator);
    }

    public static <T> Field<T> create(Class<? super T> type) {
        return new Field<T>(type);
    }

    public static <T> Field<T> createDefaultNotPersisted(Class<? super T> type) {
        return new Field<T>(type, false);
    }

    public static <T> Field<T> createDefaultPersisted(Class<? super T> type) {
        return new Field<T>(type, true);
    }


    /**
     * The value is set through set, so it counts as a change only if the comparator finds it
     * differs from the initial null.
     */
    public static <T> Field<T> create(Class<? super T> type, T defaultValue) {
        Field<T> field = create(type);
        field.set(defaultValue);
        return field;
    }

    public static <T> Field<T> create(Class<? super T> type, T defaultValue, EqualityComparator<? super T> equalityComparator) {
        Field<T> field = create(type, equalityComparator);
        field.set(defaultValue);
        return field;
    }


    public Field(Class<? super T> type) {
        super(type);
    }

    public Field(Class<? super T> type, boolean persist) {
        super(type, persist);
    }

    /**
     * Takes a raw Class, so callers may pass a type that the other constructors' bounds would
     * reject.
     */
    public Field(Class type, boolean persist, EqualityComparator<? super T> equalityComparator) {
        super(type, persist, equalityComparator);
    }

    /**
     * Always persists; only the comparator is chosen here.
     */
    public Field(Class type, EqualityComparator<? super T> equalityComparator) {
        super(type, true, equalityComparator);
    }
}
