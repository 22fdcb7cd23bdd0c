/*
 * Payment exception carrying the payment message object from a bad card-on-file response. That
 * object is passed unformatted as the only message argument.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PaymentCardOnFileBadResponseException extends PaymentException {
    
    // Fields
    private final PaymentMessageDO paymentMessage;

    // Constructor
	public PaymentCardOnFileBadResponseException(PaymentMessageDO paymentMessage) {
	    this.paymentMessage = paymentMessage;
	}
	
	
	@Override 
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] {this.paymentMessage};
	}

}
