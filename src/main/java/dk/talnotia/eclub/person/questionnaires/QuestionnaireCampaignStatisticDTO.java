/*
 * Holds the statistics for one questionnaire campaign: its names, dates, scope, how many people
 * were asked and how many completed. Questions are added one by one, keyed by question id, and
 * each carries its option counts. getTableStatistics then flattens questions and options into a
 * five-column table, sorted by question id and then option id. Option percentages must already be
 * set through updatePercentages, or the table shows them as 0%.
 */
package dk.talnotia.eclub.person.questionnaires;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireCampaignStatisticDTO implements Serializable {

	private static final long serialVersionUID = -4189431139034724119L;
	private final String questionnaireName;
	private final String campaignName;
	private final SimpleDate startDate;
	private final SimpleDate stopDate;
	private final Scope scope;
	private final int numberOfPeopleAsked;
	/**
	 * Completed count; it is the numerator of getAnsweredPercentage, with numberOfPeopleAsked as
	 * the denominator.
	 */
	public int numberOfCompletedAnswers;
	/**
	 * Keyed by question id; a second question with the same id replaces the first.
	 */
	private final Map<Integer, QuestionStatisticDTO> questions = new HashMap<Integer, QuestionStatisticDTO>();

	public QuestionnaireCampaignStatisticDTO(String questionnaireName, String campaignName, SimpleDate startDate, SimpleDate stopDate, Scope scope, int numberOfPeopleAsked, int numberOfCompletedAnswers) {
		this.questionnaireName = questionnaireName;
		this.campaignName = campaignName;
		this.startDate = startDate;
		this.stopDate = stopDate;
		this.scope = scope;
		this.numberOfPeopleAsked = numberOfPeopleAsked;
		this.numberOfCompletedAnswers = numberOfCompletedAnswers;
	}

	/**
	 * @return the campaignName
	 */
	public String getCampaignName() {
		return campaignName;
	}

	/**
	 * @return the questionnaireName
	 */
	public String getQuestionnaireName() {
		return questionnaireName;
	}

	/**
	 * @return the startDate
	 */
	public SimpleDate getStartDate() {
		return startDate;
	}

	/**
	 * @return the stopDate
	 */
	public SimpleDate getStopDate() {
		return stopDate;
	}

	/**
	 * @return the scope
	 */
	public Scope getScope() {
		return scope;
	}

	/**
	 * @return the numberOfPeopleAsked
	 */
	public int getNumberOfPeopleAsked() {
		return numberOfPeopleAsked;
	}

	public void addQuestion(QuestionStatisticDTO question) {
		questions.put(question.getQuestionId(), question);
	}

	/**
	 * @return the questions
	 */
	public Collection<QuestionStatisticDTO> getQuestions() {
		// Read-only view in HashMap order, so toString lists questions in no set order.
		return Collections.unmodifiableCollection(questions.values());
	}

	public QuestionStatisticDTO getQuestion(final Integer questionId) {
		return this.questions.get(questionId);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("QuestionnaireName: ").append(questionnaireName).append("\n");
		sb.append("CampaignName: ").append(campaignName).append("\n");
		sb.append("StartDate: ").append(startDate).append("\n");
		sb.append("StopDate: ").append(stopDate).append("\n");
		sb.append("Scope: ").append(scope).append("\n");
		sb.append("TotalCompleted: ").append(numberOfCompletedAnswers).append("\n");
		sb.append("TotalAsked: ").append(numberOfPeopleAsked).append("\n");
		for (QuestionStatisticDTO questionStatistic : getQuestions()) {
			sb.append(questionStatistic.toString()).append("\n");
		}
		return sb.toString();
	}

	/**
	 * @return the numberOfCompletedAnswers
	 */
	public int getNumberOfCompletedAnswers() {
		return numberOfCompletedAnswers;
	}

	public BigDecimal getAnsweredPercentage() {
		// E.g. 3 completed of 8 asked gives 300.00 / 8.00 = 37.50; when nobody was asked the
		// result is 0 instead of a division by zero.
		return OptionStatisticDTO.calculatePercentage(numberOfCompletedAnswers, numberOfPeopleAsked);
	}

	public TableDataDTO getTableStatistics() {
		// Columns are the question type resource key, question text, option text, answer count and
		// percentage; only the first column is a resource bundle key.
		final TableDataDTO tableDataDTO = new TableDataDTO(new ColumnType[] { ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING } ,
				new String[] { "QuestionNumberType", "Question", "Answers", "count", "percentage" });
		List<QuestionStatisticDTO> questionList = new ArrayList<QuestionStatisticDTO>(getQuestions());
		// Sorting a copy by question id gives a stable row order, since the map keeps none.
		Collections.sort(questionList);

		for (QuestionStatisticDTO questionStat : questionList) {
			List<OptionStatisticDTO> optionList = new ArrayList<OptionStatisticDTO>(questionStat.getOptions());
			// Options are sorted by option id within each question; a question with no options
			// adds no rows.
			Collections.sort(optionList);
			for (OptionStatisticDTO optionStat : optionList) {
				final int numberOfAnswers = optionStat.getNumberOfAnswers();
				final BigDecimal percentage = optionStat.getPercent();
				// Counts and percentages go in as strings; a percentage never set shows as "0%",
				// and e.g. 37.50 shows as "37.50%".
				tableDataDTO.addTableRow(null, new Object[] {  questionStat.getQuestionType().getResourceKey(),
						questionStat.getQuestion(),
						optionStat.getOption(),
						Integer.toString(numberOfAnswers),
						(percentage == null ? "0" : percentage.toString()) + "%" });
			}
		}
		return tableDataDTO;
	}
}
