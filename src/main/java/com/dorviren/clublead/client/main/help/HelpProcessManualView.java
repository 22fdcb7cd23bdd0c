/*
 * Empty view for the process manual; create() adds no widgets because its controller fills it with
 * a help page controller.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class HelpProcessManualView extends
        BaseView<HelpProcessManualModel, HelpProcessManualController> {

    HelpProcessManualView(Composite parent, HelpProcessManualController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
    }

}
