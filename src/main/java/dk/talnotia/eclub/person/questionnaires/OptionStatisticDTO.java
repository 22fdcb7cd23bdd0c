package dk.talnotia.eclub.person.questionnaires;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class OptionStatisticDTO implements Serializable, Comparable<OptionStatisticDTO> {

	private static final long serialVersionUID = 3134970228904485417L;
	private final Integer optionId;
	private final String option;
	private final int numberOfAnswers;
	// We cant add a BigDecimal in the constructor, since the percentage depends on the total number of respondends for the question.
	// Hence we need to calculate and seperately add the BigDecimal percent field.
	private BigDecimal percent;

	public OptionStatisticDTO(Integer optionId, String option, int numberOfAnswers) {
		this.optionId = optionId;
		this.option = option;
		this.numberOfAnswers = numberOfAnswers;
	}

	@Override
	public int compareTo(OptionStatisticDTO other) {
		// Options sort by optionId; a null id throws NullPointerException.
		return optionId.compareTo(other.optionId);
	}

	/**
	 * @return the optionId
	 */
	public Integer getOptionId() {
		return optionId;
	}

	/**
	 * @return the option
	 */
	public String getOption() {
		return option;
	}

	/**
	 * percent stays null until this method is called.
	 */
	public void updatePercentage(int totalAnswers) {
		this.percent = calculatePercentage(numberOfAnswers, totalAnswers);

	}

	/**
	 * A zero denominator returns 0 rather than throwing ArithmeticException.
	 */
	public static BigDecimal calculatePercentage(int numerator, int denominator) {
		if (denominator == 0)
			return BigDecimal.ZERO;
		// Setting the scale of an integer never needs rounding, so UNNECESSARY cannot throw here.
		final BigDecimal num = new BigDecimal(numerator).setScale(2, RoundingMode.UNNECESSARY).multiply(new BigDecimal("100"));
		final BigDecimal den = new BigDecimal(denominator).setScale(2, RoundingMode.UNNECESSARY);
		// The result has two decimals, rounded half up. For example, 1 of 3 gives 33.33 and 2 of 3
		// gives 66.67.
		return num.divide(den, 2, RoundingMode.HALF_UP);
	}

	/**
	 * @return the numberOfAnswers
	 */
	public int getNumberOfAnswers() {
		return numberOfAnswers;
	}

	/**
	 * @return the percent
	 */
	public BigDecimal getPercent() {
		return percent;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Option: ").append(option).append("\n");
		sb.append("Answers: ").append(numberOfAnswers).append("\n");
		sb.append("Percent: ").append(percent).append("\n");
		return sb.toString();
	}
}
