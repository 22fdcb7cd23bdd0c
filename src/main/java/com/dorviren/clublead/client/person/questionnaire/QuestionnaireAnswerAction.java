/*
 * Opens the questionnaire entry dialog for a person, either to create, replace or open an answer.
 * Each static factory first fetches the matching EnterQuestionnairesDTO from QuestionnaireFacade
 * with a blocking call and builds the action around it. run then opens
 * EnterQuestionnaireController and records whether it was cancelled. On a completed dialog it
 * flushes the person's cached data before calling the post action.
 */
package com.dorviren.clublead.client.person.questionnaire;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.person.PostAction;
import com.dorviren.common.person.JournalEntryKey;
import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Shell;

public class QuestionnaireAnswerAction extends Action {

	private final ViewMode viewMode;
	private final PersonKey personKey;
	private final EnterQuestionnairesDTO entryDTO;

	private final Shell parent;
	private final PostAction<EnterQuestionnairesDTO> postAction;
	/**
	 * Only the open-answer factories pass a journal entry key; the create and replace factories
	 * pass null.
	 */
	private final @Nullable JournalEntryKey journalEntryKey;
	/**
	 * Written by run; reads false until run has finished once.
	 */
	private boolean wasCancelled;

	private QuestionnaireAnswerAction(Shell parent,
			ViewMode viewMode,
			EnterQuestionnairesDTO entryDTO,
			PersonKey personKey,
			@Nullable JournalEntryKey journalEntryKey,
			PostAction<EnterQuestionnairesDTO> postAction) {
		this.parent = parent;
		this.viewMode = viewMode;
		this.entryDTO = entryDTO;
		this.personKey = personKey;
		this.journalEntryKey = journalEntryKey;
		this.postAction = postAction;
	}

	/**
	 * @return an QuestionnaireAnswerAction to create a new answer for the given questionnaire.
	 */
	public static QuestionnaireAnswerAction getActionToCreateFromCampaign(Shell parent,
			ViewMode viewMode,
			QuestionnaireCampaignDTO campaignDTO,
			PersonKey personKey,
			PostAction<EnterQuestionnairesDTO> postAction) {
		// Reduces the campaign DTO to its key and delegates to the key-based overload.
		return getActionToCreateFromCampaign(parent, viewMode, campaignDTO.getKey(), personKey, postAction);
	}

	/**
	 * @return an QuestionnaireAnswerAction to create a new answer for the given questionnaire.
	 */
	public static QuestionnaireAnswerAction getActionToCreateFromCampaign(Shell parent,
			ViewMode viewMode,
			QuestionnaireCampaignKey questionnaireCampaignKey,
			PersonKey personKey,
			PostAction<EnterQuestionnairesDTO> postAction) {
		// The server is contacted here, when the action is built, not when it is run.
		EnterQuestionnairesDTO questionnaireDTO = getQuestionnairesDtoForNewAnswer(personKey, questionnaireCampaignKey);

		return new QuestionnaireAnswerAction(parent,
				viewMode,
				questionnaireDTO,
				personKey,
				null,
				postAction);
	}

	/**
	 * @return an QuestionnaireAnswerAction to replace the given answer with a new one.
	 */
	public static QuestionnaireAnswerAction getActionToReplaceAnswer(Shell parent,
			ViewMode viewMode,
			QuestionnaireAnswerKey answerToReplaceKey,
			PostAction<EnterQuestionnairesDTO> postAction) {
		// The replace path takes the person from the answer key itself, so callers supply no
		// person key.
		PersonKey personKey = answerToReplaceKey.getPersonKey();
		EnterQuestionnairesDTO questionnaireDTO = getQuestionnairesDtoForReplacingAnswer(answerToReplaceKey);
		return new QuestionnaireAnswerAction(parent,
				viewMode,
				questionnaireDTO,
				personKey,
				null,
				postAction);
	}

	/**
	 * @return A QuestionnaireAnswerAction to open an existing answer
	 */
	public static QuestionnaireAnswerAction getActionToOpenAnswer(Shell parent,
			ViewMode viewMode,
			QuestionnaireAnswerKey questionnaireAnswerKey,
			@Nullable JournalEntryKey journalEntryKey,
			PersonKey personKey,
			PostAction<EnterQuestionnairesDTO> postAction) {
		EnterQuestionnairesDTO questionnaireDTO = getQuestionnairesDtoForExistingAnswer(questionnaireAnswerKey);
		return new QuestionnaireAnswerAction(parent,
				viewMode,
				questionnaireDTO,
				personKey,
				journalEntryKey,
				postAction);
	}

	/**
	 * @return A QuestionnaireAnswerAction to open an existing answer
	 */
	public static QuestionnaireAnswerAction getActionToOpenAnswer(Shell parent,
			ViewMode viewMode,
			QuestionnaireCampaignAnswerDTO answerDTO,
			PersonKey personKey,
			PostAction<EnterQuestionnairesDTO> postAction) {
		// Unpacks the answer DTO into its primary key and journal entry key, then delegates to the
		// key-based overload.
		return getActionToOpenAnswer(parent,
				viewMode,
				answerDTO.getPk(),
				answerDTO.getJournalEntryKey(),
				personKey,
				postAction);
	}

	public void run() {
		EnterQuestionnaireController controller = new EnterQuestionnaireController(parent, entryDTO, personKey, journalEntryKey, viewMode);

		// Returns once the dialog is closed, so the cancellation state read next reflects the
		// user's choice.
		controller.open();

		wasCancelled = controller.wasCancelled();

		// Nothing happens after a cancel or without a post action. The flush comes before perform,
		// so a post action that reads this person through the cache does not get the data from
		// before the edit.
		if (!wasCancelled && postAction != null) {
			//Flush the cached data of the person.
			PersonDataCache.getInstance().flush(personKey);
			postAction.perform(entryDTO, personKey);
		}
	}

	public boolean wasCancelled() {
		return wasCancelled;
	}

	private static EnterQuestionnairesDTO getQuestionnairesDtoForNewAnswer(PersonKey personKey,
			QuestionnaireCampaignKey questionnaireCampaignKey) {
		// Blocking call: the caller waits for the server's answer, so the factories finish only
		// after it arrives.
		return  FacadeClient.blocking(QuestionnaireFacade.class).getQuestionnairesDtoForNewAnswer(personKey, questionnaireCampaignKey);
	}

	private static EnterQuestionnairesDTO getQuestionnairesDtoForExistingAnswer(QuestionnaireAnswerKey questionnaireAnswerKey) {
		return  FacadeClient.blocking(QuestionnaireFacade.class).getQuestionnairesDtoForExistingAnswer(questionnaireAnswerKey);
	}

	private static EnterQuestionnairesDTO getQuestionnairesDtoForReplacingAnswer(QuestionnaireAnswerKey answerDTO) {
		return  FacadeClient.blocking(QuestionnaireFacade.class).getQuestionnairesDtoForReplacingAnswer(answerDTO);
	}
}
