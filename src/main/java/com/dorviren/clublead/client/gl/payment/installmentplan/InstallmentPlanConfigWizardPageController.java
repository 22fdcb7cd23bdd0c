/*
 * Controls the wizard page where the user picks a new configuration for the plan chosen on the
 * previous page. It loads that plan's configurations from InstallmentPlanFacade once during
 * initialisation and again each time selectedInstallmentPlan changes, writing them to the model. A
 * listener on that list asks the view to rebuild its toggle buttons, keeping the model and the
 * buttons in step.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Controls a wizard page displaying a list of possible installment plan structuress for the user to select from.
 * 
 */
public class InstallmentPlanConfigWizardPageController
        extends BaseWizardPageController<ChangeInstallmentPlanWizardModel, ChangeInstallmentPlanWizardController> {
    
    private final InstallmentPlanConfigWizardPageView view;
    
    /**
     * Constructs a new wizard page controller for the given wizard.
     * 
     * @param wizard
     *            the parent wizard
     * @param parent
     *            the parent SWT composite
     */
    protected InstallmentPlanConfigWizardPageController(ChangeInstallmentPlanWizardController wizard,
            Composite parent) {
        
        super(wizard);
        
        // The view must exist before initController, because the list listener registered during
        // initialisation calls view.createInstallments.
        this.view = new InstallmentPlanConfigWizardPageView(parent, this);
        
        initController();
    }
    
    @Override
    protected void preInitController() {
        
        super.preInitController();
        
        loadAvailableInstallmentPlans();
    }
    
    @Override
    public InstallmentPlanConfigWizardPageView getView() {
        return this.view;
    }
    
    @Override
    protected void initListeners() {
        
        super.initListeners();
        
        getModel().selectedInstallmentPlan.addListener((oldValue, newValue) ->
        {
            loadAvailableInstallmentPlans();
        });
        
        getModel().availableInstallmentPlanConfigs.addListener((oldValue, newValue) ->
        {
            view.createInstallments();
        });
    }
    
    private void loadAvailableInstallmentPlans() {
        // With no plan selected the list becomes empty, so the view draws no buttons. This path
        // returns before selectedInstallmentPlanConfig is cleared.
        if (getModel().selectedInstallmentPlan.isNull()) {
            getModel().availableInstallmentPlanConfigs.set(Collections.<InstallmentPlanConfigDTO> emptyList());
            return;
        }
        
        List<InstallmentPlanConfigDTO> installmentPlanConfigDTO = FacadeClient.blocking(InstallmentPlanFacade.class)
                .getInstallmentPlanConfigsForChange(getModel().selectedInstallmentPlan.get().getInstallmentPlanKey());
        
        getModel().availableInstallmentPlanConfigs.set(installmentPlanConfigDTO);
        // Cleared after each load because a configuration picked for an earlier plan may not be in
        // the new list. The view's Next condition then blocks the page until the user picks again.
        getModel().selectedInstallmentPlanConfig.set(null);
    }
    
}
