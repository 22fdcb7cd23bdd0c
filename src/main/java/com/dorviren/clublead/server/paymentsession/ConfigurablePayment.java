/*
 * A session payment by a configurable payment method, keeping the method and the cashier's text.
 * It reports type CONFIGURABLE_PAYMENT_METHOD and returns the text as its comment.
 */
package com.dorviren.clublead.server.paymentsession;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment by one of the center's configurable payment methods (PAYMENT_METHODS_CONFIG) in a payment session, with
 * the text the cashier gave it. The commit of the payment session books it on the method's account and records the
 * capture here ({@link PaymentServiceBean}); reversed, nothing is booked.
 */
public class ConfigurablePayment extends SessionPayment {

	private static final long serialVersionUID = 1L;

	private final ConfigurablePaymentMethodDTO method;
	private final String text;

	public ConfigurablePayment(ConfigurablePaymentMethodDTO method, String text) {
		super("Configurable payment");
		this.method = method;
		this.text = text;
	}

	public ConfigurablePaymentMethodDTO getMethod() {
		return method;
	}

	@Override
	PaymentAuthorizeNote authorizeNote(Date time, BigDecimal amount) {
		// A plain note with the time and amount only: the method is not in the note, so code that
		// needs the method reads it through getMethod.
		return new PaymentAuthorizeNote(time, amount);
	}

	@Override
	public PaymentType getType() {
		return PaymentType.CONFIGURABLE_PAYMENT_METHOD;
	}

	@Override
	public String getComment() {
		return text;
	}
}
