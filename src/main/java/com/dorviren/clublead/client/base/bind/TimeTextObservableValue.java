/*
 * Binds the hour and minute of an SWT DateTime control as a SimpleTime; seconds are neither read
 * nor written. oldValue is seeded from the control at construction. Each widget selection builds a
 * new SimpleTime from the control's hours and minutes, fires a diff against oldValue, and stores
 * the new time.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.time.SimpleTime;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.DateTime;

public class TimeTextObservableValue extends AbstractObservableValue {

    private final DateTime timeControl;
    private SimpleTime oldValue;

    public TimeTextObservableValue(final DateTime timeControl) {
        this.timeControl = timeControl;
        this.oldValue = new SimpleTime(timeControl.getHours(), timeControl.getMinutes());
        this.timeControl.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(final SelectionEvent e) {
                final SimpleTime simpleTime = new SimpleTime(timeControl.getHours(),
                        timeControl.getMinutes());
                fireValueChange(Diffs.createValueDiff(oldValue, simpleTime));
                oldValue = simpleTime;
            }
        });
    }

    @Override
    protected SimpleTime doGetValue() {
        return new SimpleTime(timeControl.getHours(), timeControl.getMinutes());
    }

    @Override
    public Object getValueType() {
        return SimpleTime.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        // Hours are set before minutes; for 14:30 the control gets setHours(14), then
        // setMinutes(30). The value must be a non-null SimpleTime, since it is cast and
        // dereferenced.
        timeControl.setHours(((SimpleTime) value).getHour());
        timeControl.setMinutes(((SimpleTime) value).getMinute());
    }

}
