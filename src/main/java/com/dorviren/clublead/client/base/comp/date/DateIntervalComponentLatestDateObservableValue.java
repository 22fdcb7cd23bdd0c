package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Binds the component's latest date. It never fires change events, so bound targets see only the
 * values they set. Setting a value keeps the earliest date, as
 * DateIntervalComponent.setLatestDate does.
 */
@Deprecated
public class DateIntervalComponentLatestDateObservableValue extends AbstractObservableValue {

    private final DateIntervalComponent component;

    /**
     *
     * @param component
     */
    public DateIntervalComponentLatestDateObservableValue(final DateIntervalComponent component) {
        this.component = component;
    }

    @Override
    protected Object doGetValue() {
        return component.getLatestDate();
    }

    @Override
    public Object getValueType() {
        return SimpleDate.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        component.setLatestDate((SimpleDate)value);
    }

}
