/*
 * Controls a service selection page that adds no conditions or listeners of its own. It creates
 * its view on the wizard's page composite, stores it for getView, and then calls initController.
 */
package com.dorviren.clublead.client.importdelivery.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page controller extended with business logic
 */
public class ImportDeliverySelectServiceWizardPageController extends BaseWizardPageController<ImportDeliveryWizardModel, ImportDeliveryWizardController> {

    private ImportDeliverySelectServiceWizardPageView view;

    protected ImportDeliverySelectServiceWizardPageController(ImportDeliveryWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        // Assigned before initController, so the view is available through getView from then on.
        view = new ImportDeliverySelectServiceWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public ImportDeliverySelectServiceWizardPageView getView() {
        return view;
    }
}
