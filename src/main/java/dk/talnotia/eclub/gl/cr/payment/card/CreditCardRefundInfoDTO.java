/*
 * Immutable, serializable value holding one card refund's key, amount, provider references and
 * card details. It is filled once through the constructor and read through plain getters.
 */
package dk.talnotia.eclub.gl.cr.payment.card;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.cr.CreditCardRefundKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A refund paid out to a card, as stored in the credit card refunds table.
 */
public class CreditCardRefundInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CreditCardRefundKey key;
	private final BigDecimal amount;
	private final String transactionId;
	private final String authorisationCode;
	/**
	 * A boxed Boolean that may be null. Unlike CardPaymentInfo, it has no fallback, so callers
	 * must test for null before unboxing.
	 */
	private final Boolean isCardOnFile;
	private final String cardNumber;
	private final CreditCardType cardType;
	/**
	 * Kept as the String it was given, without parsing into a date.
	 */
	private final String cardExpirationDate;

	/**
	 * Stores every argument as given, with no null or range checks.
	 */
	public CreditCardRefundInfoDTO(final CreditCardRefundKey key,
								   final BigDecimal amount,
								   final String transactionId,
								   final String authorisationCode,
								   final Boolean isCardOnFile,
								   final String cardNumber,
								   final CreditCardType cardType,
								   final String cardExpirationDate) {
		this.key = key;
		this.amount = amount;
		this.transactionId = transactionId;
		this.authorisationCode = authorisationCode;
		this.isCardOnFile = isCardOnFile;
		this.cardNumber = cardNumber;
		this.cardType = cardType;
		this.cardExpirationDate = cardExpirationDate;
	}

	public CreditCardRefundKey getKey() {
		return key;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getAuthorisationCode() {
		return authorisationCode;
	}

	public Boolean getIsCardOnFile() {
		return isCardOnFile;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public CreditCardType getCardType() {
		return cardType;
	}

	public String getCardExpirationDate() {
		return cardExpirationDate;
	}
}
