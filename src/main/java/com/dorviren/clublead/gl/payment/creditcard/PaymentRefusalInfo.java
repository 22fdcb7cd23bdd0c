/*
 * Describes a payment provider's refusal: whether a rejection fee applies, whether the reason is
 * unmapped, and an optional agreement end state.
 */
package com.dorviren.clublead.gl.payment.creditcard;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

public interface PaymentRefusalInfo {
    
    boolean isApplyRejectionFee();
    
    boolean isUnknown();
    
    default Optional<PaymentAgreementState> getCancelledState() {
        return Optional.absent();
    }
    
    /**
     * True only when a cancelled state is present, and the default state is absent, so an
     * implementation signals cancellation by overriding getCancelledState.
     */
    default boolean isAgreementToCancel() {
        return getCancelledState().isPresent();
    }
    
    String providerName();
}
