/*
 * A session payment from one gift card. The card key goes into the gift card authorize note and
 * can be read through getGiftCardId; the payment reports type GIFTCARD.
 */
package com.dorviren.clublead.server.paymentsession;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.GiftCardPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * A payment from a gift card in a payment session. The commit of the payment session takes the amount off the card,
 * books it and records the capture here ({@link PaymentServiceBean}); reversed, nothing is taken off the card.
 */
public class GiftCardPayment extends SessionPayment {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey giftCardId;

	public GiftCardPayment(FederatedIntegerKey giftCardId) {
		super("Gift card payment");
		this.giftCardId = giftCardId;
	}

	public FederatedIntegerKey getGiftCardId() {
		return giftCardId;
	}

	@Override
	PaymentAuthorizeNote authorizeNote(Date time, BigDecimal amount) {
		// The note carries the card key, so the authorized amount is linked to that card.
		return new GiftCardPaymentAuthorizeNote(time, amount, giftCardId);
	}

	@Override
	public PaymentType getType() {
		return PaymentType.GIFTCARD;
	}
}
