/*
 * Shows a single label with the number of records read, starting at zero. The label is rewritten
 * from the model's record collection whenever that collection changes.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.kpi.KpiRecord;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class KpiImportFieldApplyConfirmPageView extends BaseWizardPageView<KpiImportFieldWizardModel,KpiImportFieldApplyConfirmPageController> {

    ClubLeadLabel lbNumberRows;

    protected KpiImportFieldApplyConfirmPageView(Composite parent, KpiImportFieldApplyConfirmPageController controller) {
        super(parent, controller);
    }

    protected void create() {
        Composite composite = new Composite(this, SWT.NONE);
        // The grid has two columns, but the only label spans both, so it takes the whole row.
        composite.setLayout(new GridLayout(2,false));
        lbNumberRows = new ClubLeadLabel(composite, SWT.NONE);
        lbNumberRows.setText(getCustomText("lbNumberRows",0));
        lbNumberRows.setLayoutData(GridDataFactory.swtDefaults().span(2,1).create());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The select-fields page sets the records field after each read, so the label follows the
        // latest read. For example, 120 records returned by the reader make the label show 120.
        getModel().fields.get().records.addListener(new IFieldListener<Collection<KpiRecord>>() {

            @Override
            public void valueChanged(Collection<KpiRecord> oldValue, Collection<KpiRecord> newValue) {
                lbNumberRows.setText(getCustomText("lbNumberRows",newValue.size()));
            }

        });
    }

}
