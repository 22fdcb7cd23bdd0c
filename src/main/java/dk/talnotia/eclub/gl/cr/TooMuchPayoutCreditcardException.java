/*
 * Exception for a credit-card payout request above the allowed maximum. It keeps both amounts and
 * supplies them to the localized message, each formatted as money.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public class TooMuchPayoutCreditcardException extends ClientException {
    
    private static final long serialVersionUID = 1L;
	
	// Fields
	private final BigDecimal payoutMaxCC;
	private final BigDecimal amountRequested;
	
	// Constructor
	public TooMuchPayoutCreditcardException(BigDecimal payoutMaxCC, BigDecimal amountRequested) {
		super("Not authorized to pay that amount to credit card");
		this.payoutMaxCC = payoutMaxCC;
		this.amountRequested = amountRequested;
	}

	@Override 
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The maximum comes first and the requested amount second, so the message template's
		// placeholders must follow that order.
		return new Object[] {
			formatter.formatAmount(payoutMaxCC),
			formatter.formatAmount(amountRequested)
		};
	}

}
