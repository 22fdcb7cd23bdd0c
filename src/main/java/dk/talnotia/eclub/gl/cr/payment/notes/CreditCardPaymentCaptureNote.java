/*
 * A capture note for a card payment that carries the card number, card type and transaction
 * identifier on top of the register, center, time and amount kept by the base capture note.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.math.BigDecimal;
import java.sql.Date;

public class CreditCardPaymentCaptureNote extends PaymentCaptureNote {

	private static final long serialVersionUID = 8685432254091043446L;

	private final String cardNumber;
	private final CreditCardType cardType;
	private final String transactionId;
	
	public CreditCardPaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount, String cardNumber, CreditCardType cardType, String transactionId) {
		super(cashRegister, transactionTime, amount);
		this.cardNumber = cardNumber;
		this.cardType = cardType;
		this.transactionId = transactionId;
	}

	/**
	 * The short form sets the card number, type and transaction id to null, so their getters
	 * return null for notes built this way.
	 */
	public CreditCardPaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount) {
		this(cashRegister, transactionTime, amount, null, null, null);
	}

	public final String getCardNumber() {
		return cardNumber;
	}

	public final CreditCardType getCardType() {
		return cardType;
	}

	public final String getTransactionId() {
		return transactionId;
	}

	/**
	 * Builds its text from its own fields and the base getters instead of calling the base
	 * toString, so any new base field must be added here to appear.
	 */
	@Override
	public String toString() {
		return "[CreditCardPaymentCaptureNote: cardNumber=" + cardNumber + " cardType=" + cardType
				+ " transactionId=" + transactionId +
				" cashRegisterId=" + getCashRegisterId() +
				" center=" + getCenter() +
				" transactionTime=" + getTransactionTime() +
				" amount=" + getAmount();
	}
}
