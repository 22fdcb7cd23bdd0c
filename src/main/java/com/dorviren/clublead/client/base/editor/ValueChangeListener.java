package com.dorviren.clublead.client.base.editor;

/**
 * Value change listener, typically registered at {@link Editor}
 * @param <T> type of the edited value 
 */
public interface ValueChangeListener<T> {
    /**
     * Receives the new value.
     * @param value new value of the field
     */
    void change(T value);
}
