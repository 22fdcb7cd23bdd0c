package com.dorviren.clublead.client.gl.cr;

import dk.talnotia.eclub.gl.cr.PaymentAmounts;

import java.math.BigDecimal;

/**
 * Controller interface for requesting payments.
 */
public interface IPaymentRequestController {

	/**
	 * Returns whether or not this is a 1-line cash sale.
	 *
	 * @return true if 1-line cash sale, false otherwise
	 */
	boolean isOnelineCashSale();

	/**
	 * Returns the requested payment amount.
	 *
	 * @return The requested payment amount
	 */
	PaymentAmounts getRequestedAmount();

	/**
	 * Add a dynamic transaction fee to the requested payment amount.
	 *
	 * @param amount
	 *            The dynamic transaction fee amount to be added to the requested payment amount
	 */
	void addDynamicTransactionFeeToRequestedAmount(BigDecimal amount);

	/**
	 * Create a payment session.
	 *
	 * @param amount
	 *            The amount that is received
	 * @return The result of creating the session
	 */
	CreateSessionResult createSession(BigDecimal amount);

	/**
	 * Called when the session is refused.
	 */
	default void sessionRefused() {
	}
}
