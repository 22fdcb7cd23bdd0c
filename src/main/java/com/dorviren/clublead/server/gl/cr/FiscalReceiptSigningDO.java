/*
 * Holds the part of a signing that a receipt has to show: provider, transaction number, fiscal
 * number, code, notice and tags, which it passes to templates through toTemplateData. It is built
 * either from evidence read back from the journal or from a fresh FiscalSigningOutcome, and both
 * factories return null when there is nothing to show. Instances never change after construction
 * because the tag list is copied and wrapped unmodifiable.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptTagDO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A signing of a receipt, boiled down to what the receipt has to show.
 */
public final class FiscalReceiptSigningDO implements Serializable, Formattable {

    private static final long serialVersionUID = 1L;

    private final @NonNull String providerId;
    private final int transactionNumber;
    private final @Nullable String fiscalNumber;
    private final @Nullable String code;
    private final @Nullable String notice;
    private final @NonNull List<FiscalReceiptTagDO> tags;

    public FiscalReceiptSigningDO(@NonNull String providerId, int transactionNumber, @Nullable String fiscalNumber,
                                  @Nullable String code, @Nullable String notice, @NonNull List<FiscalReceiptTagDO> tags) {
        this.providerId = providerId;
        this.transactionNumber = transactionNumber;
        this.fiscalNumber = fiscalNumber;
        this.code = code;
        this.notice = notice;
        // The copy stops later changes to the caller's list from showing up here.
        this.tags = Collections.unmodifiableList(new ArrayList<>(tags));
    }

    /** Builds the signing from the evidence stored with it. */
    public static @Nullable FiscalReceiptSigningDO of(@NonNull String providerId, int transactionNumber,
                                                      @Nullable FiscalReceiptEvidenceDO evidence) {

        // Covers evidence that readEvidence could not read or that was never stored, so the
        // receipt goes out with no signing block.
        if (evidence == null) {
            return null;
        }

        // The code and notice come from the evidence values named "code" and "info"; the fiscal
        // number comes from its own getter.
        return new FiscalReceiptSigningDO(providerId, transactionNumber, evidence.getFiscalNumber(), evidence.getValue("code"), evidence.getValue("info"), evidence.getTags());
    }

    /** Builds the signing from a signing outcome, or {@code null} when nothing was signed. */
    public static @Nullable FiscalReceiptSigningDO of(@NonNull FiscalSigningOutcome outcome) {

        // Only signed() sets a fiscal number, so settlement-only and not-journaled outcomes give
        // null here.
        if (outcome.isJournaled() && outcome.getFiscalNumber() != null) {
            // Because signed() also sets the transaction number and provider, neither is null in
            // this branch; only the sub id of the key is kept.
            return new FiscalReceiptSigningDO(outcome.getProviderId(), outcome.getTransactionNumber().getSubId(),
                    outcome.getFiscalNumber(),
                    theProvidersOwnCode(outcome.getControlCode()), outcome.getNotice(), outcome.getTags());
        }

        return null;
    }


    /** Unwraps a QR-encoded control code to the data it carries. */
    private static @Nullable String theProvidersOwnCode(@Nullable String controlCode) {

        // A QR-encoded control code is reduced to the data it carries, so this code has the same
        // form as a code read from stored evidence; any other value passes through unchanged.
        return CashRegisterFiscalCode.isQRCode(controlCode) ?
                CashRegisterFiscalCode.decodeQR(controlCode).getData() :
                controlCode;
    }

    public @NonNull String getProviderId() {
        return providerId;
    }

    public int getTransactionNumber() {
        return transactionNumber;
    }

    public @Nullable String getFiscalNumber() {
        return fiscalNumber;
    }

    public @Nullable String getCode() {
        return code;
    }

    public @Nullable String getNotice() {
        return notice;
    }

    public @NonNull List<FiscalReceiptTagDO> getTags() {
        return tags;
    }

    @Override
    public Data toTemplateData() {

        Data data = new Data();
        // Templates refer to these node names, so renaming one breaks every receipt template that
        // uses it.
        data.addNode("provider", providerId);
        data.addNode("transactionNumber", transactionNumber);
        data.addNode("fiscalNumber", fiscalNumber);
        data.addNode("code", code);
        data.addNode("notice", notice);

        List<Formattable> tagNodes = new ArrayList<>();

        for (FiscalReceiptTagDO tag : tags) {
            tagNodes.add(new Tag(tag));
        }

        // Each tag becomes a "tag" element under "tags", in list order.
        data.addList(tagNodes, "tags", "tag");

        return data;
    }


    /**
     * Wraps a tag so the data list can hold it as a Formattable.
     */
    private static final class Tag implements Formattable {

        private final FiscalReceiptTagDO tag;

        Tag(FiscalReceiptTagDO tag) {
            this.tag = tag;
        }

        @Override
        public Data toTemplateData() {

            Data data = new Data();
            data.addNode("name", this.tag.getName());
            data.addNode("label", this.tag.getLabel());
            data.addNode("value", this.tag.getValue());

            return data;
        }
    }


    @Override
    public String toString() {
        // Code, notice and tags are left out, so only the identifying fields reach logs.
        return "FiscalReceiptSigningDO[" + providerId + ", " + transactionNumber + ", " + fiscalNumber + "]";
    }

}
