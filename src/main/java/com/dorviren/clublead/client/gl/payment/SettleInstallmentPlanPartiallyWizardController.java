/*
 * Controls the wizard page for partially settling an installment plan. It wires the parent
 * wizard's account, plan, amount and credit fields into its own model, and it records an optional
 * preselected plan before initialization. Once initialization has finished, it prefills the amount
 * with the selected plan's open amount. After every refresh, it moves focus back to the page's
 * control.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettleInstallmentPlanPartiallyWizardController extends AbstractAmountPagePaymentWizardController<SettleInstallmentPlanPartiallyWizardModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(SettleInstallmentPlanPartiallyWizardController.class);

    private SettleInstallmentPlanPartiallyWizardView view;

    protected SettleInstallmentPlanPartiallyWizardController(Composite parent, PaymentWizardController parentController, Field<AccountReceivableDTO> accountField,
            Field<InstallmentPlanPresentationDTO> paymentEntityField, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey, BigDecimalField amount, IntegerField maxCredit,
            SettleInstallmentPlanPartiallyWizardModel model) {
        super(parentController, model);

        // Any null parent field fails here with a NullPointerException, whereas the preselected
        // key may be null.
        getModel().setParentModelFields(Preconditions.checkNotNull(accountField), Preconditions.checkNotNull(paymentEntityField), Preconditions.checkNotNull(amount), Preconditions.checkNotNull(maxCredit));

        view = new SettleInstallmentPlanPartiallyWizardView(parent, this);

        // Set preselection field before initController()
        getModel().preselectedInstallmentPlanKey.set(preselectedInstallmentPlanKey);

        initController();
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        // Prefills only when a plan is selected; for example, an open amount of 250.00 sets the
        // amount to 250.00, and no selection leaves the amount untouched.
        if (getModel().selectedInstallmentPlanPresentation.isPresent()) {
            getModel().amount.set(getModel().selectedInstallmentPlanPresentation.get().getOpenAmount());
        }
    }

    @Override
    protected SettleInstallmentPlanPartiallyWizardModel createNewModel() {
        return new SettleInstallmentPlanPartiallyWizardModel();
    }

    @Override
    protected void postRefresh() {
        // Calls the base class first, so focus is set after its refresh work has finished.
        super.postRefresh();

        view.setControlFocus();
    }

    @Override
    public BaseWizardPageNewView<SettleInstallmentPlanPartiallyWizardModel, ? extends BaseWizardPageNewController<SettleInstallmentPlanPartiallyWizardModel>> getView() {
        return view;
    }

}
