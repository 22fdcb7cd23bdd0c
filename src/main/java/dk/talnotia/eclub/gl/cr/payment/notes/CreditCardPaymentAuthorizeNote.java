/*
 * An authorization note for a card payment that carries the card number, card type and transaction
 * identifier alongside the base transaction time and amount.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

import java.math.BigDecimal;
import java.sql.Date;

public class CreditCardPaymentAuthorizeNote extends PaymentAuthorizeNote {

	private static final long serialVersionUID = 7644251811328520060L;

	private final String cardNumber;
	private final CreditCardType cardType;
	private final String transactionId;
	
	public CreditCardPaymentAuthorizeNote(Date transactionTime, BigDecimal amount, String cardNumber, CreditCardType cardType, String transactionId) {
		super(transactionTime, amount);
		this.cardNumber = cardNumber;
		this.cardType = cardType;
		this.transactionId = transactionId;
	}

	/**
	 * The short form sets the card number, type and transaction id to null, so their getters
	 * return null for notes built this way.
	 */
	public CreditCardPaymentAuthorizeNote(Date transactionTime, BigDecimal amount) {
		this(transactionTime, amount, null, null, null);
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

}
