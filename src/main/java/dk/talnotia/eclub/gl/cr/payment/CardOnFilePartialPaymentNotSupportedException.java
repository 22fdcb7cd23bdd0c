/*
 * Payment exception for a card-on-file payment that cannot be partial. Its localized message takes
 * no arguments.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CardOnFilePartialPaymentNotSupportedException extends PaymentException {
    
    @Override 
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}

}
