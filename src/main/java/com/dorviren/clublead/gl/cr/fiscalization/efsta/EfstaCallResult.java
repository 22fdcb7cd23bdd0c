package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The classified result of one call, together with the response, exchange and detail behind it.
 */
public final class EfstaCallResult {
	private final @NonNull EfstaCallKind kind;

	private final @NonNull EfstaOutcome outcome;

	private final @Nullable EfstaResponse response;

	private final @Nullable EfstaHttpExchange exchange;

	private final @Nullable String detail;

	/**
	 * Set only through the six argument constructor; notAttempted and the five argument
	 * constructor leave it null.
	 */
	private final @Nullable String openedTransactionId;

	EfstaCallResult(final @NonNull EfstaCallKind kind, final @NonNull EfstaOutcome outcome, final @Nullable EfstaResponse response,
			final @Nullable EfstaHttpExchange exchange, final @Nullable String detail) {
		this(kind, outcome, response, exchange, detail, null);
	}

	EfstaCallResult(final @NonNull EfstaCallKind kind, final @NonNull EfstaOutcome outcome, final @Nullable EfstaResponse response,
			final @Nullable EfstaHttpExchange exchange, final @Nullable String detail, final @Nullable String openedTransactionId) {
		this.kind = kind;
		this.outcome = outcome;
		this.response = response;
		this.exchange = exchange;
		this.detail = detail;
		this.openedTransactionId = openedTransactionId;
	}

	/**
	 * The result of a call which was never attempted.
	 *
	 * @param kind the call which was not made
	 * @param outcome what the attempt is worth
	 * @param detail why it was not made
	 * @return the result
	 */
	static EfstaCallResult notAttempted(final @NonNull EfstaCallKind kind, final @NonNull EfstaOutcome outcome,
			final @NonNull String detail) {
		// Neither response nor exchange exists, so both getters return null for this result.
		return new EfstaCallResult(kind, outcome, null, null, detail);
	}

	/** @return which call this is the result of */
	public @NonNull EfstaCallKind getKind() {
		return kind;
	}

	/** @return the classified outcome */
	public @NonNull EfstaOutcome getOutcome() {
		return outcome;
	}

	/** @return whether the outcome is <i>OK</i> */
	public boolean isSuccessful() {
		// Only OK counts as a success. UNKNOWN does not, even though the provider may have acted
		// on the call.
		return outcome == EfstaOutcome.OK;
	}

	/** @return the response, or <i>null</i> when nothing was received */
	public @Nullable EfstaResponse getResponse() {
		return response;
	}

	/** @return the exchange, or <i>null</i> when the call was never made */
	public @Nullable EfstaHttpExchange getExchange() {
		return exchange;
	}

	/** @return a human readable account of the verdict */
	public @Nullable String getDetail() {
		return detail;
	}

	/**
	 * The transaction which the call is known to have left open at the provider.
	 * <p>
	 * Set only when the outcome is unknown and the answer itself named a usable transaction for the document that was asked about.
	 * </p>
	 *
	 * @return the transaction id, or <i>null</i> when no transaction is known to be open
	 */
	public @Nullable String getOpenedTransactionId() {
		return openedTransactionId;
	}

	@Override
	public String toString() {
		// Prints, for example, "START -> UNKNOWN (HTTP 503)"; the part in brackets is left out
		// when the detail is null.
		return kind + " -> " + outcome + (detail == null ? "" : " (" + detail + ")");
	}
}
