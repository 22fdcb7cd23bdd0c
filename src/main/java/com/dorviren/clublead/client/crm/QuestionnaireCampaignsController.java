package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.questionnaire.AdministrateQuestionaireCampaignsCTR;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MVC Controller for "Questionnaire Campaigns" in CRM Administration
 */
public final class QuestionnaireCampaignsController extends BaseController<QuestionnaireCampaignsModel> {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(QuestionnaireCampaignsController.class);

    private final QuestionnaireCampaignsView view;

    /**
     * Public constructor, creates and initialises model and view and then
     * creates needed controllers.
     * @param parent container to put view into
     * @param model model for this controller
     * @param titleComposite not used
     */
    public QuestionnaireCampaignsController(final Composite parent, QuestionnaireCampaignsModel model, Composite titleComposite) {
        super(model);
        // The view must exist and initController must have run before the campaign controller
        // builds its widgets inside the view. titleComposite is not used.
        view = new QuestionnaireCampaignsView(parent, this);
        initController();

        // The campaign controller is not kept, and it loads its data right after it creates its
        // widgets.
        AdministrateQuestionaireCampaignsCTR control = new AdministrateQuestionaireCampaignsCTR();
        control.create(view);
        control.initData();
        // The whole subtree is laid out again so that the widgets added by the campaign controller
        // get sized.
        parent.layout(true, true);
    }

    @Override
    public QuestionnaireCampaignsModel createNewModel() {
        return new QuestionnaireCampaignsModel();
    }

    @Override
    public QuestionnaireCampaignsView getView() {
        return view;
    }

}
