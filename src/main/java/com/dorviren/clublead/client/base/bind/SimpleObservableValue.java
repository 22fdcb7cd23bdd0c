package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * A simple {@link AbstractObservableValue} that is backed by a member variable, and which can easily
 * be notified about a change in the member variable without having to implement an event machinery
 * on its own.
 * <p/>
 * This class is perfect for use when you have a member variable somewhere which you just need to
 * bind to. Implement the {@link AbstractObservableValue#doGetValue()} and
 * {@link AbstractObservableValue#getValueType()} methods. doSetValue is not needed - the member
 * variable you are binding to is probably not mutable.
 * <p/>
 * When a change in the value is registered, just call {@link #fireSimpleChange()} to notify
 * listeners.
 */
public abstract class SimpleObservableValue extends AbstractObservableValue {

    /**
     * The last value announced to listeners, used as the old side of the next diff.
     */
    private Object oldValue;

    /**
     * currentValue should equal what doGetValue() returns now, or the first diff carries a wrong
     * old value.
     */
    protected SimpleObservableValue(final Object currentValue) {
        this.oldValue = currentValue;
    }

    /**
     * Reads the value fresh and fires even when it equals the old one, because no comparison is
     * made.
     */
    protected final void fireSimpleChange() {
        final Object newValue = doGetValue();
        fireValueChange(Diffs.createValueDiff(oldValue, newValue));
        oldValue = newValue;
    }

}
