/*
 * An authorization note for a payment withdrawn from an account; it adds the account key to the
 * transaction time and amount held by the base authorization note.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.sql.Date;

public class AccountWithdrawalPaymentAuthorizeNote extends PaymentAuthorizeNote {

	private static final long serialVersionUID = 6797182119932684678L;

	private final FederatedIntegerKey accountId;

	public AccountWithdrawalPaymentAuthorizeNote(Date transactionTime, BigDecimal amount, FederatedIntegerKey accountId) {
		super(transactionTime, amount);
		this.accountId = accountId;
	}

	public final FederatedIntegerKey getAccountId() {
		return accountId;
	}
}
