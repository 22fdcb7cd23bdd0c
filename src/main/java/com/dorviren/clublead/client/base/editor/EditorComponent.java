package com.dorviren.clublead.client.base.editor;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.List;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Basic class for creating ECLUB editors. An editor is a UI component that 
 * represent a value of type T.
 * <p>
 * An example is a number text box that edits a text box that contains an 
 * Integer number.
 * <p>
 * A framework is provides a mechanism for making sure that the state in the SWT
 * controls are always consistent with the value of the {@link #getValue()} 
 * method. On demand the controls are updated using the 
 * {@link #updateControlsToValue(Object)} method.
 * <p>
 * The caller of the {@link #setValue(Object)} method can be notified if any 
 * change to the value occurs via the {@link ValueChangeListener} interface.
 * <p>
 * Null values are rejected by default. Override {@link #checkValue(Object)}
 * to allow null values to be set via {@link #setValue(Object)}. 
 * 
 * @param <T> the type of value edited
 */
public abstract class EditorComponent<T> extends Composite implements Editor<T> {
    private static final Logger log = LoggerFactory.getLogger(EditorComponent.class);

    private T value;
    private List<ValueChangeListener<? super T>> changeListeners = Lists.newArrayListWithCapacity(10);
    private boolean updatingValue = false;

    /**
     * Creates an new editor.
     * <p>
     * Subclasses MUST call {@link #init()} at the end of the constructor  
     * otherwise the editor will not be initialized properly meaning the 
     * controls will not be created.
     * 
     * @param parent parent composite
     * @param style SWT style
     * @param initialValue initial value, validated by {@link #checkValue(Object)}
     */
    protected EditorComponent(final Composite parent, final int style, final T initialValue) {
        super(parent, style);
        // Runs from the constructor before subclass fields are initialized, so overrides must not
        // depend on them.
        checkValue(initialValue);
        this.value = initialValue;
    }
    
    /**
     * Subclasses MUST call this for the editor component to be fully 
     * initialized.
     */
    protected final void init() {
        // Controls must exist before they can be set to the current value.
        this.create();
        this.updateControlsToCurrentValue();
    }
 
    @Override
    public final T getValue() {
        return this.value;
    }

    /**
     * Sets the value represented by this editor. The value must pass checkValue
     * and must not be same as in the {@link #getValue()} method.
     * <p>
     * If no change occurs to the value represented by this editor then the 
     * controls are not updated.
     * <p>
     * The {@link ValueChangeListener} is notified if the new value was different
     * from {@link #getValue()}.
     * @param value must be a new instance
     * @throws IllegalArgumentException if value is the same instance as the current value
     * @throws NullPointerException if value is null and null is not allowed
     */
    @Override
    public final void setValue(T value) {
        // Rejects passing back the current instance: if it were changed in place, Objects.equals
        // would see no change and no event would fire. Null passes this check and is left to
        // checkValue.
        Preconditions.checkArgument(value == null || value != this.value, "The value instance must not be the same instance as the value in the component: " + value);
        checkValue(value);
        // Only fire when the new value is different from the value it replaces.
        boolean valueChanged = !Objects.equals(value, this.value);
        if (valueChanged) {
            log.debug("Value changed: " + value);
            // Assigned first because updating the controls reads this.value.
            this.value = value;
            this.updateControlsToCurrentValue();
            // The enabled state is reapplied once the controls have been updated to the new value.
            updateControlsEnabledStatus(isEnabled());
            // Fired only after the update flag is cleared again; during the update fireChangeEvent
            // ignores the request.
            fireChangeEvent();
        } else if (log.isDebugEnabled()) {
            log.debug("New value was equal to current value. New value:\n\t" + value +  "\nCurrent value:\n\t" + this.value);
        }
    }
    
    /**
     * Sets the enabled status and propagates it to the controls via
     * {@link #updateControlsEnabledStatus(boolean)}.
     * 
     * @param enabled enabled status
     */
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passes the state the widget reports after super.setEnabled, not the argument.
        updateControlsEnabledStatus(isEnabled());
    }
    
    /**
     * Validates a value. The default implementation rejects null; override
     * this for editors that use nullable values.
     * @param value the value to check
     * @throws NullPointerException if null is not a valid value for this field
     * and the input value was null.
     */
    protected void checkValue(T value) {
        if (value == null) {
            throw new NullPointerException("Null not allowed for this component.");
        }
    }

    /**
     * Create method hook that is called when SWT controls are about to be created.
     */
    protected abstract void create();

    private void updateControlsToCurrentValue() {
        // Guards against updateControlsToValue triggering setValue again, for example through a
        // model listener. The nested call is dropped and logged with a stack trace.
        if (updatingValue) {
            log.warn("updateControlsToCurrentValue() called recursively. Ignoring this call.", new RuntimeException("tracer bullet"));
        } else {
            updatingValue = true;
            updateControlsToValue(this.value);
            updatingValue = false;
        }
    }    

    /**
     * Default implementation of {@link Editor#addChangeListener(ValueChangeListener) }.
     * @param listener listener to add
     */
    @Override
    public final void addChangeListener(ValueChangeListener<? super T> listener) {
        // Duplicates are kept: a listener added twice is notified twice, and remove takes out one
        // occurrence.
        changeListeners.add(listener);
    }

    /**
     * Default implementation of 
     * {@link Editor#removeChangeListener(ValueChangeListener) }.
     * @param listener listener to remove
     */
    @Override
    public final void removeChangeListener(ValueChangeListener<? super T> listener) {
        changeListeners.remove(listener);
    }

    /**
     * Fires a change event with the current value to all change listeners.
     * Ignored while the controls are being updated.
     */
    protected final void fireChangeEvent() {
        // Events raised by subclasses while the controls are being updated are dropped, so
        // listeners only hear of changes once the controls match the value.
        if (this.updatingValue) {
            log.warn("Ignore request to fire change event while control is updated.");
        } else {
            // The value is captured once, so every listener gets the same value even if one of
            // them calls setValue.
            T valueCopy = this.value;
            // Copied so that listeners may add or remove listeners while being notified.
            List<ValueChangeListener<? super T>> listenersCopy = Lists.newArrayList(this.changeListeners);
            for (ValueChangeListener<? super T> listener : listenersCopy) {
                listener.change(valueCopy);
            }
        }
    }
    
    /**
     * @return true if this component is updating its controls to the current value
     */
    protected final boolean isUpdatingValue() {
        return updatingValue;
    }
    /**
     * Updates the underlying swt controls to be consistent with the state of
     * this component. Called from {@link #init()} and when the value changes.
     * @param value the value to update controls to
     */
    protected abstract void updateControlsToValue(T value);

    /**
     * Call this method to propagate the enabled status (usually  
     * set via {@link #setEnabled(boolean) }) to the underlying component 
     * (SWT control)
     * @param enabled enablement status
     */
    protected abstract void updateControlsEnabledStatus(boolean enabled);
        
    /**
     * Convenience method for getting the client side ECLUB general bundle 
     * handle (swt).
     * Requires that the {@link DataCache} has been initialized.
     * @return bundle handle
     */
    protected final BundleHandle getGeneralBundle() {
        return ClientBundleHandleFactory.getGeneral(DataCache.getCenter());
    }

    /**
     * Convenience method for getting the client side ECLUB custom bundle 
     * handle (swt).
     * @return bundle handle
     */
    protected final BundleHandle getCustomBundle() {
        return FrontControl.getApplicationResources().getCustomBundleHandle(this.getClass());
    }

}
