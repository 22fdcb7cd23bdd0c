/*
 * Immutable value of the card details shown beside a payment. Equality and hash cover all four
 * fields, so two DTOs for the same card transaction with the same details compare equal.
 */
package dk.talnotia.eclub.gl.cr.payment.card;

import java.io.Serializable;
import java.util.Objects;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;

/**
 * What is known of the card that paid a cash register transaction or a payment request, for
 * listing next to it: the card type, the masked number and the acquirer's transaction id. Any of
 * them may be null when the terminal or clearing house did not report it.
 */
public final class CreditCardPaymentInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CreditCardTransactionKey creditCardTransactionKey;
	private final String cardType;
	private final String maskedCardNumber;
	private final String transactionId;

	public CreditCardPaymentInfoDTO(final CreditCardTransactionKey creditCardTransactionKey, final String cardType,
			final String maskedCardNumber, final String transactionId) {
		this.creditCardTransactionKey = creditCardTransactionKey;
		this.cardType = cardType;
		this.maskedCardNumber = maskedCardNumber;
		this.transactionId = transactionId;
	}

	public CreditCardTransactionKey getCreditCardTransactionKey() {
		return creditCardTransactionKey;
	}

	public String getCardType() {
		return cardType;
	}

	public String getMaskedCardNumber() {
		return maskedCardNumber;
	}

	public String getTransactionId() {
		return transactionId;
	}

	@Override
	public boolean equals(final Object obj) {
		// The class is final, so this instanceof test amounts to an exact class match. It also
		// returns false for null.
		if (!(obj instanceof CreditCardPaymentInfoDTO)) {
			return false;
		}
		final CreditCardPaymentInfoDTO other = (CreditCardPaymentInfoDTO) obj;
		// Objects.equals treats two nulls as equal, so DTOs whose missing fields are the same
		// still match.
		return Objects.equals(creditCardTransactionKey, other.creditCardTransactionKey) && Objects.equals(cardType, other.cardType)
				&& Objects.equals(maskedCardNumber, other.maskedCardNumber) && Objects.equals(transactionId, other.transactionId);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal DTOs always hash alike.
		return Objects.hash(creditCardTransactionKey, cardType, maskedCardNumber, transactionId);
	}

	@Override
	public String toString() {
		// The text includes the masked card number as stored.
		return MoreObjects.toStringHelper(this).add("creditCardTransactionKey", creditCardTransactionKey).add("cardType", cardType)
				.add("maskedCardNumber", maskedCardNumber).add("transactionId", transactionId).toString();
	}
}
