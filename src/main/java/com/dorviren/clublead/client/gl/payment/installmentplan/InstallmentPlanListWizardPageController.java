/*
 * Controller for the plan-list page of the change-installment-plan wizard; it only creates its
 * view and runs initController().
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanListWizardPageController extends BaseWizardPageController<ChangeInstallmentPlanWizardModel, ChangeInstallmentPlanWizardController> {
    
    /**
     * Set in the constructor before initController() and returned by getView().
     */
    private InstallmentPlanListWizardPageView view;

    protected InstallmentPlanListWizardPageController(ChangeInstallmentPlanWizardController wizard, Composite parent) {
        super(wizard);
        
        view = new InstallmentPlanListWizardPageView(parent, this);
        initController();
    }

    @Override
    public InstallmentPlanListWizardPageView getView() {
        return view;
    }

}
