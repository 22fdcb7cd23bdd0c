/*
 * A serializable transfer object for a questionnaire template: plain fields plus a sorted set of
 * questions. validate checks the whole template before it is stored. It uses getQuestionWithId to
 * resolve each dependency and the set's ordering to tell whether the depended-on question comes
 * first. clone gives a copy whose question set can be changed without touching the original.
 * equals compares every field, while hashCode uses only id and name, which keeps the two
 * consistent.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A questionnaire template: its name, external id, heading and text, the scope it is defined in,
 * its status, whether answers are stored encrypted, and its questions.
 */
public class QuestionnaireDTO implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String name;

	private String externalId;

	private String heading;

	private String text;

	private ScopeKey scopeKey;

	/**
	 * A template built here starts as NEW until a setter changes it.
	 */
	private QuestionnaireStatus status = QuestionnaireStatus.NEW;

	private boolean encrypted;

	/**
	 * Kept as a TreeSet, so the questions' own compareTo decides both iteration order and which
	 * questions count as duplicates.
	 */
	private SortedSet<QuestionDTO> questions = new TreeSet<>();

	/**
	 * A new questionnaire in the scope.
	 */
	public QuestionnaireDTO(final ScopeKey scopeKey) {
		this.scopeKey = scopeKey;
	}

	public Integer getId() {
		return id;
	}

	public void setId(final Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(final String externalId) {
		this.externalId = externalId;
	}

	public String getHeading() {
		return heading;
	}

	public void setHeading(final String heading) {
		this.heading = heading;
	}

	public String getText() {
		return text;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public void setScopeKey(final ScopeKey scopeKey) {
		this.scopeKey = scopeKey;
	}

	public QuestionnaireStatus getStatus() {
		return status;
	}

	public void setStatus(final QuestionnaireStatus status) {
		this.status = status;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(final boolean encrypted) {
		this.encrypted = encrypted;
	}

	/**
	 * @return the questions, ordered by id
	 */
	public SortedSet<QuestionDTO> getQuestions() {
		// Returns the live set, so adding or removing through it changes this DTO directly.
		return questions;
	}

	public void setQuestions(final Collection<QuestionDTO> questions) {
		// Copies the given collection into a fresh TreeSet, so later changes to the caller's
		// collection do not reach this DTO. A null collection makes the TreeSet constructor throw.
		this.questions = new TreeSet<>(questions);
	}

	/**
	 * @return the question of the id, or null when there is none
	 */
	public QuestionDTO getQuestionWithId(final Integer questionId) {
		// A linear scan in set order. Objects.equals means a null questionId matches a question
		// whose id is also null.
		for (final QuestionDTO question : questions) {
			if (Objects.equals(question.getID(), questionId)) {
				return question;
			}
		}
		return null;
	}

	/**
	 * Checks that the questionnaire can be stored: it has a name, every question has a text and
	 * an id, every choice question has options, and a question only depends on an option of a
	 * question before it.
	 *
	 * @throws IllegalArgumentException naming the first fault found
	 */
	public void validate() {
		if (name == null || name.trim().isEmpty()) {
			throw new IllegalArgumentException("The questionnaire has no name");
		}
		// Questions are checked in set order, so the exception names the earliest offending
		// question.
		for (final QuestionDTO question : questions) {
			if (question.getID() == null) {
				throw new IllegalArgumentException("A question has no id: " + question);
			}
			if (question.getQuestionText() == null || question.getQuestionText().trim().isEmpty()) {
				throw new IllegalArgumentException("Question " + question.getID() + " has no text");
			}
			// A question with no type skips the options check.
			if (question.getQuestionType() != null && question.getQuestionType().hasOptions() && question.getOptions().isEmpty()) {
				throw new IllegalArgumentException("Question " + question.getID() + " has no options");
			}
			final QuestionAnswerDTO dependsOn = question.getDependsOnAnswer();
			if (dependsOn != null) {
				final QuestionDTO earlier = getQuestionWithId(dependsOn.getQuestionId());
				// compareTo of zero or more means the depended-on question is the same one or
				// comes later. For example, question 5 depending on question 7 fails here, while
				// question 7 depending on question 5 passes.
				if (earlier == null || earlier.compareTo(question) >= 0) {
					throw new IllegalArgumentException("Question " + question.getID() + " depends on question "
							+ dependsOn.getQuestionId() + ", which does not come before it");
				}
				// Every option the dependency names must exist on the earlier question. Options
				// are looked up by id, not by text.
				for (final Integer optionId : dependsOn.getOptionIds()) {
					if (earlier.getOptionWithID(optionId) == null) {
						throw new IllegalArgumentException("Question " + question.getID() + " depends on option " + optionId
								+ ", which question " + earlier.getID() + " does not have");
					}
				}
			}
		}
	}

	/**
	 * @return a copy with its own set of questions (the questions themselves are shared)
	 */
	@Override
	public QuestionnaireDTO clone() {
		try {
			final QuestionnaireDTO copy = (QuestionnaireDTO) super.clone();
			// super.clone copies the field references, so without a new set the copy and the
			// original would share one mutable TreeSet.
			copy.questions = new TreeSet<>(questions);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof QuestionnaireDTO)) {
			return false;
		}
		final QuestionnaireDTO other = (QuestionnaireDTO) obj;
		return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(externalId, other.externalId)
				&& Objects.equals(heading, other.heading) && Objects.equals(text, other.text)
				&& Objects.equals(scopeKey, other.scopeKey) && status == other.status && encrypted == other.encrypted
				&& questions.equals(other.questions);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, name);
	}

	@Override
	public String toString() {
		return "[QuestionnaireDTO: id=" + id + " name=" + name + "]";
	}
}
