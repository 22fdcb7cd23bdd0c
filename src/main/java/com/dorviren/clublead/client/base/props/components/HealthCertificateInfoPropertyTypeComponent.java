/*
 * Edits a HealthCertificateInfo with a "required" check box, a TimeSpan validity editor and an
 * "ignore below age" number field. create lays these out in one column and then calls
 * updateRequiredDependentControls. That method shows the age row only while the box is checked,
 * drops the row from the layout otherwise, and lays out every ancestor before packing the shell.
 * The enabled field remembers the last setEnabled value, so toggling the box cannot re-enable the
 * age controls on a disabled component. getValue builds a new info object from the current widget
 * states.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;

import dk.talnotia.eclub.base.props.HealthCertificateInfo;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class HealthCertificateInfoPropertyTypeComponent extends BasePropertyTypeComponent<HealthCertificateInfo> {

    private Composite composite;
    private TimeSpanComposite tsc;
    private ClubLeadButton chRequired;
    private ClubLeadNumberText txIgnoreUnderAge;
    private ClubLeadLabel lbIgnoreUnderAge;
    private Composite ignoreUnderAgeComposite;
    /**
     * Starts true so the controls built by create are usable before any setEnabled call.
     */
    private boolean enabled = true;

    @Override
    public void create(Composite parent) {
        composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        GridLayout gridLayout = new GridLayout(1, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        composite.setLayout(gridLayout);

        chRequired = new ClubLeadButton(composite, SWT.CHECK);
        chRequired.setText(getGeneralText("_eClub_REQUIRED"));
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.heightHint = 20;
        chRequired.setLayoutData(gridData);
        chRequired.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                updateRequiredDependentControls();
            }
        });

        tsc = new TimeSpanComposite(composite, SWT.NONE);
        tsc.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        ignoreUnderAgeComposite = new Composite(composite, SWT.NONE);
        ignoreUnderAgeComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        GridLayout ignoreUnderAgeLayout = new GridLayout(2, false);
        ignoreUnderAgeLayout.marginHeight = 0;
        ignoreUnderAgeLayout.marginWidth = 0;

        ignoreUnderAgeComposite.setLayout(ignoreUnderAgeLayout);
        lbIgnoreUnderAge = new ClubLeadLabel(ignoreUnderAgeComposite, "Ignore Below Age");
        lbIgnoreUnderAge.setLayoutData(new GridData());
        txIgnoreUnderAge = new ClubLeadNumberText(ignoreUnderAgeComposite, 0, null);
        txIgnoreUnderAge.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Run once at creation so the age row's visibility matches the box's initial state.
        updateRequiredDependentControls();
    }

    @Override
    public Control getControl() {
        return composite;
    }

    @Override
    public HealthCertificateInfo getValue() {
        boolean selection = chRequired.getSelection();
        // When the box is unchecked the validity becomes null, even if the time span editor still
        // holds a value.
        TimeSpan value = selection ? tsc.getValue() : null;
        Integer ignoreUnderAge = txIgnoreUnderAge.getInteger();
        // An empty age field yields 0; for example, a checked box with a blank field gives new
        // HealthCertificateInfo(true, span, 0).
        return new HealthCertificateInfo(selection, value, ignoreUnderAge != null ? ignoreUnderAge : 0);
    }

    @Override
    public void setValue(HealthCertificateInfo value) {
        // The value's getters are called directly, so a null value throws.
        chRequired.setSelection(value.isRequired());
        tsc.setValue(value.getValidity());
        txIgnoreUnderAge.setInteger(value.getIgnoreUnderAge());
        // SWT's Button.setSelection does not fire selection events, so without this call the age
        // row would keep its previous visibility.
        updateRequiredDependentControls();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        chRequired.setEnabled(enabled);
        tsc.setEnabled(enabled);
        // The age controls need both the component enabled and the box checked, while the check
        // box and time span editor follow enabled alone.
        txIgnoreUnderAge.setEnabled(enabled && chRequired.getSelection());
        lbIgnoreUnderAge.setEnabled(enabled && chRequired.getSelection());
    }

    private void updateRequiredDependentControls() {
        boolean required = chRequired.getSelection();

        // Hiding alone would keep the row's space in the GridLayout, so the exclude flag set next
        // also removes it from size calculation.
        ignoreUnderAgeComposite.setVisible(required);
        ((GridData) ignoreUnderAgeComposite.getLayoutData()).exclude = !required;

        lbIgnoreUnderAge.setVisible(required);
        txIgnoreUnderAge.setVisible(required);
        lbIgnoreUnderAge.setEnabled(required && enabled);
        txIgnoreUnderAge.setEnabled(required && enabled);

        // Layout is redone from this composite up through every parent so that enclosing
        // containers adjust to the row appearing or vanishing, and the shell is then packed to the
        // new size.
        Composite current = composite;
        while (current != null) {
            current.layout(true, true);
            current = current.getParent();
        }
        composite.getShell().pack(true);
    }
}
