/*
 * Checked exception for a reconciliation file that cannot be read. The two-argument form keeps the
 * underlying parse failure as its cause.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

/**
 * A cash collection reconciliation file that cannot be read: a record of unknown type or of the
 * wrong length, or a field that does not parse.
 */
public class BadFileFormatException extends Exception {

	private static final long serialVersionUID = 1L;

	public BadFileFormatException(final String message) {
		super(message);
	}

	public BadFileFormatException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
