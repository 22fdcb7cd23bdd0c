package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Occurs if the content that is to be put into an invoice can't be captured.
 */
@ApplicationException(rollback = true, inherited = false)
public class InvoiceContentProviderException extends ClientRuntimeException {

	/**
	 * The annotation rolls back the EJB transaction when this is thrown. It is not inherited, so
	 * subclasses need their own annotation.
	 */
	public InvoiceContentProviderException() {

	}

	public InvoiceContentProviderException(String msg) {
		super(msg);

	}

	public InvoiceContentProviderException(String msg, Throwable cause) {
		super(msg, cause);

	}

}
