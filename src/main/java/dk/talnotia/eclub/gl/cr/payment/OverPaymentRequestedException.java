/*
 * Payment exception with a fixed localized message that supplies an empty argument array.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class OverPaymentRequestedException extends PaymentException {

	private static final long serialVersionUID = 1149664295870328063L;

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}
}
