/*
 * Adapts a DateIntervalComponent to JFace data binding as a single SimpleDateInterval value. Reads
 * and writes go straight to the component. Changes are reported only through the component's
 * listener, which fires after a user selection in either combo.
 */
package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDateInterval;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

@Deprecated
public class DateIntervalComponentObservableValue extends AbstractObservableValue {

    private final DateIntervalComponent component;

    /**
     * Last interval reported to binding listeners; null until the first change, so the first diff
     * has a null old value.
     */
    private SimpleDateInterval oldValue;

    /**
     *
     * @param component
     */
    public DateIntervalComponentObservableValue(final DateIntervalComponent component) {
        this.component = component;
        component.addListener(new IDateIntervalComponentListener() {

            @Override
            public void dateIntervalChanged() {
                // The diff runs from the last reported interval to the current one; oldValue is
                // updated afterwards so the next event starts from this value.
                fireValueChange(Diffs.createValueDiff(oldValue, component.getDateInterval()));
                oldValue = component.getDateInterval();
            }

        });
    }

    @Override
    protected Object doGetValue() {
        return component.getDateInterval();
    }

    @Override
    public Object getValueType() {
        return SimpleDateInterval.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        // Writes both ends through setDateInterval, which does not call notifyListeners itself, so
        // this set fires no value change from this class.
        component.setDateInterval((SimpleDateInterval)value);
    }

}
