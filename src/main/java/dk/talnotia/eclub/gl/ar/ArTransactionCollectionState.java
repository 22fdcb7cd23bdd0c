/*
 * Fixed set of collection states, each a Type built with its id, a resource key prefixed
 * "ArTransactionCollectionState." and its name. Looking a state up by id is left to the base
 * class's getById, keyed by this class. isTransferTransaction groups the three transfer constants
 * by comparing references, so it answers for the constants declared here.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.Type;

/**
 * Collection state of an account receivable transaction, stored by id in the COLLECTED column: whether a payment request has collected it, or by which transfer or payment it was settled otherwise.
 */
public class ArTransactionCollectionState extends Type<ArTransactionCollectionState> {

	private static final long serialVersionUID = 1L;

	public static final ArTransactionCollectionState UNCOLLECTED = new ArTransactionCollectionState(0, "UNCOLLECTED");
	public static final ArTransactionCollectionState COLLECTED = new ArTransactionCollectionState(1, "COLLECTED");
	public static final ArTransactionCollectionState PAYMENT = new ArTransactionCollectionState(2, "PAYMENT");
	public static final ArTransactionCollectionState REVOKEMENT = new ArTransactionCollectionState(3, "REVOKEMENT");
	public static final ArTransactionCollectionState TRANSFER_CASH_TO_PAYMENT_ACCOUNT = new ArTransactionCollectionState(4, "TRANSFER_CASH_TO_PAYMENT_ACCOUNT");
	public static final ArTransactionCollectionState TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT = new ArTransactionCollectionState(5, "TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT");
	public static final ArTransactionCollectionState TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT = new ArTransactionCollectionState(6, "TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT");

	/**
	 * Private, so code outside this class cannot build further states; the resource key prefix
	 * keeps these names apart from other Type subclasses.
	 */
	private ArTransactionCollectionState(final int id, final String name) {
		super(id, "ArTransactionCollectionState." + name, name);
	}

	/**
	 * Whether the transaction was settled by moving it to another account.
	 */
	public boolean isTransferTransaction() {
		// Ids 4, 5 and 6 answer true; UNCOLLECTED, COLLECTED, PAYMENT and REVOKEMENT answer false.
		return this == TRANSFER_CASH_TO_PAYMENT_ACCOUNT || this == TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT
				|| this == TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT;
	}

	/**
	 * @throws IllegalArgumentException for an id of no constant
	 */
	public static ArTransactionCollectionState get(final int id) {
		// Resolves through the base class's lookup for this class rather than scanning a local
		// table.
		return getById(ArTransactionCollectionState.class, id);
	}
}
