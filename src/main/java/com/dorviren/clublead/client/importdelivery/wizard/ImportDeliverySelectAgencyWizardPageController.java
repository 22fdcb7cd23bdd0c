/*
 * Controls the agency selection page. It creates its view on the wizard's page composite, calls
 * initController, and ties the page's appearance to the view's any-options condition, which the
 * agency controller supplies.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page controller extended with business logic
 */
public class ImportDeliverySelectAgencyWizardPageController extends BaseWizardPageController<ImportDeliveryWizardModel, ImportDeliveryWizardController> {

    private ImportDeliverySelectAgencyWizardPageView view;

    protected ImportDeliverySelectAgencyWizardPageController(ImportDeliveryWizardController parentController, Composite wizardPageParentComposite) {
        super(parentController);
        // The view is assigned before initController is called, so anything that method reaches
        // through getView finds it set.
        view = new ImportDeliverySelectAgencyWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        return Arrays.asList(
                getView().getAnyOptionsCondition()
        );
    }

    @Override
    public ImportDeliverySelectAgencyWizardPageView getView() {
        return view;
    }
}
