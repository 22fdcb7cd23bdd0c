package com.dorviren.clublead.client.base.props.components;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A bridge from a PropertyTypeComponent to an observable value.
 * 
 */
public class PropertyTypeComponentObservableValue<T> extends AbstractObservableValue {

    private static final Logger log = LoggerFactory.getLogger(PropertyTypeComponentObservableValue.class);

    /** The property type component. */
    private final PropertyTypeComponent<T> component;

    /** the old value */
    private Object oldValue;

    /**
     * Instantiates a new property type observable value.
     * 
     * @param component the property type component
     */
    public PropertyTypeComponentObservableValue(final PropertyTypeComponent<T> component) {
        this.component = component;

        // On each change, the current value is read and a diff is fired against the value seen at
        // the previous notification. oldValue starts as null, so the first diff always has null as
        // its old value.
        component.addListener(new IPropertyConfigurationControllerListener() {

            @Override
            public void configurationChanged() {
                Object newValue = doGetValue();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return component.getValue();

    }

    @Override
    public Object getValueType() {
        // The declared value type is Object whatever T is.
        return Object.class;
    }

    @Override
    protected void doSetValue(Object value) {
        component.setValue((T) value);
    }

}
