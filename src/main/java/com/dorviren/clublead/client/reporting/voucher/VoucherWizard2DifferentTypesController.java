/*
 * Controller for the wizard page with the different expense types. Its constructor registers with
 * the wizard controller, creates a VoucherWizard2DifferentTypesView on the given parent composite,
 * and then calls initController, so the view already exists when initialization runs.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class VoucherWizard2DifferentTypesController extends
        BaseWizardPageController<VoucherWizardModel, VoucherWizardController> {

    private VoucherWizard2DifferentTypesView view;

    protected VoucherWizard2DifferentTypesController(VoucherWizardController exampleEntityWizardController,
        Composite wizardPageParentComposite) {
        super(exampleEntityWizardController);
        view = new VoucherWizard2DifferentTypesView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public VoucherWizard2DifferentTypesView getView() {
        return view;
    }
}
