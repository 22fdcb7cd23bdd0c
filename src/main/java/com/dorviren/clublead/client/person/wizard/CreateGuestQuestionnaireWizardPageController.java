/*
 * Controls the questionnaire page of the guest-creation wizard. The constructor builds the view
 * and a QuestionnaireFillOutController over it in edit mode, loads the questionnaires for the
 * cached center and this page's campaign type, and records in condAnythingToAnswer whether there
 * are any questions. That condition is the page's only appear condition, so the page is shown only
 * when something can be answered. When the model's center changes, the questionnaires are loaded
 * again and the condition is recomputed. On Next, the answers are checked for unanswered mandatory
 * questions and stored in the model's guestQuestionnairesDTO.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.questionnaire.QuestionnaireCompletionValidator;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller for NEW PERSON wizard questionnaire page.
 */
public class CreateGuestQuestionnaireWizardPageController extends BaseWizardPageController<CreateGuestWizardModel, CreateGuestWizardController> {

    /**
     * Starts false and is updated after every initialize call, in the constructor and in the
     * center listener.
     */
    private final StaticCondition condAnythingToAnswer = new StaticCondition(false);

    private final QuestionnaireCampaignType campaignType;
    private CreateGuestQuestionnaireWizardPageView view;
    private CreateGuestWizardController parentController;
    private QuestionnaireFillOutController questionnaireController;

    protected CreateGuestQuestionnaireWizardPageController(CreateGuestWizardController wizardNewPersonController, Composite wizardPageParentComposite,
	    QuestionnaireCampaignType campaignType) {
	super(wizardNewPersonController);
	this.campaignType = campaignType;
	this.view = new CreateGuestQuestionnaireWizardPageView(wizardPageParentComposite, this);
	this.parentController = wizardNewPersonController;
	this.questionnaireController = new QuestionnaireFillOutController(view, ViewMode.EDIT);
	// The first load uses DataCache.getCenter() rather than the model's center; later changes to
	// the model's center trigger a reload in initListeners.
	questionnaireController.initialize(DataCache.getCenter(), campaignType, false, null);
	condAnythingToAnswer.setValid(questionnaireController.anyQuestions());
	initController();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean enteringPageFromPrevious() {
	// The questionnaire layout is refreshed each time the page is entered going forward, and entry
	// is always allowed.
	questionnaireController.relayout();
	return true;
    }

    @Override
    protected void initListeners() {
	super.initListeners();

	getModel().center.addListener(new IFieldListener<CenterInfo>() {

	    @Override
	    public void valueChanged(CenterInfo oldCenter, CenterInfo newCenter) {
		// A null center is ignored, so the questionnaires and condition from the previous center
		// stay in place.
		if (newCenter != null) {
		    questionnaireController.initialize(newCenter, campaignType, false, null);
		    condAnythingToAnswer.setValid(questionnaireController.anyQuestions());

		}
	    }
	});
    }

    @Override
    protected boolean leavingPageForNext() {
	EnterQuestionnairesDTO answeredQuestionnaires = questionnaireController.getAnsweredQuestionnaires();
	// If the validator returns false, navigation to the next page is refused and the answers are
	// not stored, so the model keeps its previous questionnaire DTO.
	if (!QuestionnaireCompletionValidator.checkAnyUnansweredMandatory(answeredQuestionnaires, PersonKey.orNull(getModel().personId.get()))) {
	    return false;
	}
	getModel().guestQuestionnairesDTO.set(answeredQuestionnaires);
	return true;
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
	// A single-element list: the page appears only while condAnythingToAnswer is valid.
	return Arrays.asList(new ICondition[] { condAnythingToAnswer });
    }

    @Override
    public CreateGuestQuestionnaireWizardPageView getView() {
	return view;
    }

    @Override
    public CreateGuestWizardController getParentController() {
	return parentController;
    }


    /**
     * Getter for questionnaireController.
     * 
     * @return the questionnaireController
     */
    public QuestionnaireFillOutController getQuestionnaireController() {
	return questionnaireController;
    }

}
