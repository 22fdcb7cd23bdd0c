/*
 * round places every step in the period that contains the value and in the periods on either side.
 * It then takes the nearest candidate below and above the value and picks one by the rounding mode
 * named by the method id. An optional maximum can pull the result down. The text written by
 * toString is read back by the string constructor and also decides equality.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.RoundingMethod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * Rounds prices to fixed endings ("steps") within a period of 10^scale: with scale 0 and steps 0.50 and
 * 0.95, prices are rounded to x.50 or x.95; with scale 1 and step 9, to x9. The method decides which
 * neighbouring step a price goes to. Stored as text "methodId;scale;step,step,...".
 */
public class StepRounding implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final RoundingMethod roundingMethod;
	private final int scale;
	private final List<BigDecimal> roundings;

	public StepRounding(RoundingMethod roundingMethod, int scale, List<BigDecimal> roundings)
	{
		if (roundings == null || roundings.isEmpty()) {
			throw new IllegalArgumentException("A step rounding needs at least one step");
		}
		this.roundingMethod = roundingMethod;
		this.scale = scale;
		// The steps are copied into an unmodifiable list, so later changes to the caller's list do
		// not reach this object; their order is kept for toString.
		this.roundings = Collections.unmodifiableList(new ArrayList<>(roundings));
	}

	/**
	 * Reads the text {@link #toString()} writes.
	 *
	 * @throws IllegalArgumentException when the text is no step rounding
	 */
	public StepRounding(String text)
	{
		this(parseMethod(text), parseScale(text), parseRoundings(text));
	}

	public RoundingMethod getRoundingMethod()
	{
		return roundingMethod;
	}

	public int getScale()
	{
		return scale;
	}

	public List<BigDecimal> getRoundings()
	{
		return roundings;
	}

	/**
	 * @param value the price to round
	 * @param maximum the highest price allowed; a step above it gives way to the step below the price
	 * @return the rounded price
	 */
	public BigDecimal round(BigDecimal value, BigDecimal maximum)
	{
		BigDecimal period = BigDecimal.ONE.scaleByPowerOfTen(scale);
		BigDecimal base = value.divide(period, 0, RoundingMode.FLOOR).multiply(period);
		TreeSet<BigDecimal> candidates = new TreeSet<>();
		// The neighbouring periods supply candidates on both sides. For value 12.30, scale 0 and
		// steps 0.50 and 0.95, base is 12, which gives 11.50, 11.95, 12.50, 12.95, 13.50 and
		// 13.95. That makes lower 11.95 and upper 12.50.
		for (BigDecimal offset : new BigDecimal[] { period.negate(), BigDecimal.ZERO, period }) {
			for (BigDecimal step : roundings) {
				// remainder reduces a step to its place within one period, so with scale 0 a step
				// of 1.50 acts like 0.50.
				candidates.add(base.add(offset).add(step.remainder(period)));
			}
		}
		BigDecimal lower = candidates.floor(value);
		BigDecimal upper = candidates.ceiling(value);
		// A value already on a step is returned before the mode is consulted, so UNNECESSARY only
		// throws for values off every step.
		if (lower != null && lower.compareTo(value) == 0) {
			return lower;
		}
		BigDecimal result = choose(value, lower, upper, RoundingMode.valueOf(roundingMethod.getId()));
		// With maximum 12.40, the 12.50 chosen for 12.30 exceeds it, so 11.95 is returned instead.
		if (maximum != null && result.compareTo(maximum) > 0 && lower != null) {
			return lower;
		}
		return result;
	}

	private static BigDecimal choose(BigDecimal value, BigDecimal lower, BigDecimal upper, RoundingMode mode)
	{
		// Zero counts as positive for the UP and DOWN directions.
		boolean positive = value.signum() >= 0;
		switch (mode) {
		case CEILING:
			return upper;
		case FLOOR:
			return lower;
		case UP:
			return positive ? upper : lower;
		case DOWN:
			return positive ? lower : upper;
		case UNNECESSARY:
			throw new ArithmeticException("Rounding necessary for " + value);
		default:
			// The nearer candidate wins: 12.30 is 0.35 above 11.95 and 0.20 below 12.50, so 12.50
			// is chosen.
			int cmp = value.subtract(lower).compareTo(upper.subtract(value));
			if (cmp != 0) {
				return cmp < 0 ? lower : upper;
			}
			return mode == RoundingMode.HALF_UP ? upper : lower;
		}
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder().append(roundingMethod.getId()).append(';').append(scale).append(';');
		for (int i = 0; i < roundings.size(); i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append(roundings.get(i).toPlainString());
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof StepRounding && toString().equals(obj.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	private static String[] split(String text)
	{
		// Every parser splits the text again; null or anything other than exactly three
		// semicolon-separated parts is rejected.
		String[] parts = text == null ? new String[0] : text.split(";");
		if (parts.length != 3) {
			throw new IllegalArgumentException("Not a step rounding: " + text);
		}
		return parts;
	}

	private static RoundingMethod parseMethod(String text)
	{
		return RoundingMethod.getById(Integer.parseInt(split(text)[0].trim()));
	}

	private static int parseScale(String text)
	{
		return Integer.parseInt(split(text)[1].trim());
	}

	private static List<BigDecimal> parseRoundings(String text)
	{
		List<BigDecimal> result = new ArrayList<>();
		for (String step : split(text)[2].split(",")) {
			result.add(new BigDecimal(step.trim()));
		}
		return result;
	}
}
