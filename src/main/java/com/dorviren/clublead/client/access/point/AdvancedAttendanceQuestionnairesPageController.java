/*
 * Runs the questionnaire step of the advanced attendance wizard. The constructor builds the empty
 * page view and a QuestionnaireFillOutController in edit mode over it, then calls initController.
 * postInitController loads questionnaires for the action's center, the resource group ids from the
 * wizard controller and the person, if any, and shows the page only when there is something to
 * answer. Pressing Next validates the answers and saves them, and the page is left only if saving
 * happened.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.base.usage.AccessPointActionUsageDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.questionnaire.QuestionnaireCompletionValidator;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * The questionnaires page controller
 */
public class AdvancedAttendanceQuestionnairesPageController extends BaseWizardPageController<AdvancedAttendanceWizardModel, AdvancedAttendanceWizardController>  {
	
	private final AdvancedAttendanceQuestionnairesPageView view;
	
	QuestionnaireFillOutController questionnaireController;
	
	/**
	 * Starts invalid, so the page stays out of the wizard until postInitController finds at least
	 * one question.
	 */
	private final StaticCondition condAnythingToAnswer = new StaticCondition(false);
	

	protected AdvancedAttendanceQuestionnairesPageController(AdvancedAttendanceWizardController parentController, Composite parent) {
		super(parentController);
		
		this.view = new AdvancedAttendanceQuestionnairesPageView(parent, this);
		questionnaireController = new QuestionnaireFillOutController(this.view,ViewMode.EDIT);
		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		
		// Initialize questionnaires
		final FederatedIntegerKey actionKey = getModel().action.get().getAction().getKey();
		final List<Integer> resourceGroupIds = getParentController().getResourceGroupIds();
		// A missing person gives a null key, so questionnaires are still looked up without a
		// person.
		final PersonKey courtPersonKey = getModel().person.isNull() ? null : getModel().person.get().getPersonKey();
		
		questionnaireController.initialize(ScopeProvider.getGlobal().getCenter(actionKey.getCenterKey()), QuestionnaireCampaignType.ADVANCED_ATTENDANCE_WINDOW, false, resourceGroupIds, courtPersonKey);		
		
		// The appear condition follows whether the loaded questionnaires contain any questions;
		// with none, the page is not shown.
		condAnythingToAnswer.setValid(questionnaireController.anyQuestions());
	}
	
	@Override
	public AdvancedAttendanceQuestionnairesPageView getView() {
		return view;
	}
	
	@Override
	protected Collection<ICondition> getAppearConditions() {
		// This single condition decides whether the page is shown.
		return Collections.<ICondition>singletonList(condAnythingToAnswer);
	}

	@Override
	protected boolean leavingPageForNext() {
		// A ClientRuntimeException is reported through the system handler and yields false, so the
		// user stays on this page; any other exception propagates unchanged.
		try {
			return saveQuestionnaire();
		} catch (ClientRuntimeException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		
		return false;
	}
	
	/**
	 * Saves the answered questionnaires if they pass the completion check
	 * @return True if the questionnaires have been saved
	 */
	private boolean saveQuestionnaire() {
		final EnterQuestionnairesDTO answers = questionnaireController.getAnsweredQuestionnaires();
		final PersonKey personKey = getModel().person.get().getPersonKey();
		
		// A true result from the check means the answers may be saved; false skips saving, and the
		// wizard does not advance.
		final boolean readyForSaving = QuestionnaireCompletionValidator.checkIncomplete(answers, personKey);
		
		if(readyForSaving) {
			QuestionnaireFillOutController.saveQuestionnaire(answers, personKey);
		}
		
		return readyForSaving;
	}

}
