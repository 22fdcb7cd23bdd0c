/*
 * Runs the wizard page where the member fills out the HEALTH questionnaire campaign. The view
 * calls createQuestionnaireController to embed a QuestionnaireFillOutController for the model's
 * center and person. Whether that controller has any questions decides the page's visibility
 * condition. Moving forward needs a complete answer set unless the current user holds the
 * SKIP_PARQ role for the center. The direction of navigation toggles parqNextStepDisabled, which
 * the view's Next condition reads.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.security.ISecurityHandler;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.questionnaire.QuestionnaireCompletionValidator;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class MembershipSalePARQController extends BaseWizardPageNewController<MembershipSalePARQModel> {

	/**
	 * Starts false, so the page stays hidden until createQuestionnaireController finds questions
	 * to answer.
	 */
	private final StaticCondition condAnythingToAnswer = new StaticCondition(false);
	private final MembershipSalePARQView view;
	private QuestionnaireFillOutController questionnaireController;

	MembershipSalePARQController(MembershipSaleWizardController parentController, Composite parent, MembershipSalePARQModel model, CenterField center,
			Field<PersonDTO> person) {
		super(parentController, model);
		
		view = new MembershipSalePARQView(parent, this);

		// Only a freshly created model takes the wizard's center and person fields. A model that
		// is passed in keeps its own fields.
		if (model == null) {
			getModel().center = center;
			getModel().person = person;
		}

		initController();
	}

	/**
	 * This sets questionnaireController, which leavingPageForNext and getAnswers dereference, so
	 * it must run before either of them.
	 */
	public void createQuestionnaireController(Composite composite) {
		questionnaireController = new QuestionnaireFillOutController(composite, ViewMode.EDIT);
		questionnaireController.initialize(getModel().center.get(), QuestionnaireCampaignType.HEALTH, true,
				getModel().person.mapToNullable(PersonDTO::getPersonKey));
		condAnythingToAnswer.setValid(questionnaireController.anyQuestions());
	}
	
	@Override
	protected boolean enteringPageFromPrevious() {
		// Clearing the flag makes the view's Next condition pass. The completeness check itself
		// happens in leavingPageForNext.
		getModel().parqNextStepDisabled.set(false);
		return true;
	}

	@Override
	protected boolean leavingPageForPrevious() {
		// Setting the flag again blocks Next after going back, until the page is entered from the
		// previous step once more.
		getModel().parqNextStepDisabled.set(true);
		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		ISecurityHandler securityHandler = SecurityHandlerManager.getInstance().getCurrent();
		// The role is checked in the scope of the model's center id. With the role, answers are
		// not validated and parqFilled is left unchanged.
		boolean isParqSkipAllowed = securityHandler.hasRoleInScope(Actions.SKIP_PARQ, getModel().center.get().getId());

		if (!isParqSkipAllowed) {
			EnterQuestionnairesDTO answeredQuestionnaires = questionnaireController.getAnsweredQuestionnaires();
			PersonKey personKey = getModel().person.get().getPersonKey();
			// When checkIncomplete returns false, the wizard stays on this page.
			if (!QuestionnaireCompletionValidator.checkIncomplete(answeredQuestionnaires, personKey)) {
				return false;
			}
			
			getModel().parqFilled.set(true);
		}
		return true;
	}
	
	@Override
	public MembershipSalePARQModel createNewModel() {
		return new MembershipSalePARQModel();
	}

	@Override
	public MembershipSalePARQView getView() {
		return view;
	}

	StaticCondition getVisibleCondition() {
		return condAnythingToAnswer;
	}
	
	/**
	 * Builds the campaign answers from the current questionnaire input for the model's person key.
	 */
	Collection<QuestionnaireCampaignAnswerDTO> getAnswers() {
		EnterQuestionnairesDTO completedQuestionnaire = questionnaireController.getAnsweredQuestionnaires();
		return completedQuestionnaire.constructCampaignAnswers(getModel().person.get().getPersonKey());
	}	
}
