/*
 * Carries the rejected text and the reason, taken from IllegalPhoneNumberFormatType. The plain
 * message names both, while the localized message gets only the text as its argument.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * A text that cannot be read as a phone number.
 */
public class IllegalPhoneNumberFormatException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final String text;
	private final IllegalPhoneNumberFormatType type;

	public IllegalPhoneNumberFormatException(String text, IllegalPhoneNumberFormatType type) {
		super("Not a phone number (" + type + "): " + text);
		this.text = text;
		this.type = type;
	}

	public IllegalPhoneNumberFormatType getType() {
		return type;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// A null text becomes an empty argument, so the localized message never shows "null".
		return new Object[] { text == null ? "" : text };
	}
}
