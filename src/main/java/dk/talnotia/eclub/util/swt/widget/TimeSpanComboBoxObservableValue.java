/*
 * Adapts a TimeSpanComboBox to Eclipse data binding as an observable TimeSpan value. A selection
 * listener on the combo fires value-change events. The oldValue field holds the last non-null
 * selection so that each diff carries a previous value. Reads go straight to the combo's selected
 * span, and writes are handed to the combo's setData.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.time.TimeSpan;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Makes a {@link TimeSpanComboBox} observable.
 *
 */
public class TimeSpanComboBoxObservableValue extends AbstractObservableValue {

    private final TimeSpanComboBox timeSpanComponent;
    private TimeSpan oldValue;

    /**
     * Creates the observable value.
     *
     * @param timeSpanComponent the combo box to observe
     */
    public TimeSpanComboBoxObservableValue(final TimeSpanComboBox timeSpanComponent) {
        this.timeSpanComponent = timeSpanComponent;
        timeSpanComponent.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // With no TimeSpan selected, a change to null is fired but oldValue is left as it
                // was, so the next diff reports the last non-null span as its old value.
                if (timeSpanComponent.getSelectedTimeSpan() == null) {
                    fireValueChange(Diffs.createValueDiff(oldValue, null));
                    return;
                }
                TimeSpan newValue = timeSpanComponent.getSelectedTimeSpan();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                // Updated only after firing, so listeners receive the previous span as the old
                // value.
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return timeSpanComponent.getSelectedTimeSpan();
    }

    public Object getValueType() {
        return TimeSpan.class;
    }

    @Override
    protected void doSetValue(Object value) {
        timeSpanComponent.setData((TimeSpan) value);
    }

}
