/*
 * Wraps an SSNControl as an observable value whose value is the control's current SSN. Each text
 * modification reads getSSN, fires a diff from the last reported SSN and remembers the new one,
 * while doSetValue writes back through setSSN with a cast, so a value of another type throws
 * ClassCastException.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.util.swt.widget.SSNControl;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Observable on the displayed SSN of an {@link SSNControl}.
 */
public final class SSNControlObservableValue extends AbstractObservableValue
{

    /**
     * Observed control
     */
    private final SSNControl control;

    /**
     * Previously set SSN
     */
    private SSN oldValue;

    /**
     * Constructs an SSN control observable value for the given control
     * 
     * @param control
     *            observed control
     */
    public SSNControlObservableValue(final SSNControl control)
    {
        this.control = control;
        control.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(final ModifyEvent e)
            {
                // oldValue starts as null, so the diff from the first modification has a null old
                // value.
                final SSN newValue = control.getSSN();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue()
    {
        return control.getSSN();
    }

    @Override
    public Object getValueType()
    {
        return SSN.class;
    }

    @Override
    protected void doSetValue(final Object value)
    {
        control.setSSN((SSN) value);
    }

}
