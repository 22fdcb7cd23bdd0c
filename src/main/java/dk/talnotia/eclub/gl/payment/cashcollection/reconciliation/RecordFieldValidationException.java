/*
 * Checked exception thrown by RecordFieldType.validate when a field's text cannot be accepted,
 * optionally wrapping the parse error behind it.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

public class RecordFieldValidationException extends Exception {
	
	private static final long serialVersionUID = 2846769676727766309L;

	public RecordFieldValidationException(final String message) {
		super(message);
	}
	
	public RecordFieldValidationException(
		final String message,
		final Throwable cause) {

		super(message, cause);
	}
}
