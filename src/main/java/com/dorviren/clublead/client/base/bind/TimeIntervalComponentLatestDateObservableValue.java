/*
 * Binds the latest bound of a date-time interval component as an observable value, reading and
 * writing through the component's latest date-time accessors. No listener is registered, so edits
 * made in the component are not pushed as change events; bound targets see them only when they
 * read the value.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.date.DateTimeIntervalComponent;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class TimeIntervalComponentLatestDateObservableValue extends AbstractObservableValue {

    private final DateTimeIntervalComponent component;

    public TimeIntervalComponentLatestDateObservableValue(final DateTimeIntervalComponent component) {
        this.component = component;
    }

    @Override
    protected Object doGetValue() {
        return component.getLatestDateTime();
    }

    @Override
    public Object getValueType() {
        return SimpleDate.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        component.setLatestDateTime((SimpleDateTime) value);
    }

}
