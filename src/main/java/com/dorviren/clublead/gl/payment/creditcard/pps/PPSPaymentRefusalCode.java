/*
 * Maps free-text refusal reasons from the provider onto a fixed set of codes, each marked with
 * whether a rejection fee applies. Every listed reason carries the fee except DEFAULT, which is
 * also the only value reported as unknown.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import com.dorviren.clublead.gl.payment.creditcard.PaymentRefusalInfo;

import org.apache.commons.lang.StringUtils;

public enum PPSPaymentRefusalCode implements PaymentRefusalInfo {
    DECLINED("Declined", true),
    EXPIRED_CARD("Expired Card", true),
    FOREIGN_CARD_NOT_SUPPORTED("Foreign Card, DCC not available DCC is not supported", true),
    RESTRICTED_CARD("Restricted Card", true),
    EXCEEDS_WITHDRAWAL_COUNT_LIMIT("Exceeds withdrawal count limit", true),
    EXCEEDS_WITHDRAWAL_AMOUNT_LIMIT("Exceeds withdrawal amount limit", true),
    INSUFFICIENT_FUNDS_OVER_CREDIT_LIMIT("Insufficient funds/over credit limit", true),
    DEFAULT("DEFAULT", false);

    private final String reason;
    private final boolean applyRejectionFee;

    PPSPaymentRefusalCode(String reason, boolean applyRejectionFee) {
        this.applyRejectionFee = applyRejectionFee;
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String providerName() {
        return "PPS";
    }

    @Override
    public boolean isUnknown() {
        return this == DEFAULT;
    }

    @Override
    public boolean isApplyRejectionFee() {
        return applyRejectionFee;
    }

    /**
     * Matching is a case-insensitive substring test in declaration order, and the first hit wins.
     * "Transaction declined" gives DECLINED, and so would a text that also mentions an expired
     * card. A null or empty code, or one matching nothing, gives DEFAULT.
     */
    public static PPSPaymentRefusalCode containsReason(String reasonCode) {
        if (StringUtils.isNotEmpty(reasonCode)) {
            for (PPSPaymentRefusalCode status : PPSPaymentRefusalCode.values()) {
                if (reasonCode.toLowerCase().contains(status.getReason().toLowerCase())) {
                    return status;
                }
            }
        }
        return DEFAULT;
    }

}
