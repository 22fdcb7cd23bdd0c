/*
 * Shows the help front page by embedding a HelpPageController inside its own view. The nested
 * model's url starts as the front page's help context, which HelpPageController then replaces with
 * the full URL from its URL provider. That field must therefore hold a context here, not a
 * finished address.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;

import org.eclipse.swt.widgets.Composite;

public class HelpFrontPageController extends BaseController<HelpFrontPageModel> {

    private final HelpFrontPageView view;

    public HelpFrontPageController(final Composite parent, final HelpFrontPageModel model) {
        super(model);

        this.view = new HelpFrontPageView(parent, this);
        initController();

        HelpPageModel helpPageModel = new HelpPageModel();
        helpPageModel.url.set(ClubLeadHelpPage.HELP_FRONT_PAGE.getHelpContext());
        new HelpPageController(this.view, helpPageModel);
    }

    @Override
    public HelpFrontPageModel createNewModel() {
        return new HelpFrontPageModel();
    }

    @Override
    public HelpFrontPageView getView() {
        return this.view;
    }
}
