/*
 * Wizard page controller for add-on termination. Its constructor hands the wizard controller to
 * the base class and builds the date page view on the given parent. It then calls initController,
 * once the view field is set.
 */
package com.dorviren.clublead.client.subscription.addon;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddonTerminationDatePageController
        extends BaseWizardPageController<AddonTerminationWizardModel, AddonTerminationWizardController> {

    private static final Logger LOG = LoggerFactory.getLogger(AddonTerminationDatePageController.class);

    private final AddonTerminationDatePageView view;

    protected AddonTerminationDatePageController(final AddonTerminationWizardController wizardController, final Composite wizardPageParentComposite) {
        super(wizardController);

        this.view = new AddonTerminationDatePageView(wizardPageParentComposite, this);

        // Runs after the view is assigned, so getView already returns the page view if base
        // initialization asks for it.
        initController();
    }

    @Override
    public AddonTerminationDatePageView getView() {
        return view;
    }

}
