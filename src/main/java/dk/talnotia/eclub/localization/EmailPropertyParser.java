/*
 * Turns file field text into a normalized email address and rejects text whose normalized form is
 * not valid. It writes a null value back as empty text.
 */
package dk.talnotia.eclub.localization;

import com.dorviren.clublead.person.Email;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * Reads email addresses of file fields.
 */
public class EmailPropertyParser implements PropertyParser<String> {

	@Override
	public String parse(String value) throws PropertyParseException {
		// When normalization gives null, the check is skipped and null is returned instead of an
		// error.
		String address = Email.normalizeNullable(value);
		if (address != null && !Email.isValid(address)) {
			throw new PropertyParseException("Not an email address: " + value);
		}
		return address;
	}

	@Override
	public String format(String value) {
		return value == null ? "" : value;
	}
}
