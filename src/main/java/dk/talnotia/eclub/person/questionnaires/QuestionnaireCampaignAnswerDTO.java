/*
 * Carries an answer between its entity and callers. A new answer is built with the two-argument
 * constructor; a stored one comes from QuestionnaireAnswerEntity.getDTO with its stored values.
 * Callers add answers with addAnswer and set status and result code, and
 * QuestionnaireAnswerEntity.update then stores these. The key, campaign, log time, journal entry
 * and expiration are fixed at construction. The person key, answers, status, mandatory flag and
 * result code stay mutable.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.common.person.questionnaire.QuestionnaireCampaignKey;

import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A person's answer to a questionnaire campaign: the answers by question id, its status, the code
 * made from the chosen options, and, once stored, its key, time, journal entry and expiration.
 */
public class QuestionnaireCampaignAnswerDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final QuestionnaireAnswerKey pk;

	private PersonKey personKey;

	private final int questionnaireCampaignId;

	/**
	 * A LinkedHashMap keeps the order in which questions first appear. Replacing the answer to a
	 * question keeps that question's position.
	 */
	private final Map<Integer, QuestionAnswerDTO> questionAnswers = new LinkedHashMap<>();

	/**
	 * A new answer starts as INCOMPLETE until setStatus changes it.
	 */
	private QuestionnaireAnswerStatus status = QuestionnaireAnswerStatus.INCOMPLETE;

	private boolean mandatoryRequired;

	/**
	 * Starts empty so appendResultCode can concatenate straight away. Example: "" then appending
	 * "A" and "B" gives "AB".
	 */
	private String resultCode = "";

	/**
	 * 0 for an answer that has not been stored.
	 */
	private final long logTime;

	private final JournalEntryKey journalEntryKey;

	private final SimpleDate expirationDate;

	/**
	 * A new answer, not yet stored.
	 */
	public QuestionnaireCampaignAnswerDTO(final PersonKey personKey, final int questionnaireCampaignId) {
		// A new answer has no key, log time 0, and no journal entry or expiration.
		this(null, personKey, questionnaireCampaignId, 0L, null, null);
	}

	/**
	 * A stored answer.
	 */
	public QuestionnaireCampaignAnswerDTO(final QuestionnaireAnswerKey pk, final PersonKey personKey,
			final int questionnaireCampaignId, final long logTime, final JournalEntryKey journalEntryKey,
			final SimpleDate expirationDate) {
		this.pk = pk;
		this.personKey = personKey;
		this.questionnaireCampaignId = questionnaireCampaignId;
		this.logTime = logTime;
		this.journalEntryKey = journalEntryKey;
		this.expirationDate = expirationDate;
	}

	/**
	 * @return the key, or null while the answer is not stored
	 */
	public QuestionnaireAnswerKey getPk() {
		return pk;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public void setPersonKey(final PersonKey personKey) {
		this.personKey = personKey;
	}

	public int getQuestionnaireCampaignId() {
		return questionnaireCampaignId;
	}

	public QuestionnaireCampaignKey getQuestionnaireCampaignKey() {
		return QuestionnaireCampaignKey.of(questionnaireCampaignId);
	}

	/**
	 * Adds the answer to a question, replacing an earlier answer to it.
	 */
	public void addAnswer(final QuestionAnswerDTO answer) {
		// Answers are keyed by getQuestionId, so a second answer to the same question replaces the
		// first.
		questionAnswers.put(answer.getQuestionId(), answer);
	}

	/**
	 * @return the answer to the question, or null when it has none
	 */
	public QuestionAnswerDTO getAnswer(final int questionId) {
		return questionAnswers.get(questionId);
	}

	/**
	 * @return the answers by question id
	 */
	public Map<Integer, QuestionAnswerDTO> getQuestionAnswers() {
		// A read-only view, not a copy, so later addAnswer calls show through it.
		return Collections.unmodifiableMap(questionAnswers);
	}

	/**
	 * @return the ids of the questions whose answers are empty
	 */
	public List<Integer> getUnansweredQuestionIds() {
		final List<Integer> ids = new ArrayList<>();
		for (final Map.Entry<Integer, QuestionAnswerDTO> entry : questionAnswers.entrySet()) {
			// Only questions that have an entry in the map are checked. A question with no answer
			// added at all is not listed.
			if (entry.getValue().isEmpty()) {
				ids.add(entry.getKey());
			}
		}
		return ids;
	}

	public QuestionnaireAnswerStatus getStatus() {
		return status;
	}

	public void setStatus(final QuestionnaireAnswerStatus status) {
		this.status = status;
	}

	/**
	 * MISSING_SIGNATURE counts as not completed.
	 */
	public boolean isCompleted() {
		return status == QuestionnaireAnswerStatus.COMPLETED;
	}

	/**
	 * @return true if the campaign must be answered
	 */
	public boolean isMandatoryRequired() {
		return mandatoryRequired;
	}

	public void setMandatoryRequired(final boolean mandatoryRequired) {
		this.mandatoryRequired = mandatoryRequired;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(final String resultCode) {
		this.resultCode = resultCode;
	}

	public void appendResultCode(final String code) {
		// Example: resultCode "A1" with code "B2" gives "A1B2".
		this.resultCode = resultCode + code;
	}

	/**
	 * @return when the answer was stored, in the time zone of the person's center
	 */
	public SimpleDateTime getLogTime() {
		// Needs a person key, because the center it carries decides the time zone. A new answer
		// yields the time for 0 milliseconds.
		return new SimpleDateTime(logTime, personKey.getCenterKey());
	}

	/**
	 * @return the journal entry holding the answer's document, or null
	 */
	public JournalEntryKey getJournalEntryKey() {
		return journalEntryKey;
	}

	public Integer getJournalEntryId() {
		// Unwraps the id from the journal entry key, or returns null when there is no entry.
		return journalEntryKey == null ? null : journalEntryKey.getKey().getId();
	}

	/**
	 * @return when the answer stops being valid, or null when it does not expire
	 */
	public SimpleDate getExpirationDate() {
		return expirationDate;
	}

	@Override
	public String toString() {
		return "[QuestionnaireCampaignAnswerDTO: pk=" + pk + " campaign=" + questionnaireCampaignId + " status=" + status + "]";
	}
}
