/*
 * Controller for the third example wizard page. It builds the base from the wizard controller,
 * creates its view on the given parent composite, and calls initController only once the view
 * field holds that view.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import org.eclipse.swt.widgets.Composite;

public class Example3WizardPageController extends BaseWizardPageController<ExampleEntityWizardModel, ExampleEntityWizardController> {

    private Example3WizardPageView view;

    protected Example3WizardPageController(ExampleEntityWizardController exampleEntityWizardController,
                                           Composite wizardPageParentComposite) {

        super(exampleEntityWizardController);

        view = new Example3WizardPageView(wizardPageParentComposite, this);

        initController();
    }

    @Override
    public Example3WizardPageView getView() {
        return view;
    }
}
