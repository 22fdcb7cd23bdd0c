/*
 * Holds a phone number as an immutable value of country, calling code, national digits and a
 * marketing do-not-call level, and writes it with or without a space between code and number. Only
 * the code and the digits are checked; the country id is stored as given and may be null. Equality
 * and hashing use country, code and digits, so two numbers that differ only in their do-not-call
 * level are equal.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;
import java.util.Objects;

/**
 * A phone number: the country it belongs to, the country calling code ("+45") and the national number.
 */
public final class PhoneNumber implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Whether the number may be called for marketing: freely, not by us (our own register) or not by anyone (a
	 * public register).
	 */
	public enum DoNotCallLevel {
		NONE, INTERNAL, EXTERNAL
	}

	private final String countryId;
	private final String prefix;
	private final String number;
	private final DoNotCallLevel doNotCallLevel;

	/**
	 * @param countryId the ISO 3166-1 alpha-2 code of the country, e.g. "DK"
	 * @param prefix the country calling code, e.g. "+45"
	 * @param number the national number, digits only
	 * @throws IllegalPhoneNumberFormatException when the calling code is not "+" and digits, or the number is not
	 *             digits
	 */
	public PhoneNumber(String countryId, String prefix, String number) throws IllegalPhoneNumberFormatException {
		this(countryId, prefix, number, DoNotCallLevel.NONE);
	}

	public PhoneNumber(String countryId, String prefix, String number, DoNotCallLevel doNotCallLevel)
			throws IllegalPhoneNumberFormatException {
		// The calling code must be '+' and one to four digits and the number at least one digit,
		// so "+45" with "33333333" passes while "45" or "3333 3333" fails; a null part shows up in
		// the message as "null".
		if (prefix == null || !prefix.matches("\\+\\d{1,4}") || number == null || !number.matches("\\d+")) {
			throw new IllegalPhoneNumberFormatException(prefix + " " + number, IllegalPhoneNumberFormatType.INVALID_CHARACTERS);
		}
		this.countryId = countryId;
		this.prefix = prefix;
		this.number = number;
		// A null level is stored as NONE, so getDoNotCallLevel never returns null.
		this.doNotCallLevel = doNotCallLevel == null ? DoNotCallLevel.NONE : doNotCallLevel;
	}

	/**
	 * @return the number written "+45 33333333", null for null
	 */
	public static String format(PhoneNumber phoneNumber) {
		return phoneNumber == null ? null : phoneNumber.getFormatted();
	}

	public String getCountryId() {
		return countryId;
	}

	public String getCountryPrefix() {
		return prefix;
	}

	/**
	 * @return the national number, digits only
	 */
	public String getPhoneNumber() {
		return number;
	}

	public DoNotCallLevel getDoNotCallLevel() {
		return doNotCallLevel;
	}

	/**
	 * @return the number written "+45 33333333"
	 */
	public String getFormatted() {
		return prefix + " " + number;
	}

	/**
	 * @return the number written without spaces, "+4533333333"
	 */
	public String getSimpleFormatted() {
		return prefix + number;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PhoneNumber)) {
			return false;
		}
		PhoneNumber other = (PhoneNumber) obj;
		return Objects.equals(countryId, other.countryId) && Objects.equals(prefix, other.prefix)
				&& Objects.equals(number, other.number);
	}

	@Override
	public int hashCode() {
		return Objects.hash(countryId, prefix, number);
	}

	@Override
	public String toString() {
		return getFormatted();
	}
}
