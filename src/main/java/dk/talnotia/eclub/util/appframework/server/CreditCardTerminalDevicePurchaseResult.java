/*
 * Pairs a purchase result with the credit card terminal it came from, in final fields, so both can
 * be passed on together.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardPurchaseResult;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;

public class CreditCardTerminalDevicePurchaseResult {
	private final CreditCardTerminalDevice terminal;
	private final CreditCardPurchaseResult purchaseResult;
	/**
	 * Neither argument is checked for null.
	 */
	public CreditCardTerminalDevicePurchaseResult(
			CreditCardTerminalDevice terminal,
			CreditCardPurchaseResult purchaseResult) {
		this.terminal = terminal;
		this.purchaseResult = purchaseResult;
	}
	public CreditCardTerminalDevice getTerminal() {
		return terminal;
	}
	public CreditCardPurchaseResult getPurchaseResult() {
		return purchaseResult;
	}
}
