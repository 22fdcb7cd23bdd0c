/*
 * Empty view for release notes; create() adds no widgets, as its content comes from the help page
 * controller its controller attaches.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

public class HelpReleaseNotesView extends
        BaseView<HelpReleaseNotesModel, HelpReleaseNotesController> {

    HelpReleaseNotesView(Composite parent, HelpReleaseNotesController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
    }

}
