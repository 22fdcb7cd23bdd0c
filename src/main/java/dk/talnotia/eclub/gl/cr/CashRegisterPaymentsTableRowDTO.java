/*
 * Holds one payment row of a sale as an immutable, serializable value read through bean getters.
 * The raw card number is kept private and leaves only through getMaskedCardNumber, which both the
 * table and toString use.
 */
package dk.talnotia.eclub.gl.cr;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;

/**
 * One payment of a sale as the sale detail dialog lists it: the cash register transaction type,
 * the amount, and for card payments the card. Its bean properties (crType, amount, cardOnFile,
 * comment, creditCardType, maskedCardNumber, expirationDate) are the table's columns.
 */
public final class CashRegisterPaymentsTableRowDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CashRegisterTransactionType crType;
	private final BigDecimal amount;
	/**
	 * Boxed and may be null; isCardOnFile reads null as false.
	 */
	private final Boolean cardOnFile;
	private final String comment;
	private final CreditCardType creditCardType;
	/**
	 * Full card number; only getMaskedCardNumber reads it.
	 */
	private final String cardNumber;
	private final String expirationDate;

	public CashRegisterPaymentsTableRowDTO(final CashRegisterTransactionType crType, final BigDecimal amount, final Boolean cardOnFile,
			final String comment, final CreditCardType creditCardType, final String cardNumber, final String expirationDate) {
		this.crType = crType;
		this.amount = amount;
		this.cardOnFile = cardOnFile;
		this.comment = comment;
		this.creditCardType = creditCardType;
		this.cardNumber = cardNumber;
		this.expirationDate = expirationDate;
	}

	public CashRegisterTransactionType getCrType() {
		return crType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * False also when no card paid.
	 */
	public boolean isCardOnFile() {
		return Boolean.TRUE.equals(cardOnFile);
	}

	public String getComment() {
		return comment;
	}

	public CreditCardType getCreditCardType() {
		return creditCardType;
	}

	/**
	 * The card number with all but its last four characters shown as '*'; null when no card paid.
	 */
	public String getMaskedCardNumber() {
		// Null, and numbers of four characters or fewer, come back unchanged, so "1234" stays
		// "1234".
		if (cardNumber == null || cardNumber.length() <= 4) {
			return cardNumber;
		}
		final StringBuilder masked = new StringBuilder(cardNumber.length());
		// A star replaces every character except the last four: "12345678" gives four stars and
		// then "5678", that is "****5678".
		for (int i = 0; i < cardNumber.length() - 4; i++) {
			masked.append('*');
		}
		// Appends the last four characters by index range, so the result is as long as the input.
		return masked.append(cardNumber, cardNumber.length() - 4, cardNumber.length()).toString();
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	@Override
	public String toString() {
		// Uses the masked number, so the full card number never appears in this text.
		return MoreObjects.toStringHelper(this).add("crType", crType).add("amount", amount).add("cardOnFile", cardOnFile)
				.add("comment", comment).add("creditCardType", creditCardType).add("maskedCardNumber", getMaskedCardNumber())
				.add("expirationDate", expirationDate).toString();
	}
}
