/*
 * Checked exception raised when a section's records or its end-record totals fail validation.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

public class InvalidStatementException extends Exception {

	private static final long serialVersionUID = 2475542800430705059L;

	public InvalidStatementException(String msg) {
		super(msg);
	}

}
