/*
 * Exposes the time chosen in a time combo box as an observable SimpleTime. Every modification runs
 * fireChange, which reports a cleared box as null and ignores a time the box marks as invalid.
 * Otherwise it fires a diff from oldValue to the new time and stores that time.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.time.TimeComboBox;

import dk.talnotia.eclub.time.SimpleTime;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class TimeComboBoxObservableValue extends AbstractObservableValue {

    private final TimeComboBox timeComponent;
    private SimpleTime oldValue;

    public TimeComboBoxObservableValue(final TimeComboBox timeComponent) {
        this.timeComponent = timeComponent;
        timeComponent.addModifyListener(e -> fireChange(timeComponent));
    }

    private void fireChange(final TimeComboBox timeComponent) {
        // A cleared box fires a change to null but returns before oldValue is updated, so oldValue
        // keeps the last valid time.
        if (timeComponent.getTime() == null) {
            fireValueChange(Diffs.createValueDiff(oldValue, null));
            return;
        }
        // An invalid time fires nothing and leaves oldValue as it is, so listeners see only valid
        // times or null.
        if (!timeComponent.getTime().isValid()) {
            return;
        }

        final SimpleTime newValue = timeComponent.getTime().getSimpleTime();

        fireValueChange(Diffs.createValueDiff(oldValue, newValue));
        oldValue = newValue;
    }

    @Override
    protected Object doGetValue() {
        return timeComponent.getTime() == null ? null : timeComponent.getTime().getSimpleTime();
    }

    @Override
    public Object getValueType() {
        return SimpleTime.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        timeComponent.setTime((SimpleTime) value);
    }

}
