/*
 * Checked exception carrying an account id, that account's credit maximum and a balance, each read
 * back through a getter; the constructor sets no message text.
 */
package dk.talnotia.eclub.gl.ap;

import java.math.BigDecimal;

public class CreditMaxException extends Exception {
	private static final long serialVersionUID = 5519728424922633347L;
	private int accountId;
	private BigDecimal creditMax;
	private BigDecimal balance;

	/**
	 * Package-private, so only classes in this package can create it.
	 */
	CreditMaxException(int accountId, BigDecimal creditMax, BigDecimal balance) {
		this.accountId = accountId;
		this.creditMax = creditMax;
		this.balance = balance;
	}

	public int getAccountId() {
		return this.accountId;
	}

	public BigDecimal getCreditMax() {
		return this.creditMax;
	}

	public BigDecimal getBalance() {
		return this.balance;
	}
}
