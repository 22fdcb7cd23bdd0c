/*
 * Wraps a Web2Pay return code in a PaymentException whose message arguments are the code's id and
 * then its text; RC_51, for example, gives 51 and NO SUFFICIENT FUNDS/DECLINE.
 */
package dk.talnotia.eclub.gl.cr.payment.card.web2pay;

import dk.talnotia.eclub.gl.cr.payment.PaymentException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Converts a Web2Pay return code to message arguments.
 */
public final class Web2payErrorCodeException extends PaymentException {
	private final ReturnCode code;

	public Web2payErrorCodeException(final ReturnCode code) {
		this.code = code;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] {code.getId(), code.getText()};
	}
}
