/*
 * View whose whole content comes from a FinancialExportCTR, which builds its widgets into this
 * view and is then initialized.
 */
package com.dorviren.clublead.client.gl.export;

import com.dorviren.clublead.client.base.BaseView;

import dk.talnotia.eclub.gl.export.FinancialExportCTR;

import org.eclipse.swt.widgets.Composite;

public class FinancialExportView extends BaseView<FinancialExportModel, FinancialExportController> {

    FinancialExportView(final Composite parent, final FinancialExportController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Kept only in a local variable; nothing else in this view holds on to it.
        FinancialExportCTR exportController = new FinancialExportCTR();
        // Builds the widgets into this view before init is called on them.
        exportController.create(this, false);
        exportController.init();
    }

}
