/*
 * Exposes the whole time interval of a date-interval component as an observable value. A listener
 * added in the constructor fires a value-change event each time the component reports a change.
 * Each event pairs oldValue, which starts as null, with the component's current interval, and that
 * interval is then stored for the next diff.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.date.DateTimeIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class TimeIntervalComponentObservableValue extends AbstractObservableValue {

    private final DateTimeIntervalComponent component;
    private TimeInterval oldValue;

    public TimeIntervalComponentObservableValue(final DateTimeIntervalComponent component) {
        this.component = component;
        component.addListener(new IDateIntervalComponentListener() {
            @Override
            public void dateIntervalChanged() {
                fireValueChange(Diffs.createValueDiff(oldValue, component.getTimeInterval()));
                oldValue = component.getTimeInterval();
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return component.getTimeInterval();
    }

    @Override
    public Object getValueType() {
        return SimpleDateInterval.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        // Casts to TimeInterval and hands the value to the component as it is.
        component.setTimeInterval((TimeInterval) value);
    }

}
