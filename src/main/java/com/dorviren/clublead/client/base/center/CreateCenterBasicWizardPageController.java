/*
 * Creates the basic-details page view for the center wizard, defaults the shared model's center
 * type to CenterType.CENTER, and then calls initController; getView hands back that same view.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.federation.CenterType;

import org.eclipse.swt.widgets.Composite;

public class CreateCenterBasicWizardPageController
        extends BaseWizardPageController<CreateCenterWizardModel, CreateCenterWizardController> {

    private final CreateCenterWizardController wizardController;
    private final CreateCenterBasicWizardPageView view;

    public CreateCenterBasicWizardPageController(final CreateCenterWizardController wizardController,
                                                 final Composite parentComposite) {
        super(wizardController);
        this.wizardController = wizardController;
        this.view = new CreateCenterBasicWizardPageView(parentComposite, this);
        // Runs after the view is built and before initController, replacing any type already held
        // in the model with CENTER.
        this.wizardController.getModel().type.set(CenterType.CENTER);
        this.initController();
    }

    @Override
    public CreateCenterBasicWizardPageView getView() {
        return this.view;
    }
}
