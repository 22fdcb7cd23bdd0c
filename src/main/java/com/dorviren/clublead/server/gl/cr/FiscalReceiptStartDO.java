/*
 * Carries everything that FiscalReceiptJournalService.start needs to open a receipt: cash
 * register, receipt type, provider, optional payment session and sub id, amounts, external payment
 * intents and signed documents. Only the four factories can build it, and each one fixes the type
 * and decides which optional parts can be set. A sale has no sub id, a credit note has neither a
 * payment session nor intents, a settlement always has both ids, and a daily closing carries only
 * the register and provider. Both lists are copied and unmodifiable, so an instance never changes
 * after it is built.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * What is needed to start a receipt.
 */
public final class FiscalReceiptStartDO {

    private final @NonNull FederatedIntegerKey cashRegisterKey;
    private final @NonNull FiscalReceiptType type;
    private final @NonNull String providerId;
    /**
     * Set only by forSale, where it may be null, and by forSettlement, where it is always present;
     * credit notes and daily closings have null.
     */
    private final @Nullable Integer paymentSessionId;
    /**
     * Set only by forCreditNote, where it may be null, and by forSettlement, where it is always
     * present; sales and daily closings have null.
     */
    private final @Nullable Integer originalSubId;
    /**
     * Always null for a daily closing and optional for the other types.
     */
    private final @Nullable FiscalReceiptAmountsDO amounts;
    /**
     * Always empty for credit notes and daily closings, which take no intents.
     */
    private final @NonNull List<FiscalReceiptExternalIntentDO> externalIntent;
    private final @NonNull List<FiscalReceiptDocumentKey> documents;

    private FiscalReceiptStartDO(@NonNull FederatedIntegerKey cashRegisterKey, @NonNull FiscalReceiptType type,
                                 @NonNull String providerId, @Nullable Integer paymentSessionId, @Nullable Integer originalSubId,
                                 @Nullable FiscalReceiptAmountsDO amounts,
                                 @NonNull List<FiscalReceiptExternalIntentDO> externalIntent,
                                 @NonNull List<FiscalReceiptDocumentKey> documents) {

        this.cashRegisterKey = cashRegisterKey;
        this.type = type;
        this.providerId = providerId;
        this.paymentSessionId = paymentSessionId;
        this.originalSubId = originalSubId;
        this.amounts = amounts;
        // The copies stop callers from changing the lists after construction.
        this.externalIntent = Collections.unmodifiableList(new ArrayList<>(externalIntent));
        this.documents = Collections.unmodifiableList(new ArrayList<>(documents));
    }


    // Factory methods

    public static @NonNull FiscalReceiptStartDO forSale(@NonNull FederatedIntegerKey cashRegisterKey,
                                                        @NonNull String providerId, @Nullable Integer paymentSessionId,
                                                        @Nullable FiscalReceiptAmountsDO amounts,
                                                        @NonNull List<FiscalReceiptExternalIntentDO> externalIntent,
                                                        @NonNull List<FiscalReceiptDocumentKey> documents) {

        // A sale never carries a sub id.
        return new FiscalReceiptStartDO(cashRegisterKey, FiscalReceiptType.SALE, providerId, paymentSessionId, null, amounts, externalIntent, documents);
    }

    public static @NonNull FiscalReceiptStartDO forCreditNote(@NonNull FederatedIntegerKey cashRegisterKey,
                                                              @NonNull String providerId, @Nullable Integer originalSubId,
                                                              @Nullable FiscalReceiptAmountsDO amounts,
                                                              @NonNull List<FiscalReceiptDocumentKey> documents) {

        // No payment session and no intents; the intent list is empty rather than null, so code
        // that reads it can iterate without a null check.
        return new FiscalReceiptStartDO(cashRegisterKey, FiscalReceiptType.CREDIT_NOTE, providerId, null, originalSubId, amounts, Collections.<FiscalReceiptExternalIntentDO>emptyList(), documents);
    }

    /**
     * The ids are primitive ints here, so a settlement can never be started without both of them.
     */
    public static @NonNull FiscalReceiptStartDO forSettlement(@NonNull FederatedIntegerKey cashRegisterKey,
                                                              @NonNull String providerId, int paymentSessionId, int originalSubId,
                                                              @Nullable FiscalReceiptAmountsDO amounts,
                                                              @NonNull List<FiscalReceiptExternalIntentDO> externalIntent,
                                                              @NonNull List<FiscalReceiptDocumentKey> documents) {

        return new FiscalReceiptStartDO(cashRegisterKey, FiscalReceiptType.SETTLEMENT, providerId, paymentSessionId, originalSubId, amounts, externalIntent, documents);
    }

    public static @NonNull FiscalReceiptStartDO forDailyClosing(@NonNull FederatedIntegerKey cashRegisterKey,
                                                                @NonNull String providerId) {
        // Apart from the register and provider, every part is null or empty.
        return new FiscalReceiptStartDO(cashRegisterKey, FiscalReceiptType.DAILY_CLOSING, providerId, null, null, null, Collections.<FiscalReceiptExternalIntentDO>emptyList(), Collections.<FiscalReceiptDocumentKey>emptyList());
    }

    // Getters

    public @NonNull FederatedIntegerKey getCashRegisterKey() {
        return cashRegisterKey;
    }

    public @NonNull FiscalReceiptType getType() {
        return type;
    }

    public @NonNull String getProviderId() {
        return providerId;
    }

    public @Nullable Integer getPaymentSessionId() {
        return paymentSessionId;
    }

    public @Nullable Integer getOriginalSubId() {
        return originalSubId;
    }

    public @Nullable FiscalReceiptAmountsDO getAmounts() {
        return amounts;
    }

    /**
     * Unmodifiable, so any attempt to add an intent to it throws.
     */
    public @NonNull List<FiscalReceiptExternalIntentDO> getExternalIntent() {
        return externalIntent;
    }

    public @NonNull List<FiscalReceiptDocumentKey> getDocuments() {
        return documents;
    }

}
