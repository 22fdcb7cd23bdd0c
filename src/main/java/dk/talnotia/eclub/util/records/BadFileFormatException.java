/*
 * Checked exception that CSVRecordUtil throws when a line has the wrong number of values or when
 * the stream cannot be read.
 */
package dk.talnotia.eclub.util.records;

/**
 * A file whose content does not follow the expected format.
 */
public class BadFileFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public BadFileFormatException() {
		super();
	}

	public BadFileFormatException(String message) {
		super(message);
	}

	public BadFileFormatException(String message, Throwable cause) {
		super(message, cause);
	}

	public BadFileFormatException(Throwable cause) {
		super(cause);
	}
}
