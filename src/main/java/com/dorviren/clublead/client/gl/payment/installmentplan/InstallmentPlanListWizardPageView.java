/*
 * The plan-list page of the change-installment-plan wizard. It hands the list itself to an
 * InstallmentPlanListController. Next is gated by the base page conditions together with that
 * sub-controller's conditions.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanListController;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanListWizardPageView extends BaseWizardPageView<ChangeInstallmentPlanWizardModel, InstallmentPlanListWizardPageController> {
    
    private InstallmentPlanListController subController;

    protected InstallmentPlanListWizardPageView(Composite parent, InstallmentPlanListWizardPageController controller) {
        super(parent, controller);
    }
    
    protected void create() {
        // The sub-controller gets the person, the preselected plan key and the model's
        // selectedInstallmentPlan field; the date page listens to that field to reload its dates.
        subController = new InstallmentPlanListController(
                this,
                getModel().personKey.get(),
                getModel().preselectedInstallmentPlanKey.get(),
                getModel().selectedInstallmentPlan);
    }
    
    @Override
    protected Collection<ICondition> getNextConditions() {
        Collection<ICondition> nextConditions = new ArrayList<>();
        nextConditions.addAll(super.getNextConditions());
        // subController is only set in create(), so this relies on create() having run first.
        nextConditions.addAll(subController.getValidConditions());
        return nextConditions;
    }
    
}
