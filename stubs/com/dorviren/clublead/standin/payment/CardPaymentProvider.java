/*
 * Stand-in for the card payment providers the server would charge a card through (a card read or keyed at the
 * server's card processor, a card on file held by a payment agreement's clearing house), which no registry serves.
 * No provider is connected: every charge, card registration, refund and cancellation is refused, so no card payment is ever taken
 * or given back and no card is kept on file.
 */
package com.dorviren.clublead.standin.payment;

import dk.talnotia.eclub.gl.cr.payment.PaymentCardOnFileRejectedException;

import java.math.BigDecimal;

public final class CardPaymentProvider {

	/** The reason code of every refusal. */
	public static final String NOT_CONNECTED = "NOT_CONNECTED";

	private CardPaymentProvider() {
	}

	/**
	 * Asks the provider to charge the amount to the card (a masked card number, or the reference of a card on file).
	 *
	 * @return never: the charge is refused
	 * @throws PaymentCardOnFileRejectedException always
	 */
	public static String charge(String card, BigDecimal amount) throws PaymentCardOnFileRejectedException {
		throw new PaymentCardOnFileRejectedException(NOT_CONNECTED, "No card payment provider is connected: the payment of " + amount
				+ " by card " + card + " is refused");
	}

	/**
	 * Asks the provider to keep the card (its encrypted details, or the provider's reference of a card it already
	 * holds) on file for the payer's card agreement, taking the registration amount.
	 *
	 * @return never: the registration is refused
	 * @throws PaymentCardOnFileRejectedException always
	 */
	public static String registerCard(String card, BigDecimal amount) throws PaymentCardOnFileRejectedException {
		throw new PaymentCardOnFileRejectedException(NOT_CONNECTED, "No card payment provider is connected: the card agreement with a payment of "
				+ amount + " is refused");
	}

	/**
	 * Asks the provider to refund the amount to the card on file (the reference of the agreement or account that holds
	 * it).
	 *
	 * @throws PaymentCardOnFileRejectedException always
	 */
	public static void refund(String card, BigDecimal amount) throws PaymentCardOnFileRejectedException {
		throw new PaymentCardOnFileRejectedException(NOT_CONNECTED, "No card payment provider is connected: the refund of " + amount
				+ " to card " + card + " is refused");
	}

	/**
	 * Asks the provider to cancel (refund in whole) the card payment it took under the reference.
	 *
	 * @return never: the cancellation is refused
	 * @throws PaymentCardOnFileRejectedException always
	 */
	public static String cancel(String paymentReference) throws PaymentCardOnFileRejectedException {
		throw new PaymentCardOnFileRejectedException(NOT_CONNECTED, "No card payment provider is connected: the cancellation of the card payment "
				+ paymentReference + " is refused");
	}
}
