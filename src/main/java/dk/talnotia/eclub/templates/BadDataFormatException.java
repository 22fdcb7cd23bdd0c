/*
 * Checked ClientException that wraps only the cause of a failure to read the data given to a
 * template.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.util.ClientException;

/**
 * The data given to a template could not be read, e.g. it is not well-formed XML.
 */
public class BadDataFormatException extends ClientException {

	private static final long serialVersionUID = 1L;

	public BadDataFormatException(final Throwable cause) {
		super(cause);
	}
}
