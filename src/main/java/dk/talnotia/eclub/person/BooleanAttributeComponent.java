/*
 * Edits a boolean attribute value as a check button added as a dynamic form row. Each selection
 * event on the button notifies the attribute listeners.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.DynamicAttributeName;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilderInterface;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class BooleanAttributeComponent extends AbstractDynamicAttributeComponent<Boolean> {
    private ClubLeadButton btCheck;

    public BooleanAttributeComponent(DynamicAttributeName name, boolean isRequired, boolean isReadOnly) {
        super(name, isRequired, isReadOnly);
    }

    @Override
    protected Control createControl(Composite parent, FormBuilderInterface formBuilder, String labelString) {
        btCheck = new ClubLeadButton(parent, SWT.CHECK);
        btCheck.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                signalListeners();
            }
        });
        formBuilder.addDynamicRow(labelString, btCheck.getControl());
        // Read-only disables the check button rather than hiding it.
        btCheck.setEnabled(! isReadonly());

        return btCheck.getControl();
    }

    @Override
    protected Boolean getComponentValue() {
        return btCheck.getSelection();
    }

    @Override
    protected void setComponentValue(Boolean value) {
        // A null value is shown unchecked, so setComponentValue(null) and setComponentValue(false)
        // look the same.
        btCheck.setSelection(value != null && value);
    }

}
