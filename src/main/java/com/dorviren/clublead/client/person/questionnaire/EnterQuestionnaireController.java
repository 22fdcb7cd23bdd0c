/*
 * Drives the questionnaire entry dialog for one person. The constructor builds the model, loads an
 * optional journal entry and creates the dialog, and the dialog's actions call back into ok,
 * finishQuestionnaires, close and cancel. Finishing saves the answers through
 * QuestionnaireFillOutController. When a signature device is present, it then runs a signing
 * action for each answer that needs a signature before closing.
 */
package com.dorviren.clublead.client.person.questionnaire;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.person.JournalEntryDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaires.EnterQuestionnairesDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignAnswerUpdateResult;
import dk.talnotia.eclub.person.signature.SignJournalDocumentAction;
import dk.talnotia.eclub.questionnaire.QuestionnaireFillOutController;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EnterQuestionnaireController extends BaseDialogController<EnterQuestionnaireModel> {

	private static final Logger log = LoggerFactory.getLogger(EnterQuestionnaireController.class);

	private final EnterQuestionnaireDialog dialog;

	public EnterQuestionnaireController(Shell shell, EnterQuestionnairesDTO questionnaires, @NonNull PersonKey personKey, @Nullable JournalEntryKey journalEntryKey, ViewMode viewMode) {
		
		super(new EnterQuestionnaireModel(questionnaires, viewMode));
		
		// The entry is fetched, with a blocking call, before the dialog is built, because the
		// dialog's show-document action reads the document name in its field initializer to choose
		// its icon.
		if(journalEntryKey != null) {
			JournalEntryDTO journalEntry = FacadeClient.blocking(JournalFacade.class).getJournalEntry(journalEntryKey);
			this.getModel().document.set(journalEntry);
		}
		
		this.dialog = new EnterQuestionnaireDialog(shell, this, viewMode);

		// The person can be set after the dialog is created because the dialog's conditions read
		// it only when they are evaluated.
		this.getModel().person.set(personKey);
		
		this.initController();
		// Runs last, after the document and person are set; the dialog's Save and Finish depend on
		// modelStatusNew being CHANGED.
		this.getModel().resetModelStatus();
	}
	
	@Override
	public EnterQuestionnaireDialog getDialog() {
		return dialog;
	}
	
	public void ok() {
		close();
	}

	public void finishQuestionnaires(EnterQuestionnairesDTO questionnaires) {
		// A null DTO skips saving and signing, but the dialog still closes below.
		if (questionnaires != null) {
			List<QuestionnaireCampaignAnswerUpdateResult> updatedAnswers = QuestionnaireFillOutController.finishQuestionnaire(questionnaires, getModel().person.get());
			boolean signatureDeviceAvailable = HardwareUtil.getDefaultSignatureDevice() != null;
			// Without a device, answers that need a signature are not signed here. With a device,
			// one signing action runs per such answer, in list order.
			if(signatureDeviceAvailable) {
				List<QuestionnaireCampaignAnswerUpdateResult> waitingSignature = updatedAnswers.stream().filter(QuestionnaireCampaignAnswerUpdateResult::isSignatureRequired).collect(Collectors.toList());
				for(QuestionnaireCampaignAnswerUpdateResult answer : waitingSignature) {
					signQuestionnaireJournalDocument(answer.getJournalEntryId());
				}
			} 
		}
		close();
	}

	private void signQuestionnaireJournalDocument(Integer journalEntryId) {
		// The dialog's shell is the parent of each signing action; runIfValid decides whether the
		// action actually runs.
		new SignJournalDocumentAction(getView().getShell(), journalEntryId).runIfValid();
	}
}
