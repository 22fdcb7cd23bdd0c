/*
 * Accumulates problems in the order the checks are called. Each check adds at most one problem for
 * its property and does not throw on a failing value, so callers run all their checks and then ask
 * hasProblems or getResult. Most checks let null through, which leaves presence to validateNotNull
 * or validateNotNullOrEmpty, so the two kinds combine.
 */
package com.dorviren.clublead.server.validation;

import dk.talnotia.eclub.time.SimpleDate;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Collects the problems found while checking values (see {@link Validatable}). Each check names the
 * property it concerns; a check that fails adds a problem and the validation goes on.
 */
public class Validation
{
	/** The text form {@link #validateSimpleDate(String, String)} accepts. */
	public static final String SIMPLE_DATE_PATTERN = "yyyy-MM-dd";

	private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

	/**
	 * The list only grows, because nothing removes a problem, so one Validation collects every
	 * check run on it.
	 */
	private final List<ValidationProblemDTO> problems = new ArrayList<>();

	public void addProblem(String propertyName, ValidationProblemDTO.Type type, String message)
	{
		// The single-property forms wrap the name in a one-element array, and all forms end in the
		// four-argument one.
		addProblem(new String[] { propertyName }, type, message, null);
	}

	public void addProblem(String propertyName, ValidationProblemDTO.Type type, String message, Throwable cause)
	{
		addProblem(new String[] { propertyName }, type, message, cause);
	}

	public void addProblem(String[] propertyNames, ValidationProblemDTO.Type type, String message)
	{
		addProblem(propertyNames, type, message, null);
	}

	public void addProblem(String[] propertyNames, ValidationProblemDTO.Type type, String message, Throwable cause)
	{
		problems.add(new ValidationProblemDTO(propertyNames, type, message, cause));
	}

	public boolean hasProblems()
	{
		return !problems.isEmpty();
	}

	/**
	 * ValidationResultDTO copies the list, so problems added later do not show in a result taken
	 * earlier.
	 */
	public ValidationResultDTO getResult()
	{
		return new ValidationResultDTO(problems);
	}

	public void validateNotNull(String propertyName, Object value)
	{
		if (value == null) {
			addProblem(propertyName, ValidationProblemDTO.Type.VALUE_REQUIRED, "Value required.");
		}
	}

	public void validateNull(String propertyName, Object value)
	{
		if (value != null) {
			addProblem(propertyName, ValidationProblemDTO.Type.VALUE_NOT_ALLOWED, "No value allowed.");
		}
	}

	public void validateNotNullOrEmpty(String propertyName, String value)
	{
		// An empty string fails like null, but a string of blanks such as " " passes.
		if (value == null || value.isEmpty()) {
			addProblem(propertyName, ValidationProblemDTO.Type.VALUE_REQUIRED, "Value required.");
		}
	}

	public void validateTrue(String propertyName, boolean condition)
	{
		if (!condition) {
			// A false condition is reported as MALFORMED, whatever the condition tested.
			addProblem(propertyName, ValidationProblemDTO.Type.MALFORMED, "Condition not met.");
		}
	}

	public void validateGreaterThanZero(String propertyName, int value)
	{
		// Zero fails as well; e.g. 0 gives "Must be greater than zero: 0".
		if (value <= 0) {
			addProblem(propertyName, ValidationProblemDTO.Type.OUT_OF_RANGE, "Must be greater than zero: " + value);
		}
	}

	/**
	 * A null value passes; the bounds are inclusive.
	 */
	public void validateInRange(String propertyName, Integer value, int min, int max)
	{
		// With min 1 and max 10, the values 1 and 10 pass, while 0 and 11 fail.
		if (value != null && (value < min || value > max)) {
			addProblem(propertyName, ValidationProblemDTO.Type.OUT_OF_RANGE, "Must be between " + min + " and " + max + ": " + value);
		}
	}

	/**
	 * A null value passes; the length bounds are inclusive.
	 */
	public void validateStringLength(String propertyName, String value, int minLength, int maxLength)
	{
		// The length counts UTF-16 chars; with bounds 2 and 5, "abcdef" fails with "Length must be
		// between 2 and 5: 6".
		if (value != null && (value.length() < minLength || value.length() > maxLength)) {
			addProblem(propertyName, ValidationProblemDTO.Type.OUT_OF_RANGE,
					"Length must be between " + minLength + " and " + maxLength + ": " + value.length());
		}
	}

	/**
	 * A null value passes.
	 */
	public void validatePattern(String propertyName, String value, Pattern pattern)
	{
		// matches() requires the whole value to match the pattern; a match on only part of it
		// fails.
		if (value != null && !pattern.matcher(value).matches()) {
			addProblem(propertyName, ValidationProblemDTO.Type.MALFORMED, "Does not match " + pattern.pattern());
		}
	}

	/**
	 * A null value passes.
	 */
	public void validateEmail(String propertyName, String value)
	{
		if (value != null && !EMAIL.matcher(value).matches()) {
			addProblem(propertyName, ValidationProblemDTO.Type.MALFORMED, "Not an e-mail address.");
		}
	}

	/**
	 * A null value passes; otherwise it must be a date in the form {@value #SIMPLE_DATE_PATTERN}.
	 */
	public void validateSimpleDate(String propertyName, String value)
	{
		if (value != null) {
			try {
				// Only the parse's exception matters here; the parsed date is discarded.
				SimpleDate.parse(value, SIMPLE_DATE_PATTERN);
			}
			catch (ParseException e) {
				// The ParseException becomes the problem's cause, of which the problem keeps only
				// the text.
				addProblem(propertyName, ValidationProblemDTO.Type.MALFORMED, "Not a date (" + SIMPLE_DATE_PATTERN + ").", e);
			}
		}
	}

	/**
	 * The date must not be after the limit; a null date passes.
	 */
	public void validateNotAfter(String propertyName, SimpleDate date, SimpleDate limit)
	{
		// A date equal to the limit passes; only a later date fails.
		if (date != null && date.after(limit)) {
			addProblem(propertyName, ValidationProblemDTO.Type.OUT_OF_RANGE, "Must not be after " + limit);
		}
	}

	/**
	 * The date must not be before the limit; a null date passes.
	 */
	public void validateNotBefore(String propertyName, SimpleDate date, SimpleDate limit)
	{
		if (date != null && date.before(limit)) {
			addProblem(propertyName, ValidationProblemDTO.Type.OUT_OF_RANGE, "Must not be before " + limit);
		}
	}
}
