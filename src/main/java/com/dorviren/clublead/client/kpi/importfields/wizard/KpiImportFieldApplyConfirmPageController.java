/*
 * Creates the confirmation page's view inside the wizard's page composite and initialises the
 * controller against it. The page adds no entry, leave or appear rules of its own.
 */
package com.dorviren.clublead.client.kpi.importfields.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class KpiImportFieldApplyConfirmPageController extends BaseWizardPageController<KpiImportFieldWizardModel,KpiImportFieldWizardController> {

    private KpiImportFieldApplyConfirmPageView view;

    protected KpiImportFieldApplyConfirmPageController(KpiImportFieldWizardController parentController, Composite wizardPageParentComposite) {
        super(parentController);
        view = new KpiImportFieldApplyConfirmPageView(wizardPageParentComposite, this);
        // Runs after the view field is assigned, so getView() already returns this page's view.
        initController();
    }
    @Override
    public KpiImportFieldApplyConfirmPageView getView() {
        return view;
    }

}
