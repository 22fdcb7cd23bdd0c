package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentAuthorizeResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentCaptureResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.AccountWithdrawalPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment put on a member's account receivable in a payment session: what it pays is sold on that account (left
 * owing there, paid from a cash account's balance or collected from a payment account). The commit of the payment
 * session sells on the account and records the capture here ({@link PaymentServiceBean}); reversed, nothing is put on
 * the account.
 */
public class AccountPayment implements IPayment {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey accountId;
	private final AccountReceivableType accountType;
	private PaymentState state = PaymentState.INITIALIZED;
	private BigDecimal authorizedAmount = BigDecimal.ZERO;
	private BigDecimal capturedAmount = BigDecimal.ZERO;

	public AccountPayment(FederatedIntegerKey accountId, AccountReceivableType accountType) {
		this.accountId = accountId;
		this.accountType = accountType;
	}

	public FederatedIntegerKey getAccountId() {
		return accountId;
	}

	@Override
	public PaymentAuthorizeResult authorize(BigDecimal amount) {
		if (state != PaymentState.INITIALIZED) {
			throw new IllegalStateException("Account payment already " + state);
		}
		authorizedAmount = amount;
		state = PaymentState.AUTHORIZED;
		return new PaymentAuthorizeResult(new AccountWithdrawalPaymentAuthorizeNote(new Date(ServerTimeSource.getMillis()), amount, accountId));
	}

	@Override
	public BigDecimal getAuthorizedAmount() {
		return authorizedAmount;
	}

	/**
	 * Refuses: the commit of the payment session sells on the account and calls {@link #captured(BigDecimal)}.
	 */
	@Override
	public PaymentCaptureResult captureInternal(BigDecimal amount, CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("An account payment is captured by the commit of its payment session");
	}

	/**
	 * Refuses: an account payment is never captured outside its payment session.
	 */
	@Override
	public PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("An account payment is captured by the commit of its payment session");
	}

	void captured(BigDecimal amount) {
		capturedAmount = amount;
		state = PaymentState.CAPTURED;
	}

	@Override
	public BigDecimal getCapturedAmount() {
		return capturedAmount;
	}

	@Override
	public void reverse() {
		state = PaymentState.REVERSED;
	}

	@Override
	public PaymentState getState() {
		return state;
	}

	/**
	 * A cash account's payment, or else a payment account's.
	 */
	@Override
	public PaymentType getType() {
		return accountType == AccountReceivableType.CASH ? PaymentType.CASH_ACCOUNT : PaymentType.PAYMENT_ACCOUNT;
	}

	@Override
	public String getComment() {
		return null;
	}

	@Override
	public boolean canHaveCashBack() {
		return false;
	}

	@Override
	public PaymentRegisterResult processResult(PaymentRegisterResult registerResult) {
		return registerResult;
	}

	@Override
	public CashRegisterTransactionMarker getCashRegisterTransactionMarker() {
		return null;
	}
}
