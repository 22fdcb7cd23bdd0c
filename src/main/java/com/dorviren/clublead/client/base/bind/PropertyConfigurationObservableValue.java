/*
 * Exposes the configuration held by a PropertyConfigurationController as an observable value.
 * Reads and writes go straight to the controller, and the controller's configuration-change
 * callback fires a value diff from the last reported configuration to the current one.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Property configuration observable value. Observes changes in the displayed
 * property configuration.
 *
 */
public class PropertyConfigurationObservableValue extends AbstractObservableValue
{

    /**
     * The property controller being observed.
     */
    private final PropertyConfigurationController controller;

    /**
     * Previously set configuration.
     */
    private PropertyConfiguration oldValue;

    /**
     * Constructs a property configuration observable value.
     *
     * @param controller
     *            the property controller that are oberved
     */
    public PropertyConfigurationObservableValue(final PropertyConfigurationController controller)
    {
        this.controller = controller;
        // Seeding oldValue with the configuration present at construction makes the first change
        // event's diff start from that configuration rather than from null.
        this.oldValue = controller.getConfiguration();

        controller.addConfigurationChangeListener(new IPropertyConfigurationControllerListener()
        {
            @Override
            public void configurationChanged()
            {
                final PropertyConfiguration newValue = controller.getConfiguration();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                // Remembering the value after firing keeps each diff relative to the previous
                // notification; without it every diff would start from the construction-time
                // value.
                oldValue = newValue;
            }
        });
    }

    @Override
    protected void doSetValue(final Object value)
    {
        // No change event is fired here; listeners hear of the new configuration only through the
        // controller's configurationChanged callback.
        controller.setConfiguration((PropertyConfiguration) value);
    }

    @Override
    protected Object doGetValue()
    {
        return controller.getConfiguration();
    }

    @Override
    public Object getValueType()
    {
        return PropertyConfiguration.class;
    }

}
