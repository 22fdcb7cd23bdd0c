/*
 * An installment plan wizard for a subscription whose payment agreement is given by the caller
 * rather than chosen in the wizard. The given key is put into the model at construction, and only
 * the installment plan and date pages are shown. getResolvedSelectedInstallmentPlan sets the first
 * deduction date on the selected config.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.gl.payment.InstallmentPlanTarget;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionInstallmentPlanController extends BaseInstallmentPlanController {
    private static final Logger log = LoggerFactory.getLogger(SubscriptionInstallmentPlanController.class);

    public SubscriptionInstallmentPlanController(Shell parent, InstallmentPlanTarget product, PersonKey personKey, CenterInfo center,
            PaymentAgreementKey defaultPaymentAgreementKey) {
        super(parent, product, personKey, center);
        // Set after the base constructor so the model exists; with no payment agreement page,
        // nothing in this wizard changes this key.
        getModel().selectedPaymentAgreementKey.set(defaultPaymentAgreementKey);

    }

    @Override
    protected void createPageControllers(Composite composite) {
        new InstallmentPlanPageController(this, composite);
        new InstallmentPlanDatePageController(this, composite);
    }

    /**
     * Only the first deduction date is written onto the config; the payment agreement key is not
     * set here.
     */
    public InstallmentPlanConfigDTO getResolvedSelectedInstallmentPlan() {
        InstallmentPlanConfigDTO installmentPlanConfig = getModel().selectedInstallmentPlanConfig.get();
        SimpleDate firstDeductionDate = getFirstDeductionDate();
        installmentPlanConfig.setFirstDeductionDate(firstDeductionDate);
        return installmentPlanConfig;
    }

}
