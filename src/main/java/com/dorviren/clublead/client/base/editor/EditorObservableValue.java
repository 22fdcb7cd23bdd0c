package com.dorviren.clublead.client.base.editor;

import com.google.common.base.Optional;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Makes an {@link Editor} look like an Observable in order that it can be 
 * bound to other observables using data binding.
 * 
 * @param <T> the type of the edited value
 */
public final class EditorObservableValue<T> extends AbstractObservableValue {

    /**
     * When absent, getValueType reports Object and doSetValue does no type check.
     */
    private final Optional<Class<T>> valueType;
    private final Editor<T> editor;
    
    private T oldValue;
    
    ////////////////////////////////////////////////////////////////////////////
    // construction

    /**
     * Wraps an editor as an observable.
     * @param editor editor to wrap
     * @param valueType type of values of the editor
     */
    public EditorObservableValue(Editor<T> editor, Class<T> valueType) {
        this(editor, Optional.of(valueType));
    }

    /**
     * Wraps an editor as an observable.
     * @param editor editor to wrap
     */
    public EditorObservableValue(Editor<T> editor) {
        this(editor, Optional.<Class<T>>absent());
    }
    
    private EditorObservableValue(Editor<T> editor, Optional<Class<T>> valueType) {
        super();
        this.editor = editor;
        this.valueType = valueType;
        
        // Start of the diff chain; each event diffs from this value to the current one.
        oldValue = editor.getValue();
        editor.addChangeListener(new ValueChangeListener<T>() {
            @Override
            public void change(T value) {    
                // The argument is ignored; the editor is read again so the diff always ends at its
                // current value.
                T newValue = EditorObservableValue.this.editor.getValue();
                fireValueChange(Diffs.createValueDiff(
                        EditorObservableValue.this.oldValue, 
                        newValue));
                EditorObservableValue.this.oldValue = newValue;
            }
        });
    }

    ////////////////////////////////////////////////////////////////////////////
    // methods
    
    @Override
    public Class<?> getValueType() {
        if (valueType.isPresent()) {
            return valueType.get();
        } else {
            return Object.class;
        }
    }

    @Override
    protected T doGetValue() {
        return editor.getValue();
    }

    /**
     * Applies the value to the editor.
     * @param value new value, no copy is made
     * @exception NullPointerException if <code>value</code> was <code>null</code>
     *              and the observable does not accept null values
     * @exception ClassCastException if input <code>value</code> has an invalid 
     *                    type.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void doSetValue(Object value) {
        T newValue = (T) value;
        if (value != null) {
            // Without a value type, the cast above checks nothing, and a wrongly typed value
            // reaches the editor unchecked.
            if (valueType.isPresent() && !valueType.get().isInstance(value)) {
                throw new ClassCastException();
            }
            
            editor.setValue(newValue);
        } else {
            // Null is passed on; the editor decides whether it accepts it (EditorComponent rejects
            // it by default).
            editor.setValue(null);
        }
        // Set here as well because an editor need not notify listeners for its own setValue
        // (EditorController does not), so the next diff must start from this value.
        this.oldValue = newValue;
    }
}
