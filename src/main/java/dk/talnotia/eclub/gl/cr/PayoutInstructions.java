package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * PayoutInstructions definition - i.e. information about how and to where the entire amounts should be paid.
 */
public final class PayoutInstructions {

    /**
     * Static factory only; never instantiated.
     */
    private PayoutInstructions() {
    }

    /**
     * Create new SinglePaymentMethodPayoutInstructionDTO instance
     *
     * @param payoutTarget      The payout target
     * @return payout instructions
     */
    public static PayoutInstructionDTO singlePaymentMethod(final PayoutTarget payoutTarget) {
        return new SinglePaymentMethodPayoutInstructionDTO(payoutTarget);
    }

    public static PayoutInstructionDTO singlePaymentMethod(final PayoutTarget payoutTarget, @Nullable final CreditCardRefundInfoCreateDTO creditCardRefundInfo) {
        return new SinglePaymentMethodPayoutInstructionDTO(payoutTarget, creditCardRefundInfo);
    }

    /**
     * Instruction that pays back along the original split tender allocations.
     */
    public static PayoutInstructionDTO originalSplitTender(final List<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {
        return new OriginalSplitTenderPayoutInstructionDTO(payoutAllocations);
    }
}
