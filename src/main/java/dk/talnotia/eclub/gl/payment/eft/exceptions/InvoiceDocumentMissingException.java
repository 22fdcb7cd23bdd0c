/*
 * Checked exception that holds only a message, with no cause constructor and no extra state.
 */
package dk.talnotia.eclub.gl.payment.eft.exceptions;

/**
 * Checked exception raised when the document of an invoice to be sent is missing.
 */
public class InvoiceDocumentMissingException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvoiceDocumentMissingException(String message) {
		super(message);
	}
}
