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
import dk.talnotia.eclub.gl.cr.payment.notes.GiftCardPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment from a gift card in a payment session. The commit of the payment session takes the amount off the card,
 * books it and records the capture here ({@link PaymentServiceBean}); reversed, nothing is taken off the card.
 */
public class GiftCardPayment implements IPayment {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey giftCardId;
	private PaymentState state = PaymentState.INITIALIZED;
	private BigDecimal authorizedAmount = BigDecimal.ZERO;
	private BigDecimal capturedAmount = BigDecimal.ZERO;

	public GiftCardPayment(FederatedIntegerKey giftCardId) {
		this.giftCardId = giftCardId;
	}

	public FederatedIntegerKey getGiftCardId() {
		return giftCardId;
	}

	@Override
	public PaymentAuthorizeResult authorize(BigDecimal amount) {
		if (state != PaymentState.INITIALIZED) {
			throw new IllegalStateException("Gift card payment already " + state);
		}
		authorizedAmount = amount;
		state = PaymentState.AUTHORIZED;
		return new PaymentAuthorizeResult(new GiftCardPaymentAuthorizeNote(new Date(ServerTimeSource.getMillis()), amount, giftCardId));
	}

	@Override
	public BigDecimal getAuthorizedAmount() {
		return authorizedAmount;
	}

	/**
	 * Refuses: the commit of the payment session takes the amount off the card and calls {@link #captured(BigDecimal)}.
	 */
	@Override
	public PaymentCaptureResult captureInternal(BigDecimal amount, CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("A gift card payment is captured by the commit of its payment session");
	}

	/**
	 * Refuses: a gift card payment is never captured outside its payment session.
	 */
	@Override
	public PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("A gift card payment is captured by the commit of its payment session");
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

	@Override
	public PaymentType getType() {
		return PaymentType.GIFTCARD;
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
