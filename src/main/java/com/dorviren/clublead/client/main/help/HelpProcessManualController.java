/*
 * Shows the process manual help page: the controller builds an empty view, then attaches a help
 * page controller whose model holds the help context of the table-of-contents page. The view draws
 * nothing itself, so all visible content comes from that attached page controller.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import org.eclipse.swt.widgets.Composite;

public class HelpProcessManualController extends BaseController<HelpProcessManualModel> {

    private final HelpProcessManualView view;

    public HelpProcessManualController(Composite parent, HelpProcessManualModel model) {
        super(model);
        view = new HelpProcessManualView(parent, this);
        initController();

        final HelpPageModel helpPageModel = new HelpPageModel();
        helpPageModel.url.set(ClubLeadHelpPage.HELP_TOC_PAGE.getHelpContext());
        new HelpPageController(view, helpPageModel);
    }

    @Override
    public HelpProcessManualModel createNewModel() {
        return new HelpProcessManualModel();
    }

    @Override
    public HelpProcessManualView getView() {
        return view;
    }

}
