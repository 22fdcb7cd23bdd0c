/*
 * Turns file field text into phone numbers through the customer phone number checker with area
 * codes checked, and writes them back in the spaced international form.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * Reads phone numbers of file fields, written in international form or in national form of the given country.
 */
public class PhoneNumberPropertyParser implements PropertyParser<PhoneNumber> {

	private final String countryId;

	/**
	 * @param countryId the country of numbers written in national form, null for international form only
	 */
	public PhoneNumberPropertyParser(String countryId) {
		this.countryId = countryId;
	}

	@Override
	public PhoneNumber parse(String value) throws PropertyParseException {
		try {
			// A given country is passed as the only array entry and null as an empty array;
			// checker format errors become PropertyParseException with the same message and cause.
			return CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfiguration.defaultBackwards()).parse(value,
					countryId == null ? new String[0] : new String[] { countryId });
		} catch (IllegalPhoneNumberFormatException e) {
			throw new PropertyParseException(e.getMessage(), e);
		}
	}

	@Override
	public String format(PhoneNumber value) {
		return value == null ? "" : value.getFormatted();
	}
}
