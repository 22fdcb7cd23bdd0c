/*
 * Carries an optional record text and line number beside the message. Readers may set them at
 * construction or later through the setters, and getMessage appends each one only when it is
 * known.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

import java.nio.charset.Charset;

import dk.talnotia.eclub.util.ClientException;

/**
 * Checked exception raised when a payment file, one of its records or a value for it does not
 * follow the file format. Readers tag it with the 1-based line number and the raw text of the
 * record that failed, and the message then names both.
 */
public class IllegalFormatException extends ClientException {

	private static final long serialVersionUID = 1L;

	private String record;

	/**
	 * Zero, the default when no line is given, means unknown; getMessage drops the line part for
	 * any value below one.
	 */
	private int lineNumber;

	public IllegalFormatException(String message) {
		super(message);
	}

	public IllegalFormatException(String message, Throwable cause) {
		super(message, cause);
	}

	public IllegalFormatException(String message, String record, int lineNumber) {
		super(message);
		this.record = record;
		this.lineNumber = lineNumber;
	}

	/**
	 * Decodes the raw record bytes with the given charset before storing them; null bytes leave
	 * the record null, so it is not printed.
	 */
	public IllegalFormatException(String message, byte[] record, Charset encoding, int lineNumber) {
		this(message, record == null ? null : new String(record, encoding), lineNumber);
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	/**
	 * The message given at construction, followed by the line number and the record when they are
	 * known.
	 */
	@Override
	public String getMessage() {
		// String.valueOf turns a null base message into the text "null" instead of throwing.
		final StringBuilder sb = new StringBuilder(String.valueOf(super.getMessage()));
		if (lineNumber > 0) {
			sb.append(" (line ").append(lineNumber).append(')');
		}
		if (record != null) {
			sb.append(" Record: ").append(record);
		}
		return sb.toString();
	}
}
