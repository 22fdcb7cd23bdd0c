package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The local interface of the fiscal receipt journal.
 */
@Local
public interface FiscalReceiptJournalService {

    /**
     * Opens a sale, credit note, settlement or daily closing for signing.
     *
     * @return the key of the receipt.
     */
    @NonNull
    FederatedIntegerSubKey start(@NonNull FiscalReceiptStartDO start);

    /**
     * Files the receipt as signed, with the provider's own answer as {@code evidence}.
     *
     * @return the resulting state, or {@code null}.
     */
    @Nullable
    FiscalReceiptState finishSigned(@NonNull FederatedIntegerSubKey key,
                                    @NonNull FiscalReceiptProviderStatus providerStatus,
                                    @NonNull FiscalReceiptEvidenceDO evidence);

    /** Files the receipt as not signed. */
    int finishFailed(@NonNull FederatedIntegerSubKey key,
                     @NonNull FiscalReceiptProviderStatus providerStatus,
                     @Nullable String code,
                     @Nullable FiscalReceiptEvidenceDO evidence);

    /** Files the receipt as unknown. */
    int finishUnknown(@NonNull FederatedIntegerSubKey key,
                      @Nullable String message,
                      @Nullable FiscalReceiptEvidenceDO evidence);

    /** Files the receipt as signed. */
    int markSigned(@NonNull FederatedIntegerSubKey key);

    /** Files the receipt as needing a reversal. */
    int markNeedsReversal(@NonNull FederatedIntegerSubKey key,
                          @NonNull FiscalReceiptReason reason,
                          @Nullable String summary);

    /** Files the resolution of the receipt. */
    int resolve(@NonNull FederatedIntegerSubKey key,
                @NonNull FiscalReceiptResolution resolution);

    /** Names a document which {@code key} signed. */
    void addDocument(@NonNull FederatedIntegerSubKey key,
                     @NonNull FiscalReceiptDocumentKey document);

    /** The key which signed this document, or {@code null}. */
    @Nullable
    FederatedIntegerSubKey findSigningOf(@NonNull FiscalReceiptDocumentKey document);

    /** Locks the receipt and returns its open balance, or {@code null}. */
    @Nullable
    BigDecimal lockTheOpenBalanceOf(@NonNull FederatedIntegerSubKey key);

    /** Locks the sale of the receipt. */
    void lockTheSale(@NonNull FederatedIntegerSubKey key);

    /** Whether the payment has been reported. */
    boolean hasReportedThePayment(int orderReference);

    /** The signing on a document, or {@code null}. */
    @Nullable
    FiscalReceiptSigningDO findSigningOnDocument(@NonNull FiscalReceiptDocumentKey key);

    /** Reads the provider's own answer back, {@code null} means none was stored. */
    @Nullable
    String readEvidence(@NonNull FederatedIntegerSubKey key);

    /** Creates the transaction numbering of a cash register. */
    int createTransactionNumbering(@NonNull FederatedIntegerKey cashRegisterKey);

}
