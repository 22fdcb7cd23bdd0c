package dk.talnotia.eclub.gl.ar;

import java.math.BigDecimal;

public final class CreditabilityRules {

    private CreditabilityRules() {
        // Utility class, no instances.
    }

    /**
     * The returned credit note should not exceed the specified invoice amount for the involved items,
     * i.e. all credit notes referencing this invoice item. And the quantity should not exceed the original
     * quantity minus the quantity credited in existing credit notes.
     *
     * @param originalNetAmount The original net amount from the invoice line.
     * @param alreadyCreditedNetAmount The already credited net amount based on existing credit notes.
     * @param requestedNetAmount The net amount requested to be creditable.
     *  
     * @param originalQuantity The original quantity from the invoice line.
     * @param alreadyCreditedQuantity The already credited quantity based on all other credit notes.
     * @param requestedQuantity The quantity requested to be creditable.
     * 
     * 
     * @return true if the combination of requestedNetAmount and requestedQuantity is valid; otherwise false.
     */
    public static boolean canCredit(final BigDecimal originalNetAmount, final BigDecimal alreadyCreditedNetAmount,
                                    final BigDecimal requestedNetAmount,
                                    final int originalQuantity, final int alreadyCreditedQuantity,
                                    final int requestedQuantity) {
        // Remaining values are original minus already credited. For example, an original amount of
        // 100 with 30 credited leaves 70, so a request of 70 passes and 70.01 fails. An original
        // quantity of 5 with 2 credited leaves 3.
        final BigDecimal remainingNetAmount = originalNetAmount.subtract(alreadyCreditedNetAmount);
        final int remainingQuantity = originalQuantity - alreadyCreditedQuantity;
        // A zero requested amount is accepted, but the requested quantity must be at least 1. A
        // negative remaining amount, or no remaining quantity, rejects every request. compareTo
        // ignores scale, so 70.00 counts as equal to 70.
        return remainingNetAmount.compareTo(BigDecimal.ZERO) >= 0
                && requestedNetAmount.compareTo(BigDecimal.ZERO) >= 0
                && requestedNetAmount.compareTo(remainingNetAmount) <= 0
                && remainingQuantity > 0
                && requestedQuantity > 0 && requestedQuantity <= remainingQuantity;
    }
}
