/*
 * Maps one person's answer to one campaign onto a database row and converts it to and from
 * QuestionnaireCampaignAnswerDTO. update flattens the DTO's answers into QUESTION_ANSWERS rows,
 * with one row per chosen option and one per non-empty text, and stamps the status, flags and
 * server time. getDTO groups those rows by question id back into choice or text answers. When
 * reading, the STATUS column takes precedence over COMPLETED, so rows that have only COMPLETED
 * still resolve to a status. Storage goes through the protected getCmp/setCmp accessors, and the
 * service bean's queries refer to properties by those names, such as cmpSubId.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSubSequenceType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.questionnaire.QuestionnaireAnswerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A person's answer to a questionnaire campaign (table QUESTIONNAIRE_ANSWERS, keyed by the person's center and id and a
 * sub id of the QuestionnaireAnswerId sequence). The answers to the questions are rows of QUESTION_ANSWERS: one a chosen
 * option (NUMBER_ANSWER), or one holding a text answer. COMPLETED holds whether the answer's status is COMPLETED; the
 * status, result code, journal entry of its document, expiration date and mandatory flag are kept beside it.
 */
@Entity(name = "QuestionnaireAnswer")
@Table(name = "QUESTIONNAIRE_ANSWERS")
public class QuestionnaireAnswerEntity extends FederatedIntegerSubKeyBaseEntity implements QuestionnaireAnswer {

	/**
	 * Read only by getStatus, and only as a fallback when status is null. update always writes it
	 * together with status.
	 */
	private Boolean completed;
	/**
	 * Server time in milliseconds of the last update. The period finder skips answers where this
	 * is null, and getDTO passes null on as 0.
	 */
	private Long logTime;
	private Integer questionnaireCampaignId;
	private String status;
	private String resultCode;
	private Integer journalEntryId;
	private java.sql.Date expirationDate;
	private Boolean mandatoryRequired;
	/**
	 * Starts empty so that update can clear and refill it on a newly created entity.
	 * setCmpQuestionAnswers may replace the list.
	 */
	private List<QuestionAnswerRow> questionAnswers = new ArrayList<>();

	/** A new answer of the person, numbered under the person's key. */
	public void ejbCreate(FederatedIntegerKey personKey) {
		commonCreate(personKey);
	}

	@Override
	@Transient
	protected FederatedIntegerSubSequenceType getSubSequenceType() {
		return FederatedIntegerSubSequenceType.QUESTIONNAIRE_ANSWER_ID;
	}

	@Column(name = "COMPLETED")
	protected Boolean getCmpCompleted() {
		return completed;
	}

	protected void setCmpCompleted(Boolean completed) {
		this.completed = completed;
	}

	@Column(name = "LOG_TIME")
	protected Long getCmpLogTime() {
		return logTime;
	}

	protected void setCmpLogTime(Long logTime) {
		this.logTime = logTime;
	}

	@Column(name = "QUESTIONNAIRE_CAMPAIGN_ID")
	protected Integer getCmpQuestionnaireCampaignId() {
		return questionnaireCampaignId;
	}

	protected void setCmpQuestionnaireCampaignId(Integer questionnaireCampaignId) {
		this.questionnaireCampaignId = questionnaireCampaignId;
	}

	@Column(name = "STATUS")
	protected String getCmpStatus() {
		return status;
	}

	protected void setCmpStatus(String status) {
		this.status = status;
	}

	@Column(name = "RESULT_CODE")
	protected String getCmpResultCode() {
		return resultCode;
	}

	protected void setCmpResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	@Column(name = "JOURNAL_ENTRY_ID")
	protected Integer getCmpJournalEntryId() {
		return journalEntryId;
	}

	protected void setCmpJournalEntryId(Integer journalEntryId) {
		this.journalEntryId = journalEntryId;
	}

	@Column(name = "EXPIRATION_DATE")
	protected java.sql.Date getCmpExpirationDate() {
		return expirationDate;
	}

	protected void setCmpExpirationDate(java.sql.Date expirationDate) {
		this.expirationDate = expirationDate;
	}

	@Column(name = "MANDATORY_REQUIRED")
	protected Boolean getCmpMandatoryRequired() {
		return mandatoryRequired;
	}

	protected void setCmpMandatoryRequired(Boolean mandatoryRequired) {
		this.mandatoryRequired = mandatoryRequired;
	}

	/**
	 * Rows load together with the answer. The three join columns tie each row to the answer's
	 * center, id and sub id.
	 */
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "QUESTION_ANSWERS", joinColumns = {
			@JoinColumn(name = "QUESTIONNAIRE_ANSWER_CENTER", referencedColumnName = "CENTER"),
			@JoinColumn(name = "QUESTIONNAIRE_ANSWER_ID", referencedColumnName = "ID"),
			@JoinColumn(name = "QUESTIONNAIRE_ANSWER_SUBID", referencedColumnName = "SUBID") })
	protected List<QuestionAnswerRow> getCmpQuestionAnswers() {
		return questionAnswers;
	}

	protected void setCmpQuestionAnswers(List<QuestionAnswerRow> questionAnswers) {
		this.questionAnswers = questionAnswers;
	}

	/**
	 * Stores the answer's answers, status, result code and mandatory flag as of now, with its document's journal entry
	 * and the date it expires (both may be null).
	 */
	public void update(QuestionnaireCampaignAnswerDTO dto, Integer journalEntryId, SimpleDate expirationDate) {
		// The campaign id is overwritten on every update from the DTO.
		setCmpQuestionnaireCampaignId(dto.getQuestionnaireCampaignId());
		// Clearing first makes each update replace the whole answer set. A question left out of
		// the DTO loses its earlier rows, and without the clear, repeated updates would add
		// duplicate rows.
		questionAnswers.clear();
		for (QuestionAnswerDTO answer : dto.getQuestionAnswers().values()) {
			// Example: a choice answer to question 7 with options 2 and 5 gives the two rows (7,
			// 2, null) and (7, 5, null). A choice answer with no options gives no row.
			if (answer.isOptionAnswer()) {
				for (Integer optionId : answer.getOptionIds()) {
					questionAnswers.add(new QuestionAnswerRow(answer.getQuestionId(), optionId, null));
				}
			}
			else if (!answer.isEmpty()) {
				questionAnswers.add(new QuestionAnswerRow(answer.getQuestionId(), null, answer.getTextAnswer()));
			}
		}
		// Stored by enum name, and getStatus reads it back with valueOf, so renaming a constant
		// would make stored rows unreadable.
		setCmpStatus(dto.getStatus().name());
		// Example: COMPLETED stores true, while INCOMPLETE and MISSING_SIGNATURE both store false.
		setCmpCompleted(dto.getStatus() == QuestionnaireAnswerStatus.COMPLETED);
		setCmpResultCode(dto.getResultCode());
		setCmpMandatoryRequired(dto.isMandatoryRequired());
		setCmpJournalEntryId(journalEntryId);
		setCmpExpirationDate(expirationDate != null ? expirationDate.getDateForSQL() : null);
		// The log time always comes from the server clock at update time. The DTO's own log time
		// is ignored.
		setCmpLogTime(ServerTimeSource.getMillis());
	}

	@Override
	@Transient
	public QuestionnaireCampaign getQuestionnaireCampaign() {
		// A campaign the lookup cannot find gives null instead of an exception.
		try {
			return QuestionnaireCampaignUtil.getLocalHome().findByPrimaryKey(questionnaireCampaignId);
		}
		catch (ObjectNotFoundException e) {
			return null;
		}
	}

	@Override
	@Transient
	public QuestionnaireCampaignAnswerDTO getDTO() {
		// The person key reuses the answer key's center and id, because answers are numbered under
		// their person. A null log time becomes 0.
		QuestionnaireCampaignAnswerDTO dto = new QuestionnaireCampaignAnswerDTO(QuestionnaireAnswerKey.of(getKey()),
				PersonKey.of(getKey().getCenter(), getKey().getId()), questionnaireCampaignId, logTime != null ? logTime : 0L,
				journalEntryId != null ? JournalEntryKey.of(journalEntryId) : null, SimpleDate.fromSQLDate(expirationDate));
		// Example: rows (7,2), (7,5), (9,1) become the choice answers 7 → [2, 5] and 9 → [1]. The
		// LinkedHashMap keeps the order in which each question first appears.
		Map<Integer, List<Integer>> options = new LinkedHashMap<>();
		for (QuestionAnswerRow row : questionAnswers) {
			// Text rows are added during the loop and choice answers only after it. The DTO's
			// answer map therefore lists text answers before choice answers, whatever the row
			// order.
			if (row.textAnswer != null) {
				dto.addAnswer(QuestionAnswerDTO.createTextAnswer(row.questionId, row.textAnswer));
			}
			else {
				options.computeIfAbsent(row.questionId, id -> new ArrayList<>()).add(row.numberAnswer);
			}
		}
		options.forEach((questionId, optionIds) -> dto.addAnswer(QuestionAnswerDTO.createChoiceAnswer(questionId, optionIds)));
		// getStatus is used instead of the field so that rows without a STATUS value still get a
		// status.
		dto.setStatus(getStatus());
		// A null flag reads as false.
		dto.setMandatoryRequired(Boolean.TRUE.equals(mandatoryRequired));
		// A null result code becomes "", the DTO's default, so a later appendResultCode starts
		// from an empty string.
		dto.setResultCode(resultCode != null ? resultCode : "");
		return dto;
	}

	@Override
	@Transient
	public QuestionnaireAnswerStatus getStatus() {
		// Example: a null status with completed TRUE gives COMPLETED, and with completed null or
		// false gives INCOMPLETE. MISSING_SIGNATURE can only come from the STATUS column.
		if (status != null) {
			return QuestionnaireAnswerStatus.valueOf(status);
		}
		return Boolean.TRUE.equals(completed) ? QuestionnaireAnswerStatus.COMPLETED : QuestionnaireAnswerStatus.INCOMPLETE;
	}

	@Override
	@Transient
	public boolean isCompleted() {
		// MISSING_SIGNATURE counts as not completed, so findAllNonCompletedByPersonKey returns
		// such answers.
		return getStatus() == QuestionnaireAnswerStatus.COMPLETED;
	}

	/**
	 * One row of QUESTION_ANSWERS: a chosen option of a question, or the text given to it.
	 */
	@Embeddable
	@Access(AccessType.FIELD)
	public static class QuestionAnswerRow implements Serializable {

		private static final long serialVersionUID = 1L;

		@Column(name = "QUESTION_ID")
		private Integer questionId;

		@Column(name = "NUMBER_ANSWER")
		private Integer numberAnswer;

		@Column(name = "TEXT_ANSWER")
		private String textAnswer;

		/**
		 * No-argument constructor required by JPA for embeddables.
		 */
		protected QuestionAnswerRow() {
		}

		/**
		 * update sets exactly one of numberAnswer and textAnswer. getDTO treats a non-null text as
		 * a text answer and every other row as an option.
		 */
		QuestionAnswerRow(Integer questionId, Integer numberAnswer, String textAnswer) {
			this.questionId = questionId;
			this.numberAnswer = numberAnswer;
			this.textAnswer = textAnswer;
		}
	}
}
