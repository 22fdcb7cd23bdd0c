/*
 * Payment exception for a rejected card-on-file payment. It keeps the reason code and the text and
 * passes both as message arguments, in that order.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class PaymentCardOnFileRejectedException extends PaymentException {
    
    // Fields
	private final String reasonCode;
	private final String message;
	
	// Constructor
	public PaymentCardOnFileRejectedException(String reasonCode, String message) {
        this.reasonCode = reasonCode;
        this.message = message;
    }
	
	@Override 
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] {this.reasonCode, this.message};
	}
	
	public String getReasonCode()
	{
		return reasonCode;
	}
	
	@Override
	public String getMessage() {
		return message;
	}

}
