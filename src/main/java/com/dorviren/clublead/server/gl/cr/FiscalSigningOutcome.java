/*
 * Reports what a signing run put into the journal. The result is one of three kinds: a signed
 * receipt with its transaction number, provider, fiscal number, control code, notice and tags;
 * settlement receipts only; or nothing. isJournaled and getTransactionNumbers treat a signed
 * receipt and settlements alike, while FiscalReceiptSigningDO.of builds a printable signing only
 * when a fiscal number is present. All lists are copied and unmodifiable, and the class is
 * Serializable.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptDetailsDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptTagDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The outcome of a signing handed to the journal.
 *
 * <p>
 * Use {@link #notJournaled()} when nothing was journaled.
 */
public final class FiscalSigningOutcome implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every notJournaled call returns this one instance, with all fields null and both lists
     * empty, so isJournaled is false.
     */
    private static final FiscalSigningOutcome NOT_JOURNALED = new FiscalSigningOutcome(null, null, null, null, null, Collections.emptyList(), Collections.emptyList());

    /**
     * Only signed() sets it, and in that case the fiscal number is set as well.
     */
    private final @Nullable FederatedIntegerSubKey transactionNumber;

    private final @Nullable String providerId;
    private final @Nullable String fiscalNumber;
    private final @Nullable String controlCode;
    private final @Nullable String notice;
    private final @NonNull List<FiscalReceiptTagDO> tags;

    /** The settlement receipts which were journaled. */
    private final @NonNull List<FederatedIntegerSubKey> settlements;

    private FiscalSigningOutcome(@Nullable FederatedIntegerSubKey transactionNumber, @Nullable String providerId,
                                 @Nullable String fiscalNumber, @Nullable String controlCode, @Nullable String notice,
                                 @NonNull List<FiscalReceiptTagDO> tags, @NonNull List<FederatedIntegerSubKey> settlements) {

        this.transactionNumber = transactionNumber;
        this.providerId = providerId;
        this.fiscalNumber = fiscalNumber;
        this.controlCode = controlCode;
        this.notice = notice;
        // The copies stop callers from changing either list after construction.
        this.tags = Collections.unmodifiableList(new ArrayList<>(tags));
        this.settlements = Collections.unmodifiableList(new ArrayList<>(settlements));
    }


    // Factory methods

    public static @NonNull FiscalSigningOutcome notJournaled() {
        return NOT_JOURNALED;
    }

    /** The receipt has been signed under the given transaction number. */
    public static @NonNull FiscalSigningOutcome signed(@NonNull FederatedIntegerSubKey transactionNumber,
                                                       @NonNull String providerId, @NonNull String fiscalNumber,
                                                       @Nullable String controlCode,
                                                       @Nullable FiscalReceiptDetailsDO details) {

        // When details are null there is no notice and the tag list is empty; the settlements list
        // is always empty for a signed receipt.
        return new FiscalSigningOutcome(transactionNumber, providerId, fiscalNumber, controlCode, details == null ? null : details.getNotice(), details == null ? Collections.<FiscalReceiptTagDO>emptyList() : details.getTags(), Collections.<FederatedIntegerSubKey>emptyList());
    }

    /** Only settlements were journaled. */
    public static @NonNull FiscalSigningOutcome settled(@NonNull String providerId,
                                                        @NonNull List<FederatedIntegerSubKey> settlements) {
        // There is no transaction number and no fiscal number; with an empty settlements list the
        // result counts as not journaled.
        return new FiscalSigningOutcome(null, providerId, null, null, null, Collections.<FiscalReceiptTagDO>emptyList(), settlements);
    }


    public boolean isJournaled() {
        // True for any signed outcome, and for a settled one only when at least one settlement is
        // listed.
        return transactionNumber != null || !settlements.isEmpty();
    }

    /** The signed transaction number, if any, followed by the {@link #settled settlements}. */
    public @NonNull List<FederatedIntegerSubKey> getTransactionNumbers() {

        // Builds a new list on each call; for example, signed number A with settlements B and C
        // gives [A, B, C].
        List<FederatedIntegerSubKey> numbers = new ArrayList<>();

        if (transactionNumber != null) {
            numbers.add(transactionNumber);
        }

        numbers.addAll(settlements);

        return numbers;
    }

    public @Nullable FederatedIntegerSubKey getTransactionNumber() {
        return transactionNumber;
    }

    public @Nullable String getProviderId() {
        return providerId;
    }

    public @Nullable String getFiscalNumber() {
        return fiscalNumber;
    }

    public @Nullable String getControlCode() {
        return controlCode;
    }

    public @Nullable String getNotice() {
        return notice;
    }

    public @NonNull List<FiscalReceiptTagDO> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        // Not-journaled outcomes print a fixed text, and the control code, notice and tags never
        // appear.
        return isJournaled() ? "FiscalSigningOutcome[" + getTransactionNumbers() + ", " + providerId + ", " + fiscalNumber + "]" : "FiscalSigningOutcome[not journaled]";
    }

}
