/*
 * A session payment made at the client's own card terminal, wrapping the terminal's info object.
 * That object supplies the card number, card type and transaction id for the credit card authorize
 * note, as well as the cash register transaction marker.
 */
package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.server.gl.cr.ClientCardPaymentInfoDTO;

import dk.talnotia.eclub.gl.cr.CashRegisterTransactionMarker;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.CreditCardPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A card payment the client's card terminal made in a payment session, with the terminal's information of it. The
 * commit of the payment session books it on the register's card account and records the capture here ({@link
 * PaymentServiceBean}); reversed, nothing is booked (the refund at the terminal is the client's).
 */
public class ClientCardPayment extends SessionPayment {

	private static final long serialVersionUID = 1L;

	private final ClientCardPaymentInfoDTO info;

	public ClientCardPayment(ClientCardPaymentInfoDTO info) {
		super("Card payment");
		this.info = info;
	}

	public ClientCardPaymentInfoDTO getInfo() {
		return info;
	}

	@Override
	PaymentAuthorizeNote authorizeNote(Date time, BigDecimal amount) {
		// info must not be null, because both authorization and the marker read from it without a
		// check.
		return new CreditCardPaymentAuthorizeNote(time, amount, info.getCardNumber(), info.getCardType(), info.getTransactionId());
	}

	@Override
	public PaymentType getType() {
		return PaymentType.CREDITCARD_CLIENT;
	}

	@Override
	public CashRegisterTransactionMarker getCashRegisterTransactionMarker() {
		// The marker comes from the terminal info and is not made here.
		return info.getCashRegisterTransactionMarker();
	}
}
