/*
 * Describes one share of a credit note payout: a strictly positive amount, the target it goes to
 * and, for card targets only, an optional card refund allocation. The constructor enforces these
 * rules, and all fields are final, so they cannot change after the object is built.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class CreateCreditNotePayoutAllocationDTO implements Serializable {

    private static final long serialVersionUID = 1l;

    private final @NonNull BigDecimal amount;
    private final @NonNull PayoutTarget payoutTarget;
    private final @Nullable CreditCardRefundAllocationDTO creditCardRefundAllocation;

    public CreateCreditNotePayoutAllocationDTO(BigDecimal amount, PayoutTarget payoutTarget) {
        // Builds an allocation with no card refund details, which passes the card-target check for
        // any target.
        this(amount, payoutTarget, null);
    }

    public CreateCreditNotePayoutAllocationDTO(BigDecimal amount, PayoutTarget payoutTarget, @Nullable CreditCardRefundAllocationDTO creditCardRefundAllocation) {
        this.amount = Objects.requireNonNull(amount, "amount must not be null");
        this.payoutTarget = Objects.requireNonNull(payoutTarget, "payoutTarget must not be null");
        // Nulls are rejected first, so signum is never called on null. Zero and negative amounts
        // fail: for example, new BigDecimal("0.00") has signum 0 and raises
        // IllegalArgumentException.
        Preconditions.checkArgument(amount.signum() > 0, "amount must be positive");

        // A card refund allocation is allowed only with CREDIT_CARD or CARD_ON_FILE. A non-null
        // allocation with any other target throws IllegalArgumentException, while null is accepted
        // with every target.
        Preconditions.checkArgument(payoutTarget == PayoutTarget.CREDIT_CARD || payoutTarget == PayoutTarget.CARD_ON_FILE || creditCardRefundAllocation == null,
                "creditCardRefundAllocation can only be used for card payout allocations");
        this.creditCardRefundAllocation = creditCardRefundAllocation;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public PayoutTarget getPayoutTarget() {
        return payoutTarget;
    }

    public @Nullable CreditCardRefundAllocationDTO getCreditCardRefundAllocation() {
        return creditCardRefundAllocation;
    }

    @Override
    public String toString() {
        return "CreateCreditNotePayoutAllocationDTO{" +
                "amount=" + amount +
                ", payoutTarget=" + payoutTarget +
                ", creditCardRefundAllocation=" + creditCardRefundAllocation +
                '}';
    }
}
