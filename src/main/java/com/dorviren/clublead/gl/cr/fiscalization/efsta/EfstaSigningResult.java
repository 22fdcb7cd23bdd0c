package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * What one signing attempt proved, as the rest of the app sees it.
 * 
 * <p>A refused token is kept separate, so the caller does not have to read the reason to act on it.
 */
public final class EfstaSigningResult {

    private final @NonNull EfstaOutcome outcome;

    private final @Nullable EfstaResponse response;

    private final @Nullable String openTransactionId;

    private final @NonNull List<EfstaCallResult> calls;

    private final @Nullable String detail;

    private final @Nullable EfstaTokenResult noToken;

    /**
     * With no token result, getRefusedToken() returns null.
     */
    EfstaSigningResult(
            @NonNull EfstaOutcome outcome,
            @Nullable EfstaResponse response,
            @Nullable String openTransactionId,
            @NonNull List<EfstaCallResult> calls,
            @Nullable String detail) {
        this(outcome, response, openTransactionId, calls, detail, null);
    }

    EfstaSigningResult(
            @NonNull EfstaOutcome outcome,
            @Nullable EfstaResponse response,
            @Nullable String openTransactionId,
            @NonNull List<EfstaCallResult> calls,
            @Nullable String detail,
            @Nullable EfstaTokenResult noToken) {
        this.outcome = outcome;
        this.response = response;
        this.openTransactionId = openTransactionId;
        // This is a read-only view: later changes to the caller's list show through here.
        this.calls = Collections.unmodifiableList(calls);
        this.detail = detail;
        this.noToken = noToken;
    }

    static EfstaSigningResult of(@NonNull EfstaCallResult call) {
        // For a single call, the id of the transaction that call opened is reported as the one
        // left open.
        return new EfstaSigningResult(call.getOutcome(), call.getResponse(),
                call.getOpenedTransactionId(), Collections.singletonList(call), call.getDetail());
    }

    public @NonNull EfstaOutcome getOutcome() {
        return outcome;
    }

    /**
     * What the answer proved: signed when an OK or TSE_NF answer carries a signature code,
     * accepted when it carries none, otherwise nothing.
     */
    public @NonNull EfstaSigningProof getProof() {
        // Only an OK or TSE_NF outcome with a response can prove anything. Any other outcome
        // proves nothing, even when a response is present.
        if (response != null && (outcome == EfstaOutcome.OK || outcome == EfstaOutcome.TSE_NF)) {
            return response.toFacts().hasSignatureCode() ? EfstaSigningProof.SIGNED : EfstaSigningProof.ACCEPTED;
        }
        return EfstaSigningProof.NOTHING;
    }

    public boolean isSigned() {
        return getProof() == EfstaSigningProof.SIGNED;
    }

    /** What EFSTA answered, or {@code null}. Why the last request failed is {@link #getDetail()}. */
    public @Nullable EfstaResponse getResponse() {
        return response;
    }

    /** The transaction that was opened and left open, or {@code null}. */
    public @Nullable String getOpenTransactionId() {
        return openTransactionId;
    }

    /** Every request made, in order. */
    public @NonNull List<EfstaCallResult> getCalls() {
        return calls;
    }

    /** Why the last request failed, or {@code null}. */
    public @Nullable String getDetail() {
        return detail;
    }

    /** The token request that was refused, or {@code null}. */
    public @Nullable EfstaTokenResult getRefusedToken() {
        // A token result with any outcome other than BAD is held here but reported as null, so
        // callers see only refusals.
        return noToken == null || noToken.getOutcome() != EfstaOutcome.BAD ? null : noToken;
    }

    @Override
    public String toString() {
        // The response and the detail are left out of the text.
        return "EfstaSigningResult[" + outcome + ", " + calls.size() + " call(s)"
                + (openTransactionId == null ? "" : ", transaction " + openTransactionId + " left open")
                + "]";
    }
}
