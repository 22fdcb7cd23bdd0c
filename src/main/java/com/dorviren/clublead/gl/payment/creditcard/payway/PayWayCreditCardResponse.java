/*
 * Read-only card bean: its fields are set once, through the constructor or by Gson, and only read
 * through the getters. toString prints all four fields.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

/**
 * The card of a PayWay transaction or payment setup, read by Gson from the "creditCard" object:
 * the masked card number, the expiry month and two-digit year as text ("07", "30"), and the card
 * scheme (for example "visa").
 */
public class PayWayCreditCardResponse {

	/** Gson fills these by name. */
	private String cardNumber;
	/**
	 * Text, so "07" keeps its leading zero.
	 */
	private String expiryDateMonth;
	/**
	 * Two digits as text, for example "30", so any year arithmetic has to add the century itself.
	 */
	private String expiryDateYear;
	private String cardScheme;

	/**
	 * Lets code or tests build a card without JSON; no argument is checked.
	 */
	public PayWayCreditCardResponse(final String cardNumber, final String expiryDateMonth, final String expiryDateYear, final String cardScheme) {
		this.cardNumber = cardNumber;
		this.expiryDateMonth = expiryDateMonth;
		this.expiryDateYear = expiryDateYear;
		this.cardScheme = cardScheme;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public String getExpiryDateMonth() {
		return expiryDateMonth;
	}

	public String getExpiryDateYear() {
		return expiryDateYear;
	}

	public String getCardScheme() {
		return cardScheme;
	}

	@Override
	public String toString() {
		return "PayWayCreditCardResponse [cardNumber=" + cardNumber + ", expiryDateMonth=" + expiryDateMonth + ", expiryDateYear="
				+ expiryDateYear + ", cardScheme=" + cardScheme + "]";
	}
}
