/*
 * A checked client exception built either from a resource key or from another exception.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;

public class PaymentAgreementException extends ClientException {

	public PaymentAgreementException(final String rKey) {
		super(rKey);
	}

	public PaymentAgreementException(final Exception e) {
		// Passes on e's message and e's own cause rather than e itself.
		super(e.getMessage(), e.getCause());
	}
}
