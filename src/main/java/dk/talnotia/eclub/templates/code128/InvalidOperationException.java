/*
 * Checked exception the Code 128 encoder throws when a text cannot become barcode characters; it
 * carries only a message.
 */
package dk.talnotia.eclub.templates.code128;

/**
 * A text cannot be encoded as a Code 128 barcode, e.g. because it holds a character outside the
 * code set.
 */
public class InvalidOperationException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidOperationException(final String message) {
		super(message);
	}
}
