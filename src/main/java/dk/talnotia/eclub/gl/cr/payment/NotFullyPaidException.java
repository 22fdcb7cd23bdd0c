/*
 * Payment exception for a payment whose authorized amount falls short of the requested one.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class NotFullyPaidException extends PaymentException {

	private final BigDecimal authorized;
	private final BigDecimal requested;

	public NotFullyPaidException(BigDecimal authorized, BigDecimal requested) {
		this.authorized = authorized;
		this.requested = requested;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The arguments are ordered requested then authorized, the reverse of the constructor's
		// parameter order.
		return new Object[] {
				formatter.formatAmount(requested),
				formatter.formatAmount(authorized)
		};
	}

}
