package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentAuthorizeResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentCaptureResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.CashPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * Cash handed over at a cash register in a payment session. Authorized, it counts as paid; more cash than is due is
 * handed back as change. Its capture (the cash kept, booked into the register) is made by the payment session's commit
 * ({@link PaymentServiceBean}), which records it here; reversed, the cash is handed back.
 */
public class CashPayment implements IPayment {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey cashRegisterKey;
	private PaymentState state = PaymentState.INITIALIZED;
	private BigDecimal authorizedAmount = BigDecimal.ZERO;
	private BigDecimal capturedAmount = BigDecimal.ZERO;

	public CashPayment(FederatedIntegerKey cashRegisterKey) {
		this.cashRegisterKey = cashRegisterKey;
	}

	@Override
	public PaymentAuthorizeResult authorize(BigDecimal amount) {
		if (state != PaymentState.INITIALIZED) {
			throw new IllegalStateException("Cash payment already " + state);
		}
		authorizedAmount = amount;
		state = PaymentState.AUTHORIZED;
		return new PaymentAuthorizeResult(new CashPaymentAuthorizeNote(new Date(ServerTimeSource.getMillis()), amount, cashRegisterKey));
	}

	@Override
	public BigDecimal getAuthorizedAmount() {
		return authorizedAmount;
	}

	/**
	 * Refuses: the commit of the payment session books the cash kept and calls {@link #captured(BigDecimal)}.
	 */
	@Override
	public PaymentCaptureResult captureInternal(BigDecimal amount, CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("A cash payment is captured by the commit of its payment session");
	}

	/**
	 * Refuses: cash is never captured outside the register.
	 */
	@Override
	public PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("A cash payment is captured by the commit of its payment session");
	}

	/**
	 * Records the cash kept, booked by the commit of the payment session.
	 */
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

	@Override
	public PaymentType getType() {
		return PaymentType.CASH;
	}

	@Override
	public String getComment() {
		return null;
	}

	@Override
	public boolean canHaveCashBack() {
		return true;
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
