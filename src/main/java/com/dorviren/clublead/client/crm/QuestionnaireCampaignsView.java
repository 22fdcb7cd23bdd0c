package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

/**
 * Main view for "Questionnaire Campaigns" in CRM Administration.
 */
public final class QuestionnaireCampaignsView extends BaseView<QuestionnaireCampaignsModel, QuestionnaireCampaignsController> {

    /**
     * This constructor will initialise and fill the view.
     * @param parent parent composite
     * @param controller controller to delegate actions
     */
    QuestionnaireCampaignsView(final Composite parent,
            final QuestionnaireCampaignsController controller) {
        // No widgets are built here. create is left empty, and the controller lets
        // AdministrateQuestionaireCampaignsCTR fill this composite after construction.
        super(parent, controller);
    }

    /**
     * Creates UI-widgets. Override to add additional UI-widgets before
     * filling the view with content.
     * @see BaseView#create()
     */
    @Override
    protected void create() {

    }
}
