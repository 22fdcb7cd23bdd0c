/*
 * Reads one journal record out of a JSON object. SQ is taken from the top level, DN, FN and TN
 * from the nested ESR object, and RC from the nested Result object. A missing member, or one of
 * the wrong JSON type, becomes null, or Long.MAX_VALUE for the sequence, instead of failing. The
 * journal lookup uses isAcceptedRecordOf to filter records and getSequence to order them.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A record of the register journal (request /find), as it is read.
 */
final class EfstaEInvoiceJournalRecord {
    /**
     * Compared with the trimmed result code.
     */
    private static final String ACCEPTED = "OK";

    private final long sequence;
    private final @Nullable String documentNumber;
    private final @Nullable String fiscalNumber;
    private final @Nullable String transactionNumber;
    private final @Nullable String resultCode;

    EfstaEInvoiceJournalRecord(long sequence, @Nullable String documentNumber,
                               @Nullable String fiscalNumber, @Nullable String transactionNumber,
                               @Nullable String resultCode) {
        this.sequence = sequence;
        this.documentNumber = documentNumber;
        this.fiscalNumber = fiscalNumber;
        this.transactionNumber = transactionNumber;
        this.resultCode = resultCode;
    }

    static EfstaEInvoiceJournalRecord of(JsonObject record) {
        // When ESR or Result is absent or not an object, every member read from it is null.
        JsonObject esr = objectOf(record.get("ESR"));
        JsonObject result = objectOf(record.get("Result"));
        return new EfstaEInvoiceJournalRecord(sequenceOf(textOf(record.get("SQ"))),
                member(esr, "DN"), member(esr, "FN"), member(esr, "TN"), member(result, "RC"));
    }

    /** A record without a result code counts as accepted. */
    boolean isAcceptedRecordOf(String wanted) {
        // The document number must match exactly, without trimming, while the result code is
        // trimmed: " OK " is accepted and "NO" is not.
        return wanted.equals(documentNumber) && (resultCode == null || ACCEPTED.equals(resultCode.trim()));
    }

    long getSequence() {
        return sequence;
    }

    @Nullable String getFiscalNumber() {
        // Blank or padded values are trimmed, and a blank value becomes null.
        return StringUtils.trimToNull(fiscalNumber);
    }

    @Nullable String getTransactionNumber() {
        return StringUtils.trimToNull(transactionNumber);
    }

    private static long sequenceOf(@Nullable String text) {
        try {
            // A missing or non-numeric SQ becomes Long.MAX_VALUE, which places the record after
            // all numbered ones when sorted.
            return text == null ? Long.MAX_VALUE : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    private static @Nullable JsonObject objectOf(@Nullable JsonElement element) {
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static @Nullable String member(@Nullable JsonObject owner, String name) {
        return owner == null ? null : textOf(owner.get(name));
    }

    private static @Nullable String textOf(@Nullable JsonElement element) {
        // getAsString gives the text of a number as well, so SQ 42 is read as "42"; objects,
        // arrays and JSON null give null.
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    @Override
    public String toString() {
        return "SQ " + sequence;
    }
}
