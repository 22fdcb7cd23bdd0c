/*
 * Controller for the second example wizard page. The base is built from the wizard controller, the
 * view is made on the given parent composite, and initController runs last, after the view field
 * is assigned.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class Example2WizardPageController extends BaseWizardPageController<ExampleEntityWizardModel, ExampleEntityWizardController> {

    private Example2WizardPageView view;

    protected Example2WizardPageController(ExampleEntityWizardController exampleEntityWizardController,
                                           Composite wizardPageParentComposite) {

        super(exampleEntityWizardController);

        view = new Example2WizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    public Example2WizardPageView getView() {
        return view;
    }
}
