package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Binds the component's earliest date. It never fires change events, so bound targets see only the
 * values they set. Setting a value keeps the latest date, as
 * DateIntervalComponent.setEarliestDate does.
 */
@Deprecated
public class DateIntervalComponentEarliestDateObservableValue extends AbstractObservableValue {

    private final DateIntervalComponent component;

    /**
     *
     * @param component
     */
    public DateIntervalComponentEarliestDateObservableValue(final DateIntervalComponent component) {
        this.component = component;
    }

    @Override
    protected Object doGetValue() {
        return component.getEarliestDate();
    }

    @Override
    public Object getValueType() {
        return SimpleDate.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        component.setEarliestDate((SimpleDate)value);
    }

}
