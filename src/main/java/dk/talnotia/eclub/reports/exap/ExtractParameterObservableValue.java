/*
 * Adapts one ExtractParameterController to Eclipse data binding as an observable
 * ExtractParameterDTO. Reads build a DTO through getValue, writes go to setValue, and each
 * parameterChanged callback fires a diff from the previously reported DTO to a new one.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class ExtractParameterObservableValue extends AbstractObservableValue {

    private final ExtractParameterController controller;

    /**
     * Null until the first change is reported; because each getValue call builds a new DTO, the
     * old and new values in a diff are separate objects.
     */
    private ExtractParameterDTO oldValue;

    public ExtractParameterObservableValue(final ExtractParameterController controller) {
        super();

        this.controller = controller;
        controller.addListener(new ExtractParameterListener() {
            @Override
            public void parameterChanged() {
                ExtractParameterDTO newValue = ExtractParameterObservableValue.this.controller.getValue();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return this.controller.getValue();
    }

    @Override
    public Object getValueType() {
        return ExtractParameterDTO.class;
    }

    @Override
    protected void doSetValue(Object value) {
        this.controller.setValue((ExtractParameterDTO)value);
    }

}
