/*
 * Wizard page view that shows an installment plan list for the customer held in the wizard model.
 * When the page is created it turns the model's federated person key into a PersonKey. It then
 * builds a list sub-controller from that key, the optional preselected plan key and the model's
 * selected-plan field, which the whole wizard shares. The page's next-step conditions are the base
 * conditions plus the sub-controller's validity conditions.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanListController;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public class FreeInvoiceInstallmentPlanWizardPageView extends BaseWizardPageView<FreeInvoiceWizardModel, FreeInvoiceInstallmentPlanController> {

    private InstallmentPlanListController subController;
    /**
     * May be null; it is passed unchanged to the list sub-controller.
     */
    private final InstallmentPlanKey preselectedInstallmentPlanKey;

    protected FreeInvoiceInstallmentPlanWizardPageView(final Composite parent, final FreeInvoiceInstallmentPlanController controller,
            @Nullable final InstallmentPlanKey preselectedInstallmentPlanKey) {
        super(parent, controller);
        this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;
    }

    @Override
    protected void create() {
        // The wizard model must already hold the customer's person key when this page is created.
        FederatedIntegerKey customerKey = getModel().personKey.get();
        PersonKey personKey = PersonKey.fromFederatedIntegerKey(customerKey);

        subController = new InstallmentPlanListController(this, personKey, preselectedInstallmentPlanKey,
                getModel().selectedInstallmentPlan);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        Collection<ICondition> nextConditions = new ArrayList<>();

        nextConditions.addAll(super.getNextConditions());
        // subController is only assigned in create(), so create() must run before the wizard asks
        // for the next conditions.
        nextConditions.addAll(subController.getValidConditions());

        return nextConditions;
    }

}
