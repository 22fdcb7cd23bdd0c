/*
 * Shows the release notes help page the same way as the process manual screen: the controller
 * builds an empty view, then attaches a help page controller whose model holds the release-notes
 * help context. The view is created first because it is passed to that page controller.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import org.eclipse.swt.widgets.Composite;

public class HelpReleaseNotesController extends BaseController<HelpReleaseNotesModel> {

    private final HelpReleaseNotesView view;

    public HelpReleaseNotesController(Composite parent, HelpReleaseNotesModel model) {
        super(model);
        view = new HelpReleaseNotesView(parent, this);
        initController();

        final HelpPageModel helpPageModel = new HelpPageModel();
        helpPageModel.url.set(ClubLeadHelpPage.HELP_RELEASE_NOTES_PAGE.getHelpContext());
        new HelpPageController(view, helpPageModel);
    }

    @Override
    public HelpReleaseNotesModel createNewModel() {
        return new HelpReleaseNotesModel();
    }

    @Override
    public HelpReleaseNotesView getView() {
        return view;
    }

}
