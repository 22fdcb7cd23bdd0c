package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Turns one exchange into an outcome.
 * <p>
 * Kept as a pure function so that it can be tested without a server.
 * </p>
 * <h2>The rules</h2>
 * <ul>
 * <li>No response at all: the outcome the exchange names for its failure, or {@link EfstaOutcome#UNKNOWN unknown} when it names none.</li>
 * <li>2xx: an unreadable body is <i>unknown</i>; a body stating no result proves nothing; an <code>RC</code> other than <code>OK</code> is
 * {@link EfstaOutcome#BAD bad}; the security module outage warning is {@link EfstaOutcome#TSE_NF}; otherwise the answer is <i>OK</i> only when it
 * meets the call's success shape and names the document that was asked about.</li>
 * <li>401: <i>unknown</i> for a call carrying a document, <i>bad</i> for one that does not.</li>
 * <li>5xx: never a verdict, always <i>unknown</i>.</li>
 * <li>Other 4xx: <i>bad</i> when the body states a refusal, otherwise it proves nothing.</li>
 * <li>Anything else: <i>unknown</i>.</li>
 * </ul>
 * <p>
 * An answer that proves nothing is <i>unknown</i> for a call carrying a document, since the provider may have acted on it, and <i>bad</i> for one that
 * does not.
 * </p>
 */
public final class EfstaCallClassifier {
	private static final String RESULT_OK = "OK";

	private EfstaCallClassifier() {}

	/**
	 * Classifies one exchange.
	 *
	 * @param exchange the exchange
	 * @param facts the readable facts of the answer
	 * @param expected the document the answer must be about
	 * @return the outcome
	 */
	public static @NonNull EfstaOutcome classify(final @NonNull EfstaHttpExchange exchange, final @NonNull EfstaAnswerFacts facts,
			final @NonNull EfstaExpectedAnswer expected) {
		// No response: the transport's own failure verdict wins, and without one nobody can tell
		// whether the call reached the provider.
		if (!exchange.isAnswered()) {
			final EfstaOutcome failure = exchange.getFailureOutcome();
			return failure == null ? EfstaOutcome.UNKNOWN : failure;
		}

		final EfstaCallKind kind = exchange.getKind();
		final int status = exchange.getStatus();

		if (status >= 200 && status <= 299) {
			// The order matters. An unreadable body is UNKNOWN before anything else, and a result
			// code other than OK is BAD before the outage warning is looked at, so TSE_NF only
			// ever follows RC=OK.
			if (!facts.isReadable()) return EfstaOutcome.UNKNOWN;
			if (!facts.statesAResult()) return nothingIsProved(kind);
			// This is an exact comparison, so a code with surrounding spaces is not OK.
			if (!RESULT_OK.equals(facts.getResultCode())) return EfstaOutcome.BAD;
			if (facts.isSecurityModuleOutage()) return EfstaOutcome.TSE_NF;

			// An OK that lacks the shape or names another document proves nothing about this one.
			return meetsSuccessShape(kind, facts) && answersThisCall(facts, expected) ? EfstaOutcome.OK
			                                                                          : nothingIsProved(kind);
		}

		return classifyNon2xxStatus(status, kind, facts);
	}

	private static EfstaOutcome classifyNon2xxStatus(final int status, final EfstaCallKind kind, final EfstaAnswerFacts facts) {
		/*
		 * A 401 says nothing about the document itself: a call carrying one may still have been acted upon, a read holds nothing.
		 */
		if (status == 401) return kind.isMutating() ? EfstaOutcome.UNKNOWN : EfstaOutcome.BAD;

		// Checked before the 4xx branch, so every status from 500 up, including ones above 599, is
		// UNKNOWN.
		if (status >= 500) return EfstaOutcome.UNKNOWN;

		// Only 400 to 499 other than 401 get here.
		if (status >= 400) {
			return statesARefusal(facts) ? EfstaOutcome.BAD : nothingIsProved(kind);
		}

		/*
		 * A 1xx or a 3xx neither completes nor refuses.
		 */
		return EfstaOutcome.UNKNOWN;
	}

	/**
	 * What an answer which does not prove it has seen the document is worth.
	 *
	 * @param kind the call
	 * @return {@link EfstaOutcome#BAD} for a call which carries no document, {@link EfstaOutcome#UNKNOWN} for a call which may
	 * have been acted upon
	 */
	private static EfstaOutcome nothingIsProved(final EfstaCallKind kind) {
		return kind.isMutating() ? EfstaOutcome.UNKNOWN : EfstaOutcome.BAD;
	}

	private static boolean statesARefusal(final EfstaAnswerFacts facts) {
		// A refusal needs a readable body stating a result other than OK. A 4xx with an empty or
		// unreadable body falls to nothingIsProved.
		return facts.isReadable() && facts.statesAResult() && !RESULT_OK.equals(facts.getResultCode());
	}

	/**
	 * Whether the body names the document it was about.
	 *
	 * @param facts the facts of the answer
	 * @param expected the document the call was about
	 * @return whether it does
	 */
	private static boolean answersThisCall(final EfstaAnswerFacts facts, final EfstaExpectedAnswer expected) {
		return expected.namesTheSameReceipt(facts.getFiscalNumber()) && expected.namesTheSameTransaction(facts.getTransactionId());
	}

	/**
	 * Whether the call kind's own success condition is met.
	 * <p>
	 * A start must name a usable transaction id; a finish must carry a signature, a usable transaction id, a fiscal number and every element
	 * required on a signing. Other calls need nothing beyond the answer.
	 * </p>
	 *
	 * @param kind the call
	 * @param facts the facts of the answer
	 * @return whether the condition is met
	 */
	private static boolean meetsSuccessShape(final EfstaCallKind kind, final EfstaAnswerFacts facts) {
		// A shape not listed here is treated like ANSWER_ONLY and counts as met.
		switch (kind.getSuccessShape()) {
			case TRANSACTION_ID:
				return facts.hasUsableTransactionId();
			case SIGNATURE:
				return facts.hasSignatureCode() && facts.hasUsableTransactionId() && facts.hasFiscalNumber()
						&& facts.carriesEvery(EfstaRequiredAnswerTags.ON_A_SIGNING);
			case ANSWER_ONLY:
			default:
				return true;
		}
	}
}
