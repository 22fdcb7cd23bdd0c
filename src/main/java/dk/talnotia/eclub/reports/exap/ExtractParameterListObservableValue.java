/*
 * Adapts ExtractParameterListController to Eclipse data binding as an observable collection of
 * ExtractParameterDTO. Reads go to getValues, writes go to setValues, and each list-change
 * callback fires a value diff.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import java.util.Collection;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class ExtractParameterListObservableValue extends AbstractObservableValue {

    private final ExtractParameterListController controller;

    /**
     * Last collection reported in a diff; it is null until the first change, so the first diff
     * starts from null.
     */
    private Collection<ExtractParameterDTO> oldValue;

    public ExtractParameterListObservableValue(final ExtractParameterListController controller) {
        super();

        this.controller = controller;
        controller.addListener(new ExtractParameterListListener() {
            @Override
            public void parametersChanged() {
                Collection<ExtractParameterDTO> newValue = ExtractParameterListObservableValue.this.controller.getValues();
                fireValueChange(Diffs.createValueDiff(oldValue, newValue));
                oldValue = newValue;
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return this.controller.getValues();
    }

    @Override
    public Object getValueType() {
        return Collection.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void doSetValue(Object value) {
        // setValues also rebuilds the view's editors, so every write from the binding recreates
        // all parameter editors.
        this.controller.setValues((Collection<ExtractParameterDTO>) value);

    }

}
