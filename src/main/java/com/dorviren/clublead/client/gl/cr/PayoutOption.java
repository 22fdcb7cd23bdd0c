package com.dorviren.clublead.client.gl.cr;

import dk.talnotia.eclub.gl.cr.PayoutTarget;

/**
 * Defines the different options available to perform a payout.
 */
public enum PayoutOption {

    /**
     * The cash option which indicates a customer received cash in return for a
     * negative balance.
     */
    CASH(PayoutTarget.CASH),

    /**
     * The credit card option which indicates a customer received a refund on
     * credit card in return for a negative balance.
     */
    CREDIT_CARD(PayoutTarget.CREDIT_CARD),

    /**
     * The customer account option which indicates a customer received a payment to his
     * account in return for a negative balance.
     */
    CUSTOMER_ACCOUNT(PayoutTarget.CUSTOMER_ACCOUNT),

    /**
     * The card-on-file option which indicates a customer received a payment to his
     * card on file in return for a negative balance.
     */
    CARD_ON_FILE(PayoutTarget.CARD_ON_FILE),

    /**
     * Indicates that the original payment methods for the invoice will be used
     * to perform the refund, split across available payment methods.
     */
    ORIGINAL_SPLIT_TENDER(null);

    /**
     * This is null only for ORIGINAL_SPLIT_TENDER, so callers must handle a null target.
     */
    private final PayoutTarget payoutTarget;

    private PayoutOption(PayoutTarget payoutTarget) {
        this.payoutTarget = payoutTarget;
    }

    public PayoutTarget getPayoutTarget() {
        return payoutTarget;
    }

    public boolean isOriginalSplitTender() {
        return this == ORIGINAL_SPLIT_TENDER;
    }

    /**
     * Enum constants are compared by identity and the first match wins. A null target returns
     * ORIGINAL_SPLIT_TENDER, because that is the one constant whose target is null. A target with
     * no matching constant returns null.
     */
    public static PayoutOption fromTarget(PayoutTarget payoutTarget) {
        for (PayoutOption option : PayoutOption.values()) {
            if (option.payoutTarget == payoutTarget) {
                return option;
            }
        }
        return null;
    }
}
