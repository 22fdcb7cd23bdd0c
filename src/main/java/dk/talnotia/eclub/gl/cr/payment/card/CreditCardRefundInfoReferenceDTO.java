/*
 * Immutable pairing of an account transaction with the card transaction that refunded it, carried
 * as a serializable value.
 */
package dk.talnotia.eclub.gl.cr.payment.card;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * One account transaction booked by a card refund, with the card transaction that paid it out
 * (null while none is known).
 */
public class CreditCardRefundInfoReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerSubKey accountTransactionKey;
	private final @Nullable CreditCardTransactionKey creditCardTransactionKey;

	public CreditCardRefundInfoReferenceDTO(final FederatedIntegerSubKey accountTransactionKey,
			final @Nullable CreditCardTransactionKey creditCardTransactionKey) {
		this.accountTransactionKey = accountTransactionKey;
		this.creditCardTransactionKey = creditCardTransactionKey;
	}

	public FederatedIntegerSubKey getAccountTransactionKey() {
		return accountTransactionKey;
	}

	public @Nullable CreditCardTransactionKey getCreditCardTransactionKey() {
		return creditCardTransactionKey;
	}

	@Override
	public String toString() {
		// A missing card transaction prints as "null" in the text.
		return "CreditCardRefundInfoReference[" + accountTransactionKey + ", " + creditCardTransactionKey + "]";
	}
}
