/*
 * Builds the help area as a configuration list named help with four entries: front page, process
 * manual, release notes and error reports. Each entry carries a factory lambda that, given a
 * parent composite, creates that page's controller with the persisted model of its type. The pages
 * are therefore built only when a lambda is called, not up front.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseConfigurationListController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.main.error.ErrorReportsController;
import com.dorviren.clublead.client.main.error.ErrorReportsModel;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.swt.central.ConfigurationList;

import org.eclipse.swt.widgets.Composite;

public class HelpController extends BaseConfigurationListController<HelpModel> {

    private final HelpView view;

    public HelpController(final Composite parent, final HelpModel model) {
        super(model, 220);

        this.view = new HelpView(parent, this);
        initController();
    }

    @Override
    public HelpModel createNewModel() {
        return new HelpModel();
    }

    @Override
    public HelpView getView() {
        return this.view;
    }

    @Override
    protected void createLists() {
        final ConfigurationList helpGroupList = getNewConfigurationList("help");
        helpGroupList.append(
            getNewConfigurationEntry(
                "helpFrontPage",
                p -> new HelpFrontPageController(p, getPersistedModel(HelpFrontPageModel.class))
            )
        );
        helpGroupList.append(
            getNewConfigurationEntry(
                "helpProcessManual",
                p -> new HelpProcessManualController(p, getPersistedModel(HelpProcessManualModel.class))
            )
        );
        helpGroupList.append(
            getNewConfigurationEntry(
                "helpReleaseNotes",
                p -> new HelpReleaseNotesController(p, getPersistedModel(HelpReleaseNotesModel.class))
            )
        );
        // Unlike the other three entries, error reports carries an ActionSecurityCondition, so it
        // depends on the user holding MANAGE_ERROR_REPORTS.
        helpGroupList.append(
            getNewConfigurationEntry(
                "errorReports",
                p -> new ErrorReportsController(p, getPersistedModel(ErrorReportsModel.class)),
                new ActionSecurityCondition(Actions.MANAGE_ERROR_REPORTS)
            )
        );
        // Added only after all four appends, so the list is complete when it is registered.
        addList(helpGroupList);
    }
}
