package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Observable value for phone numbers. The value returned by
 * {@link IObservableValue#getValue()} is always a {@link PhoneNumber} object, provided
 * it was set through a call to {@link IObservableValue#setValue(Object)}.
 */
public class PhoneControlObservableValue extends AbstractObservableValue implements IObservableValue
{

    /** SWT widget */
    private final PhoneControl phoneControl;

    /** Currently displayed Phone number */
    private PhoneNumber oldValue;

    /**
     * Constructs a Phone number observable value for the given control
     *
     * @param phoneControl
     *            The widget
     */
    public PhoneControlObservableValue(PhoneControl phoneControl)
    {
        this.phoneControl = phoneControl;

        // Every text modification fires a diff from the last seen number to the current one. This
        // includes modifications caused by setPhone. oldValue is null until the first event, so
        // the first diff starts from null.
        phoneControl.addModifyListener(new ModifyListener()
        {
            @Override
            public void modifyText(ModifyEvent e)
            {
                // doGetValue is declared to return Object, hence the cast.
                PhoneNumber newValue = (PhoneNumber) doGetValue();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue()
    {
        return phoneControl.getPhone();
    }

    @Override
    public Object getValueType()
    {
        return PhoneNumber.class;
    }

    @Override
    protected void doSetValue(Object value)
    {
        // The value must be a PhoneNumber or null. Any other type throws ClassCastException.
        phoneControl.setPhone((PhoneNumber) value);
    }

}
