/*
 * Payment exception with a fixed localized message. getResourceKeyArguments returns an empty
 * array, so no values are substituted.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * One transaction can only use one card-on-file 
 */
public final class MultipleCardOnFilePaymentsException extends PaymentException {

	private static final long serialVersionUID = 1149664295870328063L;

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}

}
