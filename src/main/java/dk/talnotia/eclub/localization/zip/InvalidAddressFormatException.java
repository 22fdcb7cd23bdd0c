/*
 * Client error for two address lines that could not be split into parts. It keeps both lines as
 * the arguments of its localized message.
 */
package dk.talnotia.eclub.localization.zip;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Address lines that cannot be split into their parts (street, number, ...).
 */
public class InvalidAddressFormatException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final String address1;
	private final String address2;

	public InvalidAddressFormatException(String address1, String address2) {
		// A null line shows as "null" in this technical message only.
		super("Invalid address: " + address1 + " / " + address2);
		this.address1 = address1;
		this.address2 = address2;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Null lines become empty strings, so the localized text never shows "null". The formatter
		// is not used.
		return new Object[] { address1 == null ? "" : address1, address2 == null ? "" : address2 };
	}
}
