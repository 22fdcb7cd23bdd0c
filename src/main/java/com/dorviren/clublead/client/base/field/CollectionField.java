package com.dorviren.clublead.client.base.field;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Collections;
import java.util.stream.Stream;

/**
 * The present implementation is far from complete, providing a simple construct for storing collections of elements.
 * TODO add observable childlist
 * TODO add support for binding forests and complex nested tree structures
 *
 * @param <T>
 */
public class CollectionField<T> extends AbstractField<Collection<T>> {

    /**
     * The default collection is stored as given; changing it later alters the value without
     * notifying listeners.
     */
    public static <T> CollectionField<T> create(boolean persist, Collection<T> defaultValue) {
        final CollectionField<T> listField = new CollectionField<>(persist);
        listField.set(defaultValue);
        return listField;
    }

    /**
     * Convenience method
     * @param <T>
     * @return
     */
    public static <T> CollectionField<T> createDefaultEmptyPersisted() {
        return create(true, Lists.newArrayList());
    }

    public static <T> CollectionField<T> createDefaultEmptyNotPersisted() {
        return create(false, Lists.newArrayList());
    }

    public CollectionField(boolean persist) {
        super(Collection.class, persist);
    }

    public CollectionField() {
        // Unlike most fields, the no-argument constructor does not persist the value.
        super(Collection.class, false);
    }

    /**
     * Returns true if the value is null or is empty. NB. The collection may still contain elements that are null!! This is allowed on purpose
     *
     * @return
     */
    public boolean isNullOrEmpty() {
        return isNull() || get().isEmpty();
    }

    /**
     *
     * @return  a stream of the elements, or an empty stream if the value is null or empty
     */
    public Stream<T> stream() {
        // A null value yields an empty stream, so callers need no null check.
        if (isNullOrEmpty()) {
            return Collections.<T>emptyList().stream();
        } else {
            return get().stream();
        }
    }



}
