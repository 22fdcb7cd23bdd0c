/*
 * Immutable result that a record command returns. The static factories are the only way to build
 * one, and which fields are null tells the outcomes apart.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

/**
 * The outcome of handling one record of an incoming cash collection delivery: done, failed with
 * an error, or not matched to a debt (the record is then kept as text for manual handling).
 */
public final class IncomingCashCollectionRecordResult {

	private final String error;
	private final String unmatchedRecords;

	private IncomingCashCollectionRecordResult(final String error, final String unmatchedRecords) {
		this.error = error;
		this.unmatchedRecords = unmatchedRecords;
	}

	public static IncomingCashCollectionRecordResult success() {
		return new IncomingCashCollectionRecordResult(null, null);
	}

	public static IncomingCashCollectionRecordResult error(final String error) {
		return new IncomingCashCollectionRecordResult(error, null);
	}

	/**
	 * Takes the unmatched text first but passes it second to the constructor. The error may be
	 * null here.
	 */
	public static IncomingCashCollectionRecordResult unmatched(final String unmatchedRecords, final String error) {
		return new IncomingCashCollectionRecordResult(error, unmatchedRecords);
	}

	public boolean isSuccessful() {
		// A result is successful only when both fields are null, so an unmatched result without an
		// error still counts as not successful.
		return error == null && unmatchedRecords == null;
	}

	/**
	 * The error, or null.
	 */
	public String getError() {
		return error;
	}

	/**
	 * The records no debt matched, as text, or null.
	 */
	public String getUnmatchedRecords() {
		return unmatchedRecords;
	}
}
