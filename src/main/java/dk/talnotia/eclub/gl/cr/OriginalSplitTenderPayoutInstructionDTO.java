/*
 * Payout instruction for the ORIGINAL_SPLIT_TENDER strategy, holding the credit note payout
 * allocations as a read-only list.
 */
package dk.talnotia.eclub.gl.cr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class OriginalSplitTenderPayoutInstructionDTO
      implements
      PayoutInstructionDTO {

   private static final long serialVersionUID = 1L;

   private List<CreateCreditNotePayoutAllocationDTO> payoutAllocations;

   /**
    * Package-private, so only code in this package can create it. The list is copied and then
    * wrapped, so later changes the caller makes to its own list have no effect. A null list throws
    * a NullPointerException with the given message.
    */
   OriginalSplitTenderPayoutInstructionDTO(List<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {
      super();
      this.payoutAllocations = Collections.unmodifiableList(
            new ArrayList<>(Objects.requireNonNull(payoutAllocations, "payoutAllocations must not be null")));
   }

   @Override
   public PayoutStrategy getPayoutStrategy() {
      return PayoutStrategy.ORIGINAL_SPLIT_TENDER;
   }

   public List<CreateCreditNotePayoutAllocationDTO> getPayoutAllocations() {
      return payoutAllocations;
   }

   /**
    * Applies the same null check and copy as the constructor, so the getter always returns an
    * unmodifiable snapshot.
    */
   public void setPayoutAllocations(List<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {
      this.payoutAllocations = Collections.unmodifiableList(
            new ArrayList<>(Objects.requireNonNull(payoutAllocations, "payoutAllocations must not be null")));
   }
}
