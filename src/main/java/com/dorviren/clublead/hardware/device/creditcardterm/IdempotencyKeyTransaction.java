/*
 * Transaction reference that also exposes an idempotency key string for the transaction.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

public interface IdempotencyKeyTransaction extends CreditCardTransactionReference {

	String getIdempotencyKey();

}
