/*
 * Payment exception for a failed card-on-file refund. Its message arguments are the given text and
 * the cause's message.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PaymentCardOnFileRefundException extends PaymentException {
    
	private final String message;
	private final Throwable t;

	public PaymentCardOnFileRefundException(String message) {
		this(message, null);
	}
	
	public PaymentCardOnFileRefundException(String message, Throwable t) {
        this.message = message;
        this.t = t;
    }
	
    @Override 
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Without a cause the second argument is an empty string, so the template always receives
		// two values.
		return new Object[] {message, t != null ? t.getMessage() : ""};
	}
}
