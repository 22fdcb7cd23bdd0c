/*
 * Payout instruction that sends the whole amount to one target, with optional credit-card refund
 * details.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;

import javax.annotation.Nullable;

public final class SinglePaymentMethodPayoutInstructionDTO implements PayoutInstructionDTO {

    private static final long serialVersionUID = 1L;

    private final PayoutTarget payoutTarget;

    /**
     * Not final: it may be set at construction or replaced later through the setter, and it may
     * stay null.
     */
    @Nullable
    private CreditCardRefundInfoCreateDTO creditCardRefundInfo;

    /**
     * Both constructors are package-private, so outside code builds instances through
     * PayoutInstructions; this one leaves the refund info null.
     */
    SinglePaymentMethodPayoutInstructionDTO(final PayoutTarget payoutTarget) {
        this(payoutTarget, null);
    }

    SinglePaymentMethodPayoutInstructionDTO(final PayoutTarget payoutTarget, @Nullable final CreditCardRefundInfoCreateDTO creditCardRefundInfo) {
        this.payoutTarget = payoutTarget;
        this.creditCardRefundInfo = creditCardRefundInfo;
    }

    @Override
    public PayoutStrategy getPayoutStrategy() {
        return PayoutStrategy.SINGLE_PAYMENT_METHOD;
    }

    public PayoutTarget getPayoutTarget() {
        return payoutTarget;
    }

    @Nullable
    public CreditCardRefundInfoCreateDTO getCreditCardRefundInfo() {
        return creditCardRefundInfo;
    }

    public void setCreditCardRefundInfo(CreditCardRefundInfoCreateDTO creditCardRefundInfo) {
        this.creditCardRefundInfo = creditCardRefundInfo;
    }
}
