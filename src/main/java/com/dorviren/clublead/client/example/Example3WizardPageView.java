/*
 * Third example wizard page; it overrides only create, where it gives its composite a blue
 * background and adds no widgets or bindings.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseWizardPageView;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.widgets.Composite;

public class Example3WizardPageView extends BaseWizardPageView<ExampleEntityWizardModel, Example3WizardPageController> {

    public Example3WizardPageView(Composite parent, Example3WizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {

        setBackground(ColorMap.getInstance().getBlueColor());

    }

}
