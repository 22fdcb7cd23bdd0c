/*
 * Payment exception naming the clearing-house plugin that cannot take card-on-file payments. That
 * plugin type is the message's single argument.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CardOnFilePaymentNotSupportedException extends PaymentException {

	// Fields
	private final ClearingHousePluginType clearingHousePluginType;

    // Constructor
	public CardOnFilePaymentNotSupportedException(ClearingHousePluginType clearingHousePluginType) {
		this.clearingHousePluginType = clearingHousePluginType;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The plugin type is passed as is, without going through the formatter.
		return new Object[] {
			clearingHousePluginType
		};
	}

}
