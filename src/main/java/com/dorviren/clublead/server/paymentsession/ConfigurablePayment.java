package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.PaymentRegisterResult;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentAuthorizeResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentCaptureResult;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment by one of the center's configurable payment methods (PAYMENT_METHODS_CONFIG) in a payment session, with
 * the text the cashier gave it. The commit of the payment session books it on the method's account and records the
 * capture here ({@link PaymentServiceBean}); reversed, nothing is booked.
 */
public class ConfigurablePayment implements IPayment {

	private static final long serialVersionUID = 1L;

	private final ConfigurablePaymentMethodDTO method;
	private final String text;
	private PaymentState state = PaymentState.INITIALIZED;
	private BigDecimal authorizedAmount = BigDecimal.ZERO;
	private BigDecimal capturedAmount = BigDecimal.ZERO;

	public ConfigurablePayment(ConfigurablePaymentMethodDTO method, String text) {
		this.method = method;
		this.text = text;
	}

	public ConfigurablePaymentMethodDTO getMethod() {
		return method;
	}

	@Override
	public PaymentAuthorizeResult authorize(BigDecimal amount) {
		if (state != PaymentState.INITIALIZED) {
			throw new IllegalStateException("Payment already " + state);
		}
		authorizedAmount = amount;
		state = PaymentState.AUTHORIZED;
		return new PaymentAuthorizeResult(new PaymentAuthorizeNote(new Date(ServerTimeSource.getMillis()), amount));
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
		throw new IllegalStateException("A configurable payment is captured by the commit of its payment session");
	}

	/**
	 * Refuses: a configurable payment is never captured outside its payment session.
	 */
	@Override
	public PaymentCaptureNote captureExternal(CashRegister cashRegister, long shopEndReportTimestamp) {
		throw new IllegalStateException("A configurable payment is captured by the commit of its payment session");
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
		return PaymentType.CONFIGURABLE_PAYMENT_METHOD;
	}

	@Override
	public String getComment() {
		return text;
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
