/*
 * Collects the answer statistics for one question, keyed by option id. Options are added first,
 * then updatePercentages sets each option's share from a total the caller supplies. Questions
 * order by question id, so callers can sort them.
 */
package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class QuestionStatisticDTO implements Serializable, Comparable<QuestionStatisticDTO> {

	private static final long serialVersionUID = 4405110743894563590L;
	private final Integer questionId;
	private final String question;
	private final QuestionType questionType;
	/**
	 * Keyed by option id; adding a second statistic with the same id replaces the first one.
	 */
	private final Map<Integer, OptionStatisticDTO> options = new HashMap<Integer, OptionStatisticDTO>();


	public QuestionStatisticDTO(Integer questionId, String question, QuestionType questionType) {
		this.questionId = questionId;
		this.question = question;
		this.questionType = questionType;
	}

	@Override
	public int compareTo(QuestionStatisticDTO other) {
		return questionId.compareTo(other.questionId);
	}
	

	/**
	 * @return the questionId
	 */
	public Integer getQuestionId() {
		return questionId;
	}

	/**
	 * @return the question
	 */
	public String getQuestion() {
		return question;
	}

	/**
	 * @return the questionType
	 */
	public QuestionType getQuestionType() {
		return questionType;
	}

	public void addOptionStatistic(OptionStatisticDTO optionStatisticDTO) {
		options.put(optionStatisticDTO.getOptionId(), optionStatisticDTO);
	}

	/**
	 * @return the options
	 */
	public Collection<OptionStatisticDTO> getOptions() {
		// Read-only view of the map values in no set order; callers that need a fixed order must
		// sort a copy.
		return Collections.unmodifiableCollection(options.values());
	}
	

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Question: ").append(question).append("\n");
		Collection<OptionStatisticDTO> options = getOptions();
		for (OptionStatisticDTO optionStatistic : options) {
			sb.append(optionStatistic).append("\n");
		}
		return sb.toString();
	}

	/**
	 * Updates the percentage of every option from the given total number of answers.
	 *
	 * @param totalAnswers
	 */
	public void updatePercentages(int totalAnswers) {
		// Each option gets its answers * 100 / totalAnswers rounded half up to two decimals, e.g.
		// 2 of 3 gives 66.67; a total of 0 gives 0.
		for (OptionStatisticDTO option : getOptions()) {
			option.updatePercentage(totalAnswers);
		}

	}

}
