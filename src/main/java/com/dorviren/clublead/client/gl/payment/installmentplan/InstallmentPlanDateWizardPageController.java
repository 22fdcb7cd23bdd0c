/*
 * Controller for the deduction-date page of the change-installment-plan wizard. It fills
 * validDeductionDates with start-date suggestions from the receivables facade for the person and
 * the selected plan's collect agreement. The list is loaded once during preInitController and
 * again on every change of selectedInstallmentPlan, and each successful load clears
 * firstDeductionDate. The page appears only when the selected plan config is a debt type.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanDateWizardPageController extends BaseWizardPageController<ChangeInstallmentPlanWizardModel, ChangeInstallmentPlanWizardController> {
    
    /**
     * Created in the constructor before initController() and returned by getView().
     */
    private final InstallmentPlanDateWizardPageView view;

    protected InstallmentPlanDateWizardPageController(ChangeInstallmentPlanWizardController wizard, Composite parent) {
        super(wizard);
        
        view = new InstallmentPlanDateWizardPageView(parent, this);
        initController();
    }
    
    @Override
    protected void preInitController() {
        super.preInitController();
        
        // Loading during pre-initialization puts the date list into the model before any plan
        // change fires the listener.
        loadValidDeductionDates();
    }
    
    private void loadValidDeductionDates() {
        // With no plan selected, the list becomes empty and firstDeductionDate is left untouched.
        if (getModel().selectedInstallmentPlan.isNull()) {
            getModel().validDeductionDates.set(Collections.emptyList());
            return;
        }

        // The full plan is fetched by key only to read its collect agreement key; this and the
        // next call are blocking.
        InstallmentPlanDTO installmentPlan = FacadeClient.blocking(InstallmentPlanFacade.class)
                .findByKey(getModel().selectedInstallmentPlan.get().getInstallmentPlanKey());
        
        List<SimpleDate> dates = FacadeClient.blocking(AccountReceivableFacade.class)
                .getInstallmentStartDateSuggestions(
                        getModel().personKey.get(),
                        Optional.fromNullable(installmentPlan.getCollectAgreementKey()));
        
        getModel().validDeductionDates.set(dates);
        // Cleared after each load so a date chosen from an earlier list does not stay selected.
        getModel().firstDeductionDate.set(null);
    }

    @Override
    public InstallmentPlanDateWizardPageView getView() {
        return view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        
        // Each change of the selected plan reloads the suggestions and resets the chosen date.
        getModel().selectedInstallmentPlan.addListener((oldValue, newValue) -> {
            loadValidDeductionDates();
        });
    }
    
    protected Collection<ICondition> getAppearConditions() {
        // Deduction date selection is only applicable for debt installment plans
        FieldCondition<InstallmentPlanConfigDTO> installmentPlanIsDebt = new FieldCondition<InstallmentPlanConfigDTO>(getModel().selectedInstallmentPlanConfig, "") {
            @Override protected boolean isValid(InstallmentPlanConfigDTO value) {
                // A null config fails, so the page stays hidden until a debt-type config is
                // selected.
                return value != null && value.getInstallmentPlanType().isDebt();
            }
        };
        return Arrays.asList(installmentPlanIsDebt);
    }

}
