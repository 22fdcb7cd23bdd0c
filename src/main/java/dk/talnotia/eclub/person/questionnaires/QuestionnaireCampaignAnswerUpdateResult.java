/*
 * An immutable, serializable value. Both fields are set once by the constructor, so a result can
 * be handed back to callers without further changes.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;

/**
 * What storing one questionnaire answer led to: the journal entry of its document and whether
 * that document waits for the person's signature.
 */
public class QuestionnaireCampaignAnswerUpdateResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Integer journalEntryId;

	private final boolean signatureRequired;

	public QuestionnaireCampaignAnswerUpdateResult(final Integer journalEntryId, final boolean signatureRequired) {
		this.journalEntryId = journalEntryId;
		this.signatureRequired = signatureRequired;
	}

	public Integer getJournalEntryId() {
		return journalEntryId;
	}

	public boolean isSignatureRequired() {
		return signatureRequired;
	}
}
