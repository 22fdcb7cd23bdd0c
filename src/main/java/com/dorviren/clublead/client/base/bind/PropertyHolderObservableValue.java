package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.props.PropertyConfigurationController;

import dk.talnotia.eclub.base.props.PropertyHolder;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * This is an observable on a value. This observable value can be attached to a
 * property controller and enables the live binding to the property controller
 *
 */
public final class PropertyHolderObservableValue extends AbstractObservableValue
{

    /**
     * Observed property controller
     */
    private final PropertyConfigurationController controller;

    /**
     * Constructs an observable for the given property controller.
     */
    public PropertyHolderObservableValue(final PropertyConfigurationController controller)
    {
        // No listener is registered. Holder changes made directly on the controller are not
        // reported as value changes.
        this.controller = controller;
    }

    @Override
    protected void doSetValue(final Object value)
    {
        controller.setHolder((PropertyHolder) value);
        // Re-lays out the parent after the holder changes, because the view's contents may change
        // size. The two true flags mark all descendants as changed.
        controller.getView().getParent().layout(true, true);
    }

    @Override
    protected Object doGetValue()
    {
        return controller.getHolder();
    }

    @Override
    public Object getValueType()
    {
        return PropertyHolder.class;
    }

}
