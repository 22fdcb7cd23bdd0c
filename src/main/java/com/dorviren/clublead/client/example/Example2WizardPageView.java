/*
 * Second example wizard page; it overrides only create, where it gives its composite a green
 * background and adds no widgets or bindings.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.widgets.Composite;

public class Example2WizardPageView extends BaseWizardPageView<ExampleEntityWizardModel, Example2WizardPageController> {

    public Example2WizardPageView(Composite parent, Example2WizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        setBackground(ColorMap.getInstance().getGreenColor());

    }

}
