/*
 * Checked ClientException raised when a template cannot be read or applied, carrying both a
 * message and the cause.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.util.ClientException;

/**
 * A template could not be read or applied, e.g. its style sheet does not compile.
 */
public class BadTemplateFormatException extends ClientException {

	private static final long serialVersionUID = 1L;

	public BadTemplateFormatException(final String message, final Throwable cause) {
		super(message, cause);
	}

}
