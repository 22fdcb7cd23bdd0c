/*
 * An authorization note for a payment made with a gift card; it records the gift card's key with
 * the base note's transaction time and amount.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.math.BigDecimal;
import java.sql.Date;

public class GiftCardPaymentAuthorizeNote extends PaymentAuthorizeNote {

	private static final long serialVersionUID = -3256439172148089340L;

	private final FederatedIntegerKey giftCardId;

	public GiftCardPaymentAuthorizeNote(Date transactionTime, BigDecimal amount, FederatedIntegerKey giftCardId) {
		super(transactionTime, amount);
		this.giftCardId = giftCardId;
	}

	public final FederatedIntegerKey getGiftCardId() {
		return giftCardId;
	}

}
