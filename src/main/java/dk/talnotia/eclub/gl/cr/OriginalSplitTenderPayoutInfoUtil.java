package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers for paying a split-tender refund back to the tenders that made up the original
 * payment.
 */
public final class OriginalSplitTenderPayoutInfoUtil {

   private OriginalSplitTenderPayoutInfoUtil() {
   }

   /**
    * Determines if the original split tender information is available
    *
    * @param transactions
    *           the transactions to evaluate
    *
    * @return {@code true} if the original split tender information is available, otherwise {@code false}.
    */
   public static boolean isAvailable(Collection<CashRegisterTransactionTO> transactions) {

      // If the transaction does not consist of a split tender payment, then the original split tender information is not available.
      if (transactions.size() < 2) {
         // One transaction is not a split tender, and an empty collection is not either.
         return false;
      }

      boolean hasNonCash = false;

      // Validate that each payment has resolved to a payout target and that the original data exists (credit card transaction key), and that
      // the payment includes at least one non-cash target (credit card, card on file or customer account)
      for (CashRegisterTransactionTO transaction : transactions) {

         // Each transaction must resolve to cash, customer account, credit card or card on file.
         PayoutTarget payoutTarget = PayoutTargetResolver.resolveTarget(transaction);

         if (payoutTarget == PayoutTarget.CASH) {
            continue;
         }

         if (payoutTarget == PayoutTarget.CUSTOMER_ACCOUNT) {
            hasNonCash = true;
            continue;
         }

         if (payoutTarget == PayoutTarget.CREDIT_CARD || payoutTarget == PayoutTarget.CARD_ON_FILE) {
            if (transaction.getCardPaymentInfo() != null && transaction.getCardPaymentInfo().getCreditCardTransactionKey().isPresent()) {
               hasNonCash = true;
               continue;
            }
         }

         // Reached for a card target with no card info or no transaction key, and for any other
         // target. A single such transaction makes the whole set unavailable.
         return false;
      }

      // All-cash sets are rejected. For example, cash 50 plus card 50 with a key gives true, while
      // cash 50 plus cash 50 gives false.
      return hasNonCash;
   }

   /**
    * Gets payout targets for the specified transactions, which may be subsequently defaulted or customized.
    *
    * @param transactions
    *           the transactions
    *
    * @return a list of payout targets.
    */
   public static List<SplitTenderPayoutTargetDTO> getPayoutTargets(List<CashRegisterTransactionTO> transactions) {

      // Callers should check isAvailable first. Card targets read the card info and call get() on
      // the key, which throws if either is missing. Targets outside the four kinds are skipped
      // without notice.
      List<SplitTenderPayoutTargetDTO> payoutTargets = new ArrayList<>();

      for (CashRegisterTransactionTO transaction : transactions) {

         PayoutTarget payoutTarget = PayoutTargetResolver.resolveTarget(transaction);

         if (payoutTarget == PayoutTarget.CASH || payoutTarget == PayoutTarget.CUSTOMER_ACCOUNT) {

            // Cash and customer account targets carry no card transaction key and are never card
            // on file.
            payoutTargets.add(new SplitTenderPayoutTargetDTO(
                  transaction.getAmount(),
                  payoutTarget,
                  null,
                  false));

         } else if (payoutTarget == PayoutTarget.CREDIT_CARD || payoutTarget == PayoutTarget.CARD_ON_FILE) {

            payoutTargets.add(new SplitTenderPayoutTargetDTO(
                  transaction.getAmount(),
                  payoutTarget,
                  transaction.getCardPaymentInfo().getCreditCardTransactionKey().get(),
                  transaction.getCardPaymentInfo().isCardOnFile()));
         }
      }

      return payoutTargets;
   }

   /**
    * Matches allocations to targets one to one and throws IllegalArgumentException on any
    * mismatch. For example, with targets cash 50 and card 50, allocations cash 50 and cash 50 fail
    * on the second one.
    */
   public static void validatePayoutAllocations(Collection<SplitTenderPayoutTargetDTO> payoutTargets,
         Collection<CreateCreditNotePayoutAllocationDTO> payoutAllocations) {

      List<SplitTenderPayoutTargetDTO> payoutTargetsUnmatched = new ArrayList<>(payoutTargets);

      for (CreateCreditNotePayoutAllocationDTO payoutAllocation : payoutAllocations) {

         SplitTenderPayoutTargetDTO matchingPayoutTarget = findMatchingPayoutTarget(payoutTargetsUnmatched, payoutAllocation);

         Preconditions.checkArgument(
               matchingPayoutTarget != null,
               "Original split tender payout allocation does not match the original invoice payment transactions: %s",
               payoutAllocation);

         // Removing the matched target keeps a later allocation from reusing it, so duplicate
         // allocations need as many equal targets.
         payoutTargetsUnmatched.remove(matchingPayoutTarget);
      }

      // Every target must be covered, so leaving out a tender fails as well.
      Preconditions.checkArgument(
            payoutTargetsUnmatched.isEmpty(),
            "Original split tender payout allocations must match all original invoice payment transactions");

   }

   private static SplitTenderPayoutTargetDTO findMatchingPayoutTarget(
         List<SplitTenderPayoutTargetDTO> payoutTargets,
         CreateCreditNotePayoutAllocationDTO payoutAllocation) {

      for (SplitTenderPayoutTargetDTO payoutTarget : payoutTargets) {
         if (isMatchingPayoutTarget(payoutTarget, payoutAllocation)) {
            return payoutTarget;
         }
      }

      return null;
   }

   /**
    * compareTo ignores scale, so 10.0 matches 10.00.
    */
   private static boolean isMatchingPayoutTarget(SplitTenderPayoutTargetDTO payoutTarget, CreateCreditNotePayoutAllocationDTO payoutAllocation) {

      // both the payout target and payout amount must match
      if (payoutTarget.getPayoutTarget() != payoutAllocation.getPayoutTarget()
            || payoutTarget.getAmount().compareTo(payoutAllocation.getAmount()) != 0) {
         return false;
      }

      // Null for cash and customer account allocations; required for card allocations.
      CreditCardRefundAllocationDTO ccAllocation = payoutAllocation.getCreditCardRefundAllocation();

      if (payoutTarget.getPayoutTarget() == PayoutTarget.CASH || payoutTarget.getPayoutTarget() == PayoutTarget.CUSTOMER_ACCOUNT) {
         // if the payout target is cash or customer account, then the credit card allocation data should not be provided
         return ccAllocation == null
               && payoutTarget.getOriginalCreditCardTransactionKey() == null;
      } else if (payoutTarget.getPayoutTarget() == PayoutTarget.CREDIT_CARD || payoutTarget.getPayoutTarget() == PayoutTarget.CARD_ON_FILE) {
         // if the payout target is credit card or card on file, then the flag should match the provided credit card allocation data
         return ccAllocation != null
               && payoutTarget.getOriginalCreditCardTransactionKey() != null
               && payoutTarget.getOriginalCreditCardTransactionKey().equals(ccAllocation.getOriginalCreditCardTransactionKey())
               && payoutTarget.getAmount().compareTo(ccAllocation.getAmount()) == 0
               && payoutTarget.isCardOnFile() == ccAllocation.isCardOnFile();
      } else {
         // this should never happen
         return false;
      }
   }
}
