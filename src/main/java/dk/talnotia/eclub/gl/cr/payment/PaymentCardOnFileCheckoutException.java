/*
 * Payment exception with a fixed localized message and no arguments.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PaymentCardOnFileCheckoutException extends PaymentException {
    
    @Override 
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}

}
