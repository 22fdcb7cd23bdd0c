/*
 * Lists the known PPS authorisation refusal messages, each with whether a rejection fee applies
 * and which agreement state to end in, and finds the constant for an incoming reason text.
 * Unmatched text falls back to UNKNOWN, so callers always get a constant.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.creditcard.PaymentRefusalInfo;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum PPSAuthorisationRefusalReasonCode implements PaymentRefusalInfo {
    INVALID_CARD_NUMBER("Invalid card number", true, Optional.of(PaymentAgreementState.CS_AGR_END_BANK)),
    ROUTING_NUMBER_IS_INVALID("Routing Number is invalid", true, Optional.of(PaymentAgreementState.CS_AGR_END_BANK)),
    SUSPECTED_FRAUD("Suspected fraud", false, Optional.of(PaymentAgreementState.CS_AGR_END_BANK)),
    CARD_NOT_ENABLED("Card Not Enabled", true, Optional.of(PaymentAgreementState.CS_AGR_END_BANK)),
    /**
     * UNKNOWN has a null message, so it can never be matched by text and is reached only through
     * the fallback.
     */
    UNKNOWN(null, false, Optional.of(PaymentAgreementState.CS_AGR_END_BANK));

    private static final Logger log = LoggerFactory.getLogger(PPSAuthorisationRefusalReasonCode.class);

    private final String reasonMessage;
    private final boolean applyRejectionFee;
    private final Optional<PaymentAgreementState> cancelledState;

    PPSAuthorisationRefusalReasonCode(String reasonMessage, boolean applyRejectionFee, Optional<PaymentAgreementState> cancelledState) {
        this.reasonMessage = reasonMessage;
        this.applyRejectionFee = applyRejectionFee;
        this.cancelledState = cancelledState;
    }
    /**
     * Leaves the cancelled state absent.
     */
    PPSAuthorisationRefusalReasonCode(String reasonMessage, boolean applyRejectionFee) {
        this(reasonMessage, applyRejectionFee, Optional.<PaymentAgreementState>absent());
    }

    public static PPSAuthorisationRefusalReasonCode getByReasonCode(String reason) {
        // A null reason skips the loop and goes straight to UNKNOWN.
        if (reason != null) {
            for (PPSAuthorisationRefusalReasonCode error : PPSAuthorisationRefusalReasonCode.values()) {
                // Matching is exact and case-sensitive: "Card Not Enabled" gives CARD_NOT_ENABLED,
                // while "card not enabled" falls through to UNKNOWN with a warning.
                if (reason.equals(error.getReasonMessage())) {
                    return error;
                }
            }
        }
        log.warn("PPS refusal reason not mapped: {}", reason);
        return UNKNOWN;
    }

    @Override
    public Optional<PaymentAgreementState> getCancelledState() {
        return cancelledState;
    }

    public String getReasonMessage() {
        return reasonMessage;
    }

    @Override
    public boolean isApplyRejectionFee() {
        return applyRejectionFee;
    }

    @Override
    public String providerName() {
        // Every constant reports this same provider label.
        return "PPSACH";
    }

    @Override
    public boolean isUnknown() {
        return this == UNKNOWN;
    }
}
