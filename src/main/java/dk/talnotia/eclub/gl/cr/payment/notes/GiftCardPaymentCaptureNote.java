/*
 * A capture note for a gift card payment; it records which gift card was charged, on top of the
 * register, center, time and amount kept by the base note.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.math.BigDecimal;
import java.sql.Date;

public class GiftCardPaymentCaptureNote extends PaymentCaptureNote {

	private static final long serialVersionUID = 5165979251338360790L;

	private final FederatedIntegerKey giftCardId;

	public GiftCardPaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount, FederatedIntegerKey giftCardId) {
		super(cashRegister, transactionTime, amount);
		this.giftCardId = giftCardId;
	}

	public final FederatedIntegerKey getGiftCardId() {
		return giftCardId;
	}

}
