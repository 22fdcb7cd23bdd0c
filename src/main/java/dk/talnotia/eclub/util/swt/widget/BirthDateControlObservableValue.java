/*
 * Connects BirthDateControl to JFace data binding, with SimpleDate as the value type. Every modify
 * event on the control re-reads the date through getDate, fires a change from the last reported
 * date to the new one, and then records the new one. Text that does not form a valid date is
 * reported as null.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Binding adapter for {@link dk.talnotia.eclub.util.swt.widget.BirthDateControl}. It will keep a
 * consistent view of the data when updating.
 */
public class BirthDateControlObservableValue extends AbstractObservableValue implements IObservableValue {

    private static final Logger log = LoggerFactory.getLogger(BirthDateControlObservableValue.class);

    private final BirthDateControl birthDateControl;

    private SimpleDate oldValue;

    public BirthDateControlObservableValue(BirthDateControl birthDateControl) {
        this.birthDateControl = birthDateControl;
        birthDateControl.addModifyListener(event -> {
            Object value = doGetValue();
            fireValueChange(Diffs.createValueDiff(oldValue, value));
            // oldValue starts as null, so the first change is reported from null. Recording the
            // value after firing keeps each diff's old side equal to the new side of the previous
            // event.
            oldValue = value instanceof SimpleDate ? (SimpleDate) value : null;
        });
    }

    @Override
    protected Object doGetValue() {
        return birthDateControl.getDate();
    }

    @Override
    public Object getValueType() {
        return SimpleDate.class;
    }

    @Override
    protected void doSetValue(Object value) {
        birthDateControl.setDate((SimpleDate) value);
    }
}
