package dk.talnotia.eclub.gl.ar.matching;

/**
 * The rule list depends on the settlements threshold flag instead of on the array held by the base
 * class.
 */
public class ArTransactionMatchRuleAllPrivateCollection extends ArTransactionMatchRuleCollection {

    private static final long serialVersionUID = 7230688897951845866L;

    /**
     * Both lists hold the same fifteen rules in the same order, except for MATCH_CREDIT_NOTE. Here
     * it comes before MATCH_CREDIT_NOTE_INSTALLMENT_PLAN, and in the threshold list it comes after
     * MATCH_PAYMENT_REQUEST.
     */
    private final ArTransactionMatchRule[] rulesWhenNotUseSettlementsThresholdForPrivates = new ArTransactionMatchRule[] {
            ArTransactionMatchRule.MATCH_TRANSFER_PAYMENT, // 10
            ArTransactionMatchRule.MATCH_PAYMENT_DEBT_TRANSFER, // 14
                       
            // Credit notes against sales outside a payment request
            ArTransactionMatchRule.MATCH_CREDIT_NOTE_UNCOLLECTED, // 8

            // Installment plan payments against overdue sales
            ArTransactionMatchRule.MATCH_INSTALLMENT_OVERDUE, // 20

            ArTransactionMatchRule.MATCH_BATCH, // 1

            // Credit note to the sale of the same invoice
            ArTransactionMatchRule.MATCH_CREDIT_NOTE, // 7

            // Try to bind credits to their origins.
            ArTransactionMatchRule.MATCH_CREDIT_NOTE_INSTALLMENT_PLAN, // 15

            // Rematching of payments revoked
            ArTransactionMatchRule.MATCH_REVOKED_PAYMENT, // 9

            // Rematching of refunds revoked
            ArTransactionMatchRule.MATCH_REVOKED_REFUND, // 21

            ArTransactionMatchRule.MATCH_PAYMENT_REQUEST, // 4
            ArTransactionMatchRule.MATCH_INSTALLMENT_PLAN, // 23
            ArTransactionMatchRule.MATCH_AMOUNT_COLLECTED, // 12

            ArTransactionMatchRule.MATCH_COLLECTED, // 11
            ArTransactionMatchRule.MATCH_AMOUNT, // 2
            // Last resort: anything matches.
            ArTransactionMatchRule.MATCH_ALL_HISTORY // 5
    };

    private final ArTransactionMatchRule[] rulesWhenUseSettlementsThresholdForPrivates = new ArTransactionMatchRule[] {
            ArTransactionMatchRule.MATCH_TRANSFER_PAYMENT, // 10
            ArTransactionMatchRule.MATCH_PAYMENT_DEBT_TRANSFER, // 14
                       
           // Credit notes against sales outside a payment request
            ArTransactionMatchRule.MATCH_CREDIT_NOTE_UNCOLLECTED, // 8

            ArTransactionMatchRule.MATCH_INSTALLMENT_OVERDUE, // 20
            ArTransactionMatchRule.MATCH_BATCH, // 1

            // Try to bind credits to their origins.
            ArTransactionMatchRule.MATCH_CREDIT_NOTE_INSTALLMENT_PLAN, // 15

            // Rematching of payments revoked
            ArTransactionMatchRule.MATCH_REVOKED_PAYMENT, // 9

            // Rematching of refunds revoked
            ArTransactionMatchRule.MATCH_REVOKED_REFUND, // 21

            ArTransactionMatchRule.MATCH_PAYMENT_REQUEST, // 4

            ArTransactionMatchRule.MATCH_CREDIT_NOTE, // 7

            ArTransactionMatchRule.MATCH_INSTALLMENT_PLAN, // 23

            ArTransactionMatchRule.MATCH_AMOUNT_COLLECTED, // 12

            ArTransactionMatchRule.MATCH_COLLECTED, // 11

            ArTransactionMatchRule.MATCH_AMOUNT, // 2

            // Last resort: anything matches.
            ArTransactionMatchRule.MATCH_ALL_HISTORY // 5
    };

    /**
     * super() stores an empty rules array, which getRules here never returns.
     */
    public ArTransactionMatchRuleAllPrivateCollection() {
        super();
    }

    @Override
    public ArTransactionMatchRule[] getRules(final boolean p_useSettlementsThreshold) {
        // The instance's own arrays are returned, not copies, so a caller that writes to them
        // changes the rule order for later calls.
        if (p_useSettlementsThreshold)
        {
          return rulesWhenUseSettlementsThresholdForPrivates;
        }
        return rulesWhenNotUseSettlementsThresholdForPrivates;
    }

    @Override
    public String toString() {
        // No rules are listed, because which array applies is only known once the flag is given.
        return "<Rules are vary based on the property rulesWhenUseSettlementsThresholdForPrivates>";
    }
    
}
