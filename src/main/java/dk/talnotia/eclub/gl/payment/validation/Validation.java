/*
 * Accumulates problems, each with a level, a property name, a message and the offending value, in
 * the order found. The validate overloads check the objects that go into a clearing house file,
 * each recording a missing object as an error before checking its fields; the generic validate
 * hands the collector to a Validatable. Callers then ask isValid at a level, or render the list
 * with toString or toSimpleString.
 */
package dk.talnotia.eclub.gl.payment.validation;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Collects the problems found while checking what goes into a clearing house file. A problem is
 * an error (the item cannot be sent) or a warning (it can, but something is missing).
 */
public class Validation {

	/**
	 * Order matters: isValid compares levels by declaration order, so WARNING ranks below ERROR
	 * and a new level must be placed by severity.
	 */
	public enum ErrorLevel {
		WARNING,
		ERROR
	}

	/**
	 * One problem: how bad it is, the value it concerns (by name), what is wrong and the value.
	 */
	public static final class Problem {

		private final ErrorLevel level;
		private final String property;
		private final String message;
		private final Object value;

		Problem(final ErrorLevel level, final String property, final String message, final Object value) {
			this.level = level;
			this.property = property;
			this.message = message;
			this.value = value;
		}

		public ErrorLevel getLevel() {
			return level;
		}

		public String getProperty() {
			return property;
		}

		public String getMessage() {
			return message;
		}

		public Object getValue() {
			return value;
		}

		@Override
		public String toString() {
			// The value is appended only when present: a missing name gives "ERROR Name: is
			// missing".
			return level + " " + property + ": " + message + (value == null ? "" : " (" + value + ")");
		}
	}

	/**
	 * Only grows: problems are never removed, so one Validation reused for several items reports
	 * them all together.
	 */
	private final List<Problem> problems = new ArrayList<>();

	public void addProblem(final ErrorLevel level, final String property, final String message, final Object value) {
		problems.add(new Problem(level, property, message, value));
	}

	public List<Problem> getProblems() {
		// A read-only view, not a copy, so problems added later show through it.
		return Collections.unmodifiableList(problems);
	}

	/**
	 * Whether no error was found; warnings do not count.
	 */
	public boolean isValid() {
		return isValid(ErrorLevel.ERROR);
	}

	/**
	 * Whether no problem of the level or worse was found.
	 */
	public boolean isValid(final ErrorLevel level) {
		for (final Problem problem : problems) {
			// isValid(WARNING) fails on any problem, isValid(ERROR) only on errors.
			if (problem.getLevel().compareTo(level) >= 0) {
				return false;
			}
		}
		return true;
	}

	public void validate(final Validatable<Validation> validatable) {
		// Passes this collector, so the validatable's problems land in the same list.
		validatable.validate(this);
	}

	public void validateNotNull(final ErrorLevel level, final String property, final Object value) {
		if (value == null) {
			addProblem(level, property, "is missing", null);
		}
	}

	/**
	 * The value must be empty (null or blank).
	 */
	public void validateBlank(final ErrorLevel level, final String property, final String value) {
		if (StringUtils.isNotBlank(value)) {
			addProblem(level, property, "must be empty", value);
		}
	}

	public void validateStringNotBlank(final ErrorLevel level, final String property, final String value) {
		if (StringUtils.isBlank(value)) {
			// Null, empty and whitespace-only all count as missing; the blank value is kept in the
			// problem.
			addProblem(level, property, "is missing", value);
		}
	}

	/**
	 * A present value must have from minLength to maxLength characters; a missing one is a
	 * problem when minLength is above 0.
	 */
	public void validateStringLength(final ErrorLevel level, final String property, final String value, final int minLength, final int maxLength) {
		// Null counts as length 0: with minLength 1 and maxLength 35, null and a 36-character text
		// are problems, while with minLength 0 null passes.
		final int length = value == null ? 0 : value.length();
		if (length < minLength || length > maxLength) {
			addProblem(level, property, "must have from " + minLength + " to " + maxLength + " characters", value);
		}
	}

	/**
	 * The person the file is about: it must be there, with an id and a name; an address that is
	 * not complete is a warning.
	 */
	public void validate(final PersonDO person) {
		validateNotNull(ErrorLevel.ERROR, "Person", person);
		// Returns after recording the missing person so the field checks below never run on null;
		// the other overloads follow the same pattern.
		if (person == null) {
			return;
		}
		validateStringNotBlank(ErrorLevel.ERROR, "Person id", person.getPersonId());
		// Only null is reported for the name; validateNotNull does not look at the content.
		validateNotNull(ErrorLevel.ERROR, "Name", person.getName());
		// Address gaps are warnings, so isValid() stays true for a person with no address.
		validateStringNotBlank(ErrorLevel.WARNING, "Address", person.getAddressLine1());
		validateStringNotBlank(ErrorLevel.WARNING, "Postal code", person.getPostalCode());
		validateStringNotBlank(ErrorLevel.WARNING, "City", person.getCity());
	}

	/**
	 * The payment agreement a request is collected through must be there and be identified.
	 */
	public void validate(final PaymentExportPaymentAgreementData agreement) {
		validateNotNull(ErrorLevel.ERROR, "Payment agreement", agreement);
		if (agreement == null) {
			return;
		}
		validateNotNull(ErrorLevel.ERROR, "Payment agreement id", agreement.getId());
		validateStringNotBlank(ErrorLevel.ERROR, "Payment agreement reference", agreement.getClubleadIdentifier());
	}

	/**
	 * A payment request must be there with an amount, a payment date and a reference.
	 */
	public void validate(final PaymentRequestDO request) {
		validateNotNull(ErrorLevel.ERROR, "Payment request", request);
		if (request == null) {
			return;
		}
		validateNotNull(ErrorLevel.ERROR, "Requested amount", request.getRequestedAmount());
		validateNotNull(ErrorLevel.ERROR, "Requested payment date", request.getRequestedPaymentDate());
		validateStringNotBlank(ErrorLevel.ERROR, "Payment request reference", request.getPaymentRequestReference());
	}

	public void validate(final ClearingHouseDO clearingHouse) {
		validateNotNull(ErrorLevel.ERROR, "Clearing house", clearingHouse);
		if (clearingHouse == null) {
			return;
		}
		validateStringNotBlank(ErrorLevel.ERROR, "Data supplier id", clearingHouse.getDataSupplierId());
	}

	public void validate(final ClearingHouseAccountDO creditor) {
		validateNotNull(ErrorLevel.ERROR, "Creditor", creditor);
		if (creditor == null) {
			return;
		}
		validateNotNull(ErrorLevel.ERROR, "Creditor fields", creditor.getCreditorFields());
	}

	/**
	 * The problems as lines, one a problem.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		for (final Problem problem : problems) {
			// Each problem ends with a line break, so an empty collector gives an empty string.
			sb.append(problem).append('\n');
		}
		return sb.toString();
	}

	/**
	 * The problems on one line: "property: message", separated by "; ".
	 */
	public String toSimpleString() {
		final StringBuilder sb = new StringBuilder();
		for (final Problem problem : problems) {
			// A separator goes before every problem but the first, and levels and values are left
			// out, as in "Name: is missing; City: is missing".
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(problem.getProperty()).append(": ").append(problem.getMessage());
		}
		return sb.toString();
	}
}
