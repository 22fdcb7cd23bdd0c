package com.dorviren.clublead.client.base.field;

/**
 * This interface describes listeners for changes of value of an {@link AbstractField}. 
 * 
 *
 * @param <T>
 */
@FunctionalInterface
public interface IFieldListener<T> {

    /**
     * Called after the value is stored; forceSet can deliver an equal old and new value.
     */
    public void valueChanged(T oldValue, T newValue);
}
