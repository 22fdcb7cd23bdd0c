/*
 * Client error for a rejected zip code. It keeps the code for callers and for the arguments of its
 * localized message; subclasses such as the length error reuse both.
 */
package dk.talnotia.eclub.localization.zip;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * A zip code that is not known or not valid for its country.
 */
public class InvalidZipCodeException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final String zipCode;

	public InvalidZipCodeException(String zipCode) {
		super("Invalid zip code: " + zipCode);
		this.zipCode = zipCode;
	}

	public String getZipCode() {
		return zipCode;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// A null code becomes "" so the localized text never shows "null". The formatter is not
		// used.
		return new Object[] { zipCode == null ? "" : zipCode };
	}
}
