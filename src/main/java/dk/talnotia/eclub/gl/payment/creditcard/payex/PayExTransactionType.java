package dk.talnotia.eclub.gl.payment.creditcard.payex;

/**
 * Transaction types that can be used when doing a transaction
 */
public enum PayExTransactionType {
	/**
	 * Sent by name in transactionType. Outgoing payment requests always use DEBIT.
	 */
	CREDIT, DEBIT, REVERSAL;
}
