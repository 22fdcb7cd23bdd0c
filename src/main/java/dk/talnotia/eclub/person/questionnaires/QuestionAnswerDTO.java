/*
 * One answer to one question, built only through the static factories, which decide whether it
 * holds options or text. It keeps its own copy of the option ids and hands out only a read-only
 * view. Equality uses all three fields, and the question id can be changed afterwards.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The answer to one question: the chosen options or the text given. An empty answer has neither.
 * Two answers are equal when they are to the same question with the same options and text.
 */
public class QuestionAnswerDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int questionId;

	private final List<Integer> optionIds;

	private final String textAnswer;

	/**
	 * The option ids are copied into a new list, so later changes to the caller's collection do
	 * not show here.
	 */
	private QuestionAnswerDTO(final int questionId, final Collection<Integer> optionIds, final String textAnswer) {
		this.questionId = questionId;
		this.optionIds = new ArrayList<>(optionIds);
		this.textAnswer = textAnswer;
	}

	public static QuestionAnswerDTO createChoiceAnswer(final int questionId, final int optionId) {
		// A single chosen option becomes a one-element list.
		return new QuestionAnswerDTO(questionId, Collections.singletonList(optionId), null);
	}

	public static QuestionAnswerDTO createChoiceAnswer(final int questionId, final Collection<Integer> optionIds) {
		return new QuestionAnswerDTO(questionId, optionIds, null);
	}

	public static QuestionAnswerDTO createTextAnswer(final int questionId, final String text) {
		// A text answer keeps an empty option list, so isOptionAnswer is false for it.
		return new QuestionAnswerDTO(questionId, Collections.<Integer>emptyList(), text);
	}

	/**
	 * @return an answer to the question with no options chosen and no text
	 */
	public static QuestionAnswerDTO createEmptyAnswer(final QuestionDTO question) {
		// getID returns an Integer that is unboxed here, so a question with a null id throws
		// NullPointerException.
		return new QuestionAnswerDTO(question.getID(), Collections.<Integer>emptyList(), null);
	}

	public Integer getQuestionId() {
		return questionId;
	}

	/**
	 * Moves the answer to another question id, e.g. when questions are renumbered.
	 */
	public void setQuestionId(final int questionId) {
		// Changing the question id also changes equals and hashCode.
		this.questionId = questionId;
	}

	public List<Integer> getOptionIds() {
		// The view is read-only, so callers cannot change the stored ids.
		return Collections.unmodifiableList(optionIds);
	}

	public String getTextAnswer() {
		return textAnswer;
	}

	/**
	 * @return true if options were chosen
	 */
	public boolean isOptionAnswer() {
		return !optionIds.isEmpty();
	}

	/**
	 * @return true if no option was chosen and no text given
	 */
	public boolean isEmpty() {
		// Text made only of whitespace also counts as empty. For example, createTextAnswer(1, "
		// ") is empty, yet it is not equal to createEmptyAnswer for question 1, because equals
		// compares the raw text.
		return optionIds.isEmpty() && (textAnswer == null || textAnswer.trim().isEmpty());
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof QuestionAnswerDTO)) {
			return false;
		}
		final QuestionAnswerDTO other = (QuestionAnswerDTO) obj;
		// Options are compared as lists, so order matters: [1, 2] is not equal to [2, 1].
		return questionId == other.questionId && optionIds.equals(other.optionIds) && Objects.equals(textAnswer, other.textAnswer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(questionId, optionIds, textAnswer);
	}

	@Override
	public String toString() {
		return "[QuestionAnswerDTO: question=" + questionId + " options=" + optionIds + " text=" + textAnswer + "]";
	}
}
