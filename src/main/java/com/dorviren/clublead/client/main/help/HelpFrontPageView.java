/*
 * Empty host composite for the front page; HelpFrontPageController places a HelpPageController
 * inside it instead of create building widgets.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class HelpFrontPageView extends BaseView<HelpFrontPageModel, HelpFrontPageController> {

    HelpFrontPageView(final Composite parent, final HelpFrontPageController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
    }
}
