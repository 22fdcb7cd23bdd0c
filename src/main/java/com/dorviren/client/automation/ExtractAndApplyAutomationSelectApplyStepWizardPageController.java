/*
 * Controls the wizard page where an apply step is picked. Each time the page is entered from the
 * previous one, a blocking facade call loads the apply steps available for the selected extract's
 * type across the chosen scope and every scope below it. The result is stored in the model, and
 * the current selection is kept only if it is still offered.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.server.applystep.ApplyStepFacade;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ExtractAndApplyAutomationSelectApplyStepWizardPageController
    extends
        BaseWizardPageController<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationWizardController> {

    private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationSelectApplyStepWizardPageController.class);

    private final ExtractAndApplyAutomationSelectApplyStepWizardPageView view;

    ExtractAndApplyAutomationSelectApplyStepWizardPageController(ExtractAndApplyAutomationWizardController wizardController,
        Composite parentComposite) {
        super(wizardController);
        view = new ExtractAndApplyAutomationSelectApplyStepWizardPageView(parentComposite, this);
        initController();
    }

    @Override
    public ExtractAndApplyAutomationSelectApplyStepWizardPageView getView() {
        return view;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // The page-entry result is the result of the refresh, which is false when no list came
        // back.
        return refreshApplySteps();
    }

    private boolean refreshApplySteps() {
        // Requires an extract and a scope already set in the model, since selectedExtract is
        // dereferenced directly.
        List<PluginDescriptor> applySteps = FacadeClient.blocking(ApplyStepFacade.class, getCustomText("getApplySteps"))
            .getApplyStepDescriptors(getModel().selectedExtract.get().getType(), ScopeList.expandDown(getModel().scope.get()));
        if (applySteps != null) {
            getModel().applySteps.set(applySteps);
            // Keeps the previous selection only if the new list still contains it. For example,
            // with step A selected, a new list of B and C clears the selection, while a list of A
            // and B keeps A.
            if (!applySteps.contains(getModel().selectedApplyStep.get()))
                getModel().selectedApplyStep.set(null);
            return true;
        }
        // A null result leaves both the step list and the selection unchanged.
        return false;
    }

}
