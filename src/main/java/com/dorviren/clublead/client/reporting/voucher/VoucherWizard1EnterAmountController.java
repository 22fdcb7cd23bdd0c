/*
 * Controller for the amount-entry wizard page. Its constructor registers with the wizard
 * controller, builds a VoucherWizard1EnterAmountView on the given parent, and then calls
 * initController, so the view exists before initialization runs.
 */
package com.dorviren.clublead.client.reporting.voucher;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class VoucherWizard1EnterAmountController extends
        BaseWizardPageController<VoucherWizardModel, VoucherWizardController> {

    private VoucherWizard1EnterAmountView view;

    protected VoucherWizard1EnterAmountController(VoucherWizardController exampleEntityWizardController,
        Composite wizardPageParentComposite) {
        super(exampleEntityWizardController);
        view = new VoucherWizard1EnterAmountView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public VoucherWizard1EnterAmountView getView() {
        return view;
    }
}
