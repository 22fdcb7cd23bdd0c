/*
 * Pairs an empty FinancialExportModel with a FinancialExportView built under the given parent
 * composite, and hands that view to the base controller through getView.
 */
package com.dorviren.clublead.client.gl.export;

import com.dorviren.clublead.client.base.BaseController;

import org.eclipse.swt.widgets.Composite;

public class FinancialExportController extends BaseController<FinancialExportModel> {

    private final FinancialExportView view;

    public FinancialExportController(final Composite parent) {
        super(new FinancialExportModel());
        this.view = new FinancialExportView(parent, this);

        // Called last, once the view field is assigned, so getView already returns the view when
        // initialization runs.
        initController();
    }

    @Override
    public FinancialExportView getView() {
        return view;
    }

}
