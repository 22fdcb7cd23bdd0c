package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The facts read from a body that arrived, reduced to what the classifier acts upon.
 * <p>
 * When nothing can be read the answer is <i>unreadable</i>, never a guess.
 * </p>
 */
public final class EfstaAnswerFacts {

	/** The answer to a body that arrived but could not be read. */
	public static final EfstaAnswerFacts UNREADABLE = new EfstaAnswerFacts(false, null, null, null, null, false);

	/**
	 * The facts of a token answer: a readable one counts as <code>OK</code>, anything else as unreadable.
	 *
	 * @param readable whether the body could be read
	 * @return the facts to act upon
	 */
	public static EfstaAnswerFacts token(final boolean readable) {
		// A readable token answer is given the result code OK, so the classifier's 2xx rules let
		// it through; TOKEN needs nothing beyond that.
		return readable ? new EfstaAnswerFacts(true, "OK", null, null, null, false) : UNREADABLE;
	}

	/**
	 * The facts of a token whose lifetime makes it unusable.
	 *
	 * @return the facts to act upon
	 */
	public static EfstaAnswerFacts tokenWithUnusableLifetime() {
		// Readable, but its result code is not OK, so a 2xx carrying it is classified as BAD.
		return new EfstaAnswerFacts(true, "UNUSABLE_LIFETIME", null, null, null, false);
	}

	private final boolean readable;
	private final @Nullable String resultCode;
	private final @Nullable String fiscalNumber;
	private final @Nullable String transactionId;
	private final @Nullable String signatureCode;
	private final boolean securityModuleOutage;
	/**
	 * Insertion ordered and unmodifiable. The caller's collection is copied, so later changes to
	 * it do not show here.
	 */
	private final @NonNull Set<@NonNull String> carriedNames;

	/**
	 * Creates the facts of a body.
	 *
	 * @param readable whether the body could be read
	 * @param resultCode the contents of <code>RC</code>, if present
	 * @param fiscalNumber the fiscal number it names, if any
	 * @param transactionId the transaction id it names, if any
	 * @param signatureCode the signature it carries, if any
	 * @param securityModuleOutage whether it carries the outage warning
	 */
	public EfstaAnswerFacts(final boolean readable, final @Nullable String resultCode, final @Nullable String fiscalNumber,
			final @Nullable String transactionId, final @Nullable String signatureCode, final boolean securityModuleOutage) {
		// Carries no element names, so carriesEvery holds only for an empty requirement.
		this(readable, resultCode, fiscalNumber, transactionId, signatureCode, securityModuleOutage, Collections.emptySet());
	}

	/**
	 * Creates the facts of a body, together with the names of the elements it carries.
	 *
	 * @param readable whether the body could be read
	 * @param resultCode the contents of <code>RC</code>, if present
	 * @param fiscalNumber the fiscal number it names, if any
	 * @param transactionId the transaction id it names, if any
	 * @param signatureCode the signature it carries, if any
	 * @param securityModuleOutage whether it carries the outage warning
	 * @param carriedNames the names of every element it carries
	 */
	public EfstaAnswerFacts(final boolean readable, final @Nullable String resultCode, final @Nullable String fiscalNumber,
			final @Nullable String transactionId, final @Nullable String signatureCode, final boolean securityModuleOutage,
			final @NonNull Collection<@NonNull String> carriedNames) {
		this.readable = readable;
		this.resultCode = resultCode;
		this.fiscalNumber = fiscalNumber;
		this.transactionId = transactionId;
		this.signatureCode = signatureCode;
		this.securityModuleOutage = securityModuleOutage;
		// Duplicates in carriedNames collapse to one entry.
		this.carriedNames = Collections.unmodifiableSet(new LinkedHashSet<>(carriedNames));
	}

	/** @return whether the body could be read at all */
	public boolean isReadable() {
		return readable;
	}

	/** @return the contents of <code>RC</code>, or <i>null</i> when it was not present */
	public @Nullable String getResultCode() {
		return resultCode;
	}

	/**
	 * Whether the body <i>states</i> a result at all.
	 * <p>
	 * A body whose <code>RC</code> is missing or blank does not state that the call failed: it does not state anything.
	 * </p>
	 *
	 * @return whether the body is stating a result
	 */
	public boolean statesAResult() {
		// Whitespace only counts as absent. " OK " still states a result, but the classifier
		// compares untrimmed, so it is not taken as OK.
		return resultCode != null && !resultCode.trim().isEmpty();
	}

	/** @return the fiscal number it names, or <i>null</i> when it names none */
	public @Nullable String getFiscalNumber() {
		return fiscalNumber;
	}

	/** @return the transaction id it names, or <i>null</i> when it names none */
	public @Nullable String getTransactionId() {
		return transactionId;
	}

	/** @return the signature it carries, or <i>null</i> when it carries none */
	public @Nullable String getSignatureCode() {
		return signatureCode;
	}

	/** @return whether it carries the security module outage warning */
	public boolean isSecurityModuleOutage() {
		return securityModuleOutage;
	}

	/** @return whether it names a transaction id that is neither blank nor <code>0</code> */
	public boolean hasUsableTransactionId() {
		// "0" and " 0 " are rejected; "00" is not, because only the exact trimmed text 0 is
		// excluded.
		return transactionId != null && !transactionId.trim().isEmpty() && !"0".equals(transactionId.trim());
	}

	/** @return whether it carries a non-blank signature */
	public boolean hasSignatureCode() {
		return signatureCode != null && !signatureCode.trim().isEmpty();
	}

	/** @return whether it names a fiscal number */
	public boolean hasFiscalNumber() {
		// Blank counts as none, though getFiscalNumber still returns the blank text.
		return fiscalNumber != null && !fiscalNumber.trim().isEmpty();
	}

	/**
	 * The names of every element the body carries.
	 *
	 * @return the names
	 */
	public @NonNull Set<@NonNull String> getCarriedNames() {
		return carriedNames;
	}

	/**
	 * Whether the body carries every one of the given names.
	 *
	 * @param names the names required
	 * @return whether all of them are carried
	 */
	public boolean carriesEvery(final @NonNull Collection<@NonNull String> names) {
		// An empty collection is always carried. Matching is exact and case sensitive.
		return carriedNames.containsAll(names);
	}
}
