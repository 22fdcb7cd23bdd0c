/*
 * A session payment drawn on an account receivable, keeping the account key and the account type.
 * The key goes into the account withdrawal authorize note. The type decides whether the payment
 * reports as a cash-account payment or a payment-account payment.
 */
package com.dorviren.clublead.server.paymentsession;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.AccountWithdrawalPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment put on a member's account receivable in a payment session: what it pays is sold on that account (left
 * owing there, paid from a cash account's balance or collected from a payment account). The commit of the payment
 * session sells on the account and records the capture here ({@link PaymentServiceBean}); reversed, nothing is put on
 * the account.
 */
public class AccountPayment extends SessionPayment {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey accountId;
	private final AccountReceivableType accountType;

	public AccountPayment(FederatedIntegerKey accountId, AccountReceivableType accountType) {
		super("Account payment");
		this.accountId = accountId;
		this.accountType = accountType;
	}

	public FederatedIntegerKey getAccountId() {
		return accountId;
	}

	@Override
	PaymentAuthorizeNote authorizeNote(Date time, BigDecimal amount) {
		// The note carries only the time, the amount and the account key; the account type is used
		// only by getType.
		return new AccountWithdrawalPaymentAuthorizeNote(time, amount, accountId);
	}

	/**
	 * A cash account's payment, or else a payment account's.
	 */
	@Override
	public PaymentType getType() {
		// Only CASH gives CASH_ACCOUNT; every other type, including a null type, gives
		// PAYMENT_ACCOUNT.
		return accountType == AccountReceivableType.CASH ? PaymentType.CASH_ACCOUNT : PaymentType.PAYMENT_ACCOUNT;
	}
}
