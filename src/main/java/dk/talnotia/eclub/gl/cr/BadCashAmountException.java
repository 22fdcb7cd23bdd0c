/*
 * Checked exception declared by CashRegister.checkCashAmount. It carries both the amount that was
 * checked and its rounded counterpart, so a caller can report either one.
 */
package dk.talnotia.eclub.gl.cr;

import java.math.BigDecimal;

public class BadCashAmountException extends Exception {

	private static final long serialVersionUID = -924612819659523636L;

	private BigDecimal roundedAmount;
	private BigDecimal amount;

	public BadCashAmountException(String message, BigDecimal amount, BigDecimal roundedAmount) {
		super(message);

		this.roundedAmount = roundedAmount;
		this.amount = amount;
	}

	public BigDecimal getRoundedAmount() {
		return roundedAmount;
	}

	public BigDecimal getAmount() {
		return amount;
	}
}
