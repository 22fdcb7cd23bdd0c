/*
 * Makes the text of a StyledText control observable. A modify listener fires a value-change event
 * on every edit. It diffs against oldValue, which starts as null and afterwards holds the text
 * last reported.
 */
package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class StyledTextObservableValue extends AbstractObservableValue {

    private final StyledText control;
    private String oldValue;

    public StyledTextObservableValue(final StyledText control) {
        this.control = control;
        control.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(final ModifyEvent arg0) {
                fireValueChange(Diffs.createValueDiff(oldValue, control.getText()));
                oldValue = control.getText();
            }
        });
    }

    @Override
    protected Object doGetValue() {
        return control.getText();
    }

    @Override
    public Object getValueType() {
        return String.class;
    }

    @Override
    protected void doSetValue(final Object text) {
        // Null is written as empty text, so after setting null the control reads back an empty
        // string rather than null.
        control.setText(text != null ? (String) text : ""); //$NON-NLS-1$
    }

}
