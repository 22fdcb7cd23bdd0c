package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.pos.PaymentState;
import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;

import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentAuthorizeResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentCaptureResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.CreditCardPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A card payment the client's card terminal made in a payment session, with the terminal's information of it. The
 * commit of the payment session books it on the register's card account and records the capture here ({@link
 * PaymentServiceBean}); reversed, nothing is booked (the refund at the terminal is the client's).
 */
public class ClientCardPayment implements IPayment {

	private static final long serialVersionUID = 1L;

	private final ClientCardPaymentInfoDTO info;
	private PaymentState state = PaymentState.INITIALIZED;
	private BigDecimal authorizedAmount = BigDecimal.ZERO;
	private BigDecimal capturedAmount = BigDecimal.ZERO;

	public ClientCardPayment(ClientCardPaymentInfoDTO info) {
		this.info = info;
	}

	public ClientCardPaymentInfoDTO getInfo() {
		return info;
	}

	@Override
	public PaymentAuthorizeResult authorize(BigDecimal amount) {
		if (state != PaymentState.INITIALIZED) {
			throw new IllegalStateException("Card payment already " + state);
		}
		authorizedAmount = amount;
		state = PaymentState.AUTHORIZED;
		return new PaymentAuthorizeResult(new CreditCardPaymentAuthorizeNote(new Date(ServerTimeSource.getMillis()), amount, info.getCardNumber(),
				info.getCardType(), info.getTransactionId()));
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
		throw new IllegalStateException("A card payment is captured by the commit of its payment session");
	}

	/**
	 * Refuses: a card payment is never captured outside its payment session.
	 */
	@Override
	public PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("A card payment is captured by the commit of its payment session");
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
		return PaymentType.CREDITCARD_CLIENT;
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
		return info.getCashRegisterTransactionMarker();
	}
}
