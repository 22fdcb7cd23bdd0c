package com.dorviren.clublead.client.base.editor;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IFieldVisitor;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller of an {@link Editor}.
 * <p>
 * The class extends {@link BaseController} in order to provide the model 
 * concepts to subclasses. 
 * @param <T> the value type edited by subclasses
 * @param <M> the model of the editor
 */
public abstract class EditorController<T, M extends BaseModel> extends BaseController<M> implements Editor<T> {

    /**
     * Creates a new editor controller for the model.
     * @param model model for controller
     */
    protected EditorController(final M model) {
        super(model);
    }
    
    private static final Logger log = LoggerFactory.getLogger(EditorController.class);

    private List<ValueChangeListener<? super T>> changeListeners = Lists.newArrayListWithCapacity(10);
    /**
     * One shared listener for all model fields; it ignores the field values and recomposes the
     * whole value. Changes made through setValue are suppressed by the flag, so they reach no
     * listener; only changes to the fields made elsewhere are reported.
     */
    private IFieldListener<Object> modelFieldListener = new IFieldListener<Object>() {
        @Override
        public void valueChanged(Object oldValue, Object newValue) {
            // A change that touches several fields fires once per field, each time with the value
            // composed at that moment.
            if (!EditorController.this.updatingValue) {
                EditorController.this.fireChangeEvent();
            }
        }
    };

    private boolean updatingValue = false;
    
    /**
     * Implementation of {@link Editor#getValue() }. Forwards to 
     * {@link #getValueFromModelFields()}.
     * 
     * @return current value
     */
    @Override
    public final T getValue() {
        return this.getValueFromModelFields();
    }

    /**
     * Implementation of {@link Editor#setValue(Object) }. Forwards to {@link #setModelFieldsFromValue(Object) }.
     * <p>
     * A flag is set during the call to 
     * {@link #setModelFieldsFromValue(Object) }. This flag is used to make sure
     * that change notification is not fired while the value of the underlying 
     * fields are modified. 
     * @param value the value to update the model with
     */
    @Override
    public final void setValue(T value) {
        // The finally block clears the flag even if the subclass throws; otherwise every later
        // field change would be ignored.
        updatingValue = true;
        try {
            setModelFieldsFromValue(value);
        } finally {
            updatingValue = false;
        }
    }
    
    /**
     * Convenience implementation that calls {@link BaseView#setEnabled(boolean) }.
     * @param enabled see {@link BaseView#setEnabled(boolean) }
     */
    @Override
    public final void setEnabled(boolean enabled) {
        getView().setEnabled(enabled);
    }

    /**
     * Adds a listener to value changes.
     * <p>
     * This method will register modelFieldListener on all fields of the model 
     * if no listener is currently registered.
     * 
     * @param listener listener to add
     */
    @Override
    public final void addChangeListener(ValueChangeListener<? super T> listener) {
        // Fields are only watched while at least one listener is registered. Because the same
        // field listener instance is used, each field gets one registration.
        if ( changeListeners.isEmpty()) {
            this.getModel().visitFields(new IFieldVisitor() {
                @Override
                @SuppressWarnings("unchecked")
                public void visit(AbstractField<?> field, String fieldName, Class<? extends BaseModel> modelType) {
                    // Raw cast because the fields have differing value types; the listener does
                    // not use the values.
                    field.addListener( (IFieldListener) modelFieldListener);
                }
            });
        }
        changeListeners.add(listener);
    }

    /**
     * Removes a listener from value changes.
     * <p>
     * This method will unregister modelFieldListener on all fields of the model 
     * if the collection of listeners will be empty after listener is removed.
     * 
     * @param listener listener to remove
     */
    @Override
    public final void removeChangeListener(ValueChangeListener<? super T> listener) {
        changeListeners.remove(listener);
        // Only once the last listener is gone; a listener added twice must be removed twice before
        // the fields are released.
        if ( changeListeners.isEmpty()) {
            this.getModel().visitFields(new IFieldVisitor() {
                @Override
                @SuppressWarnings("unchecked")
                public void visit(AbstractField<?> field, String fieldName, Class<? extends BaseModel> modelType) {
                    field.removeListener( (IFieldListener) modelFieldListener);
                }
            });
        }
    }
    
    /**
     * Fires a change event with the value composed from the model fields to
     * all change listeners. Ignored while the value is being set.
     */
    protected final void fireChangeEvent() {
        if (this.updatingValue) {
            log.warn("Ignore request to fire change event while control is updated.");
        } else {
            // Recomposed from the fields once per event, so all listeners get the same instance.
            T valueCopy = this.getValueFromModelFields();
            // Copied so listeners may add or remove listeners during notification.
            List<ValueChangeListener<? super T>> listenersCopy = Lists.newArrayList(this.changeListeners);
            for (ValueChangeListener<? super T> listener : listenersCopy) {
                listener.change(valueCopy);
            }
        }
    }
        
    /**
     * Composes a value instance of type T from the current state of the fields.
     * 
     * @return current value
     */
    protected abstract T getValueFromModelFields();
    
    /**
     * Sets the current state of fields so that the value is equal to the input 
     * value.
     * @param value the value to set
     */
    protected abstract void setModelFieldsFromValue(T value);
    
}
