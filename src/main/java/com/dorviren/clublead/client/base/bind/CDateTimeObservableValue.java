/*
 * Binds a CDateTime widget's selected Date as an observable value. A selection listener fires a
 * diff from the last date it saw to the newly selected one, then remembers that date. Reads and
 * writes go straight to the widget's selection.
 */
package com.dorviren.clublead.client.base.bind;

import java.util.Date;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class CDateTimeObservableValue extends AbstractObservableValue {

    private final CDateTime cDateTime;
    /**
     * Starts as null, so the first selection event reports a change from null. Only the selection
     * listener updates it.
     */
    private Date oldValue;

    public CDateTimeObservableValue(final CDateTime cDateTime) {

        this.cDateTime = cDateTime;

        this.cDateTime.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                final Date newValue = cDateTime.getSelection();
                // Building the diff before oldValue moves on makes each event cover exactly one
                // selection step, for example null to the first picked date, then that date to the
                // next one.
                final ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
                fireValueChange(diff);
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return cDateTime.getSelection();
    }

    @Override
    public Object getValueType() {
        return Date.class;
    }

    @Override
    protected void doSetValue(final Object value) {
        // The value must be a Date or null, since it is cast before being handed to the widget.
        cDateTime.setSelection((Date) value);
    }

}
