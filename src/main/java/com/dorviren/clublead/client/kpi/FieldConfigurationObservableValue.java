/*
 * Adapts a field configuration controller to the Eclipse data-binding observable value API, so a
 * binding can read, write and watch the controller's configuration. Reads and writes go straight
 * to the controller. Change notifications come from a listener registered on the controller, which
 * fires a value diff against the last configuration it reported.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.server.kpi.FieldConfiguration;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class FieldConfigurationObservableValue<C extends FieldConfiguration> extends AbstractObservableValue {

    private final FieldConfigurationController<C> controller;
    /**
     * Holds the last configuration reported in a diff. It starts null, so the first change event
     * reports a transition from null.
     */
    private C oldValue;

    public FieldConfigurationObservableValue(final FieldConfigurationController<C> controller) {
        super();

        this.controller = controller;

        controller.addChangeListener(new FieldConfigurationChangeListener() {

            @Override
            public void configurationChanged() {
                @SuppressWarnings("unchecked")
                final C newValue = controller.getConfiguration();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }

        });

    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Override
    protected void doSetValue(Object value) {
        ((FieldConfigurationController) controller).setConfiguration((FieldConfiguration) value);
    }

    @Override
    protected Object doGetValue() {
        return controller.getConfiguration();
    }

    @Override
    public Object getValueType() {
        return FieldConfiguration.class;
    }

}
