/*
 * Read-only view of one refund booking row: the federated sub key of its account transaction and,
 * when one is recorded, the card transaction key wrapped in an Optional.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;

import java.util.Optional;

/**
 * One account transaction booked by a credit card refund (table credit_card_refund_transaction).
 */
public interface CreditCardRefundTransactionEntity
{
	FederatedIntegerSubKey getAccountTransactionKey();

	/** The card transaction that paid the refund out; empty while none is known. */
	Optional<CreditCardTransactionKey> getCreditCardTransactionKey();
}
