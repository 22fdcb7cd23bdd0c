/*
 * A capture note for an account withdrawal payment; besides the register, center, time and amount
 * kept by the base capture note, it records which account was charged.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.math.BigDecimal;
import java.sql.Date;

public class AccountWithdrawalPaymentCaptureNote extends PaymentCaptureNote {

	private static final long serialVersionUID = -665754443143539786L;

	private final FederatedIntegerKey accountId;

	public AccountWithdrawalPaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount, FederatedIntegerKey accountId) {
		super(cashRegister, transactionTime, amount);
		this.accountId = accountId;
	}

	public final FederatedIntegerKey getAccountId() {
		return accountId;
	}

}
