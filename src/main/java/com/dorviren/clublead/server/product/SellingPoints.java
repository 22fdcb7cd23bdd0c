/*
 * Converts a product's selling points between a list of SellingPoint and the single ';'-joined
 * text kept in storage. of and fromNullable parse the text, trimming each line and dropping blank
 * ones. formatForPersistence and verifyLengthForPersistance both go through join, so the length
 * check measures exactly the text that would be stored. The list is copied and made unmodifiable
 * at construction, so later changes to the caller's list do not show here.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The selling points of a product, stored as one text with the lines separated by ';'. A line cannot
 * hold ';'.
 */
public final class SellingPoints implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String SEPARATOR = ";";

	/** The most characters the stored text may have. */
	public static final int MAX_PERSISTED_LENGTH = 2000;

	private final List<SellingPoint> sellingPoints;

	public SellingPoints(List<SellingPoint> sellingPoints)
	{
		this.sellingPoints = Collections.unmodifiableList(new ArrayList<>(sellingPoints));
	}

	/**
	 * Reads the stored text: one selling point per ';'-separated line; empty lines are skipped.
	 */
	public static SellingPoints of(String joinedLines)
	{
		List<SellingPoint> result = new ArrayList<>();
		// Blank pieces are dropped after trimming. For example, " a; ;b; " splits into " a", " ",
		// "b" and " ", which gives the two points "a" and "b". A null text fails here, so null has
		// to go through fromNullable.
		for (String line : joinedLines.split(SEPARATOR)) {
			if (!line.trim().isEmpty()) {
				result.add(new SellingPoint(line.trim()));
			}
		}
		return new SellingPoints(result);
	}

	/**
	 * @return the selling points of the stored text, absent for null or an empty text
	 */
	public static Optional<SellingPoints> fromNullable(String joinedLines)
	{
		// The text is trimmed before the test, so a text of only spaces gives an absent value
		// rather than a present one with no points. A text such as ";;" still gives a present,
		// empty SellingPoints.
		return joinedLines == null || joinedLines.trim().isEmpty() ? Optional.<SellingPoints> absent() : Optional.of(of(joinedLines));
	}

	public List<SellingPoint> getSellingPoints()
	{
		return sellingPoints;
	}

	/**
	 * @return the text to store
	 */
	public String formatForPersistence()
	{
		return join(sellingPoints);
	}

	/**
	 * @return the text to store, or null for null
	 */
	public static String formatForPersistence(SellingPoints sellingPoints)
	{
		return sellingPoints == null ? null : sellingPoints.formatForPersistence();
	}

	/**
	 * @return whether the selling points fit in the stored text
	 */
	public static boolean verifyLengthForPersistance(List<SellingPoint> sellingPoints)
	{
		// The lines are joined first and then counted, separators included. Three lines of 600
		// characters make 1802 characters and fit; four such lines make 2403 and do not.
		return join(sellingPoints).length() <= MAX_PERSISTED_LENGTH;
	}

	private static String join(List<SellingPoint> sellingPoints)
	{
		StringBuilder sb = new StringBuilder();
		for (SellingPoint sellingPoint : sellingPoints) {
			// A separator goes only between lines, so a single line is stored with no ';' and an
			// empty list is stored as the empty string.
			if (sb.length() > 0) {
				sb.append(SEPARATOR);
			}
			sb.append(sellingPoint.getLine());
		}
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof SellingPoints && sellingPoints.equals(((SellingPoints) obj).sellingPoints);
	}

	@Override
	public int hashCode()
	{
		return sellingPoints.hashCode();
	}
}
