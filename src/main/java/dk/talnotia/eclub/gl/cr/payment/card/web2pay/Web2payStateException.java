/*
 * Reports a payment failure tied to a Web2Pay transaction state, passing the state's id and text
 * as message arguments, for example RE and Refused.
 */
package dk.talnotia.eclub.gl.cr.payment.card.web2pay;

import dk.talnotia.eclub.gl.cr.payment.PaymentException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class Web2payStateException extends PaymentException {
	private final TransactionState state;

	public Web2payStateException(final TransactionState state) {
		this.state = state;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] {state.getId(), state.getText()};
	}
}
