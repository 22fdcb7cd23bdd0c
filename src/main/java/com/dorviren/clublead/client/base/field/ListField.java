package com.dorviren.clublead.client.base.field;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * 
 * TODO add observable childlist
 * TODO add support for binding forests and complex nested tree structures
 * @param <T>
 */
public class ListField<T> extends AbstractField<List<T>> {

    /**
     * Kept separately because AbstractField only records List.class as the type.
     */
    final private Class<? super T> elementType;

    public static <T> ListField<T> create(Class<? super T> elementType, boolean persist, List<T> defaultValue) {
        final ListField<T> listField = new ListField<T>(elementType, persist);
        listField.set(defaultValue);
        return listField;
    }

    /**
     * Convenience method
     * @param <T>
     * @return
     */
    public static <T> ListField<T> createDefaultEmptyPersisted(Class<? super T> elementType) {
        return create(elementType, true, Lists.<T> newArrayList());
    }
    
    public static <T> ListField<T> createDefaultEmptyNotPersisted(Class<? super T> elementType) {
        return create(elementType, false, Lists.<T> newArrayList());
    }
    

    public ListField(Class<? super T> elementType, boolean persist) {
        super(java.util.List.class, persist);
        this.elementType = elementType;
    }

    public ListField(Class<? super T> elementType) {
        // Unlike most fields, the single-argument constructor does not persist the value.
        this(elementType, false);
    }

    public Class<? super T> getElementType() {
        return elementType;
    }
    
    public void add(T element) {
        // Mutators work on a copy and set it, so listeners get a new list; mutating get() directly
        // would not notify. A null value throws NullPointerException here.
        List<T> list = new ArrayList<>(get());
        list.add(element);
        set(list);
    }
    
    public void remove(T element) {
        List<T> list = new ArrayList<>(get());
        // Removes only the first equal occurrence; if nothing is removed the copy may compare
        // equal and no listener runs.
        list.remove(element);
        set(list);
    }

    /**
     * Replaces element to replace with replacement of same index in list. Action only possible if element is present 
     * @param element
     * @param replacement
     */
    public void replace(T element, T replacement) {
        List<T> list = new ArrayList<>(get());
        // Only the first equal element is replaced; an absent element throws
        // IllegalStateException.
        final int index = list.indexOf(element);
        Preconditions.checkState(index !=  -1);
        list.set(index, replacement);
        set(list);
    }
    
    public boolean contains(T element) {
        // Requires a non-null value.
        return get().contains(element);
    }
    
    public void addAll(List<T> elements) {
        List<T> list = new ArrayList<>(get());
        list.addAll(elements);
        set(list);
    }
    
    public void removeAll(List<T> elements) {
        List<T> list = new ArrayList<>(get());
        // Removes every occurrence of each given element.
        list.removeAll(elements);
        set(list);
    }
    
    /**
     * Returns true if the value is null or is empty. NB. The list may still contain elements that are null!! This is allowed on purpose
     * 
     * @return
     */
    public boolean isNullOrEmpty() {
        return isNull() || get().isEmpty();
    }
    
    /**
     * Get element at specified index
     * @param index
     * @return
     */
    public T get(int index) {
        
        // Null or empty gives null, but an out-of-range index on a non-empty list still throws
        // IndexOutOfBoundsException.
        if (this.isNullOrEmpty()) {
            return null;
        }
        
        return get().get(index);
        
    }
    
    /**
     * Get the first element in the list for which the predicate returns a match. Will pass any null values to the predicate!
     * 
     * @param matchPredicate
     * @return
     */
    public T findFirst(Predicate<T> matchPredicate) {
        // Requires a non-null value; returns null when nothing matches.
        for(T member : get()) {
            if (matchPredicate.test(member)) return member;
        }
        return null;
    }

    
    /**
     * 
     * @return  a stream of the elements, or an empty stream if the value is null or empty
     */
    public Stream<T> stream() {
        if (isNullOrEmpty()) {
            return Collections.<T>emptyList().stream();
        } else {
            return get().stream();
        }
    }
    
    
}
