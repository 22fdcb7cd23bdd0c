/*
 * Holds the state of one payment inside a payment session. authorize moves it from INITIALIZED to
 * AUTHORIZED and builds the kind-specific note, stamped with server time. The session's commit
 * later calls the package-private captured to record the booked amount, and reverse marks it
 * REVERSED. Both capture methods of the payment interface always throw, so captured is the only
 * way a payment reaches CAPTURED.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentAuthorizeResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentCaptureResult;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment registered in a payment session and captured by the session's commit ({@link PaymentServiceBean}): it is
 * authorized once, for the amount registered; the commit books what it pays and records the capture here
 * ({@link #captured(BigDecimal)}); reversed, nothing is booked. It is never captured on its own. Each kind gives its
 * authorize note and its type; by default it has no comment, no cash back and no cash register transaction marker.
 */
abstract class SessionPayment implements IPayment {

	private static final long serialVersionUID = 1L;

	/** What the payment is, as its refusals name it, e.g. "Cash payment". */
	private final String name;
	/**
	 * Only authorize checks this state; captured and reverse set their state whatever it was
	 * before.
	 */
	private PaymentState state = PaymentState.INITIALIZED;
	/**
	 * Both amounts stay zero until authorize and captured set them, and each is kept on its own,
	 * so the captured amount may differ from the authorized one.
	 */
	private BigDecimal authorizedAmount = BigDecimal.ZERO;
	private BigDecimal capturedAmount = BigDecimal.ZERO;

	SessionPayment(String name) {
		this.name = name;
	}

	/**
	 * The note of the payment authorized at the time given for the amount.
	 */
	abstract PaymentAuthorizeNote authorizeNote(Date time, BigDecimal amount);

	@Override
	public PaymentAuthorizeResult authorize(BigDecimal amount) {
		// A second authorize, or one after capture or reversal, is refused with a message naming
		// the payment and its current state.
		if (state != PaymentState.INITIALIZED) {
			throw new IllegalStateException(name + " already " + state);
		}
		// Amount and state are set before the note is built, so if authorizeNote throws,
		// getAuthorizedAmount and getState already report the authorization.
		authorizedAmount = amount;
		state = PaymentState.AUTHORIZED;
		// The note's time is the server time in milliseconds, wrapped in a java.sql.Date.
		return new PaymentAuthorizeResult(authorizeNote(new Date(ServerTimeSource.getMillis()), amount));
	}

	@Override
	public BigDecimal getAuthorizedAmount() {
		return authorizedAmount;
	}

	/**
	 * Refuses: the commit of the payment session books the payment and calls {@link #captured(BigDecimal)}.
	 */
	@Override
	public PaymentCaptureResult captureInternal(BigDecimal amount, CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException(name + " is captured by the commit of its payment session");
	}

	/**
	 * Refuses: the payment is never captured outside its payment session.
	 */
	@Override
	public PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException(name + " is captured by the commit of its payment session");
	}

	/**
	 * Records the amount captured, booked by the commit of the payment session.
	 */
	void captured(BigDecimal amount) {
		// Overwrites any earlier captured amount and sets CAPTURED without looking at the
		// authorization; the commit calls it after booking.
		capturedAmount = amount;
		state = PaymentState.CAPTURED;
	}

	@Override
	public BigDecimal getCapturedAmount() {
		return capturedAmount;
	}

	@Override
	public void reverse() {
		// Only the state changes; the authorized and captured amounts keep their values.
		state = PaymentState.REVERSED;
	}

	@Override
	public PaymentState getState() {
		return state;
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
