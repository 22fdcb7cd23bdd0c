/*
 * Makes a time span composite's value observable. The class itself is the composite's change
 * listener: it subscribes in the constructor, turns each timeSpanChanged call into a diff from the
 * span last reported, and unsubscribes in dispose. Reads and writes go through the composite's
 * getValue and setValue.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.time.ITimeSpanChangeListener;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;

import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class TimeSpanComponentObservableValue extends AbstractObservableValue implements
        ITimeSpanChangeListener {

    private final TimeSpanComposite timeSpanComposite;
    /**
     * Null until the first change arrives, so the first event diffs from null.
     */
    private TimeSpan oldValue;

    public TimeSpanComponentObservableValue(final TimeSpanComposite timeSpanComposite) {
        this.timeSpanComposite = timeSpanComposite;
        timeSpanComposite.addChangeListener(this);
    }

    @Override
    public synchronized void dispose() {
        // Removed before the superclass disposal, so the composite stops calling into a disposed
        // observable.
        timeSpanComposite.removeChangeListener(this);
        super.dispose();
    }

    @Override
    protected Object doGetValue() {
        return timeSpanComposite.getValue();
    }

    @Override
    protected void doSetValue(final Object value) {
        timeSpanComposite.setValue((TimeSpan) value);
    }

    @Override
    public Object getValueType() {
        return TimeSpan.class;
    }

    @Override
    public void timeSpanChanged(final TimeSpan newValue) {
        fireValueChange(Diffs.createValueDiff(oldValue, newValue));
        oldValue = newValue;
    }
}
