/*
 * Payment exception for a cash amount that differs from its rounded value. The message gets the
 * rounded amount first and the entered amount second, both formatted as money.
 */
package dk.talnotia.eclub.gl.cr.payment;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

public final class InvalidCashAmountException extends PaymentException {

    // Fields
	private final BigDecimal roundedAmount;
	private final BigDecimal amount;

    // Constructor
	public InvalidCashAmountException(int centerId, BigDecimal amount, BigDecimal roundedAmount) {
		this.amount = amount;
		this.roundedAmount = roundedAmount;
	}



	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] {
			formatter.formatAmount(this.roundedAmount),
			formatter.formatAmount(this.amount)
		};
	}
}
