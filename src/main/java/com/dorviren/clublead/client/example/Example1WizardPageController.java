/*
 * Controller for the first example wizard page, built from the wizard controller. It creates its
 * view on the given parent composite and calls initController only after the view field is set, so
 * getView returns that view from then on.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class Example1WizardPageController extends BaseWizardPageController<ExampleEntityWizardModel, ExampleEntityWizardController> {

    private Example1WizardPageView view;

    protected Example1WizardPageController(ExampleEntityWizardController exampleEntityWizardController,
                                           Composite wizardPageParentComposite) {

        super(exampleEntityWizardController);

        view = new Example1WizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    public Example1WizardPageView getView() {
        return view;
    }
}
