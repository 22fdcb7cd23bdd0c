/*
 * Reports a payment failure described only by a message string, which becomes the single message
 * argument.
 */
package dk.talnotia.eclub.gl.cr.payment.card.web2pay;

import dk.talnotia.eclub.gl.cr.payment.PaymentException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class Web2payGenericException extends PaymentException {
	private final String message;

	public Web2payGenericException(final Exception exception) {
		// Only the exception's message is kept, and getMessage may return null, which gives a null
		// argument.
		this(exception.getMessage());
	}

	public Web2payGenericException(final String message) {
		this.message = message;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] {message};
	}
}
