package com.dorviren.clublead.client.base.editor;

/**
 * <p>
 * Base interface for UI component and controller classes that contains an 
 * editable value
 * 
 * @param <T> the type of the value of the editor
 * @see EditorComponent
 * @see EditorController
 */
public interface Editor<T> {
    /**
     * @return value of the field
     */
    T getValue();
    
    /**
     * Update current value of the field.
     * <p>
     * Implementations are not required to support a null value. In that case
     * a non-null value must be provided.
     * <p>
     * Implementors must document if null values are not allowed.
     * @param value the value to set
     * @throws NullPointerException if null is not a valid value for this field
     * and the input value was null.
     */
    void setValue(T value);

    /**
     * Enables or disables the editor.
     * @param enabled true to enable false to disable
     */
    void setEnabled(boolean enabled);
    
    /**
     * Adds the listener to the collection on listeners that will be notified upon
     * value changes.
     * @param listener not null, to be added to the collection of listeners
     */
    void addChangeListener(ValueChangeListener<? super T> listener);

    /**
     * Removes the listener from the collection on listeners that will be notified upon
     * value changes.
     * @param listener not null
     */
    void removeChangeListener(ValueChangeListener<? super T> listener);
}
