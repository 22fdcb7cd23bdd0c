/*
 * Pairs the outgoing delivery made in one generation run with a flag telling whether the run
 * stopped before all requests were added; both values are fixed at construction.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

/**
 * An outgoing delivery made for a cash collection service, and whether it holds only part of the
 * requests because time ran out.
 */
public class CashCollectionOutGenerationResult {

	private final CashCollectionOut cashCollectionOut;
	private final boolean partial;

	public CashCollectionOutGenerationResult(final CashCollectionOut cashCollectionOut, final boolean partial) {
		this.cashCollectionOut = cashCollectionOut;
		this.partial = partial;
	}

	public CashCollectionOut getCashCollectionOut() {
		return cashCollectionOut;
	}

	public boolean getPartial() {
		return partial;
	}
}
