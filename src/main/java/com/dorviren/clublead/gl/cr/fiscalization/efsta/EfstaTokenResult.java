package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * What a token request came to: the outcome, the token when one was obtained, the exchange and a detail
 * for the log.
 */
public final class EfstaTokenResult {

	private final @NonNull EfstaOutcome outcome;
	private final @Nullable EfstaToken token;
	private final @Nullable EfstaHttpExchange exchange;
	private final @Nullable String detail;
	private final @Nullable String statedRefusal;

	private EfstaTokenResult(@NonNull EfstaOutcome outcome, @Nullable EfstaToken token,
			@Nullable EfstaHttpExchange exchange, @Nullable String detail,
			@Nullable String statedRefusal) {
		this.outcome = outcome;
		this.token = token;
		this.exchange = exchange;
		this.detail = detail;
		this.statedRefusal = statedRefusal;
	}

	/**
	 * This form leaves the stated refusal null. It is used for the OK result and wherever no
	 * provider code applies.
	 */
	public static EfstaTokenResult of(@NonNull EfstaOutcome outcome, @Nullable EfstaToken token,
			@Nullable EfstaHttpExchange exchange, @Nullable String detail) {
		return new EfstaTokenResult(outcome, token, exchange, detail, null);
	}

	public static EfstaTokenResult of(@NonNull EfstaOutcome outcome, @Nullable EfstaToken token,
			@Nullable EfstaHttpExchange exchange, @Nullable String detail,
			@Nullable String statedRefusal) {
		return new EfstaTokenResult(outcome, token, exchange, detail, statedRefusal);
	}

	/**
	 * A result from the cache carries no exchange, detail or stated refusal, so callers must not
	 * expect a wire record on every success.
	 */
	public static EfstaTokenResult cached(@NonNull EfstaToken token) {
		return new EfstaTokenResult(EfstaOutcome.OK, token, null, null, null);
	}

	public @NonNull EfstaOutcome getOutcome() {
		return outcome;
	}

	/**
	 * Success is judged by the outcome alone; the OK results built in EfstaTokenClient carry a
	 * token.
	 */
	public boolean isSuccessful() {
		return outcome == EfstaOutcome.OK;
	}

	public @Nullable EfstaToken getToken() {
		return token;
	}

	/** The wire exchange, absent when the token came from the cache. */
	public @Nullable EfstaHttpExchange getExchange() {
		return exchange;
	}

	public @Nullable String getDetail() {
		return detail;
	}

	/**
	 * The reason the provider itself named for refusing the request, when it named one of a small set of
	 * known error codes. The detail sentence already carries it for a person reading the log; this gives
	 * the code on its own.
	 */
	public @Nullable String getStatedRefusal() {
		return statedRefusal;
	}

	@Override
	public String toString() {
		return "EfstaTokenResult[" + outcome + (detail == null ? "" : ": " + detail) + "]";
	}
}
