/*
 * Names the card schemes a payment may carry, with OTHER covering any unnamed scheme; absent()
 * gives Guava's empty Optional for an unknown scheme.
 */
package com.dorviren.clublead.server.gl.cr;

import com.google.common.base.Optional;

/**
 * The card scheme of a payment card, when the terminal or acquirer reports it. Stored by name.
 */
public enum PaymentCardType
{
	VISA,
	MASTERCARD,
	MAESTRO,
	AMERICAN_EXPRESS,
	DINERS,
	DISCOVER,
	JCB,
	OTHER;

	/**
	 * @return no card type, for payments whose card scheme is not known
	 */
	public static Optional<PaymentCardType> absent()
	{
		return Optional.absent();
	}
}
