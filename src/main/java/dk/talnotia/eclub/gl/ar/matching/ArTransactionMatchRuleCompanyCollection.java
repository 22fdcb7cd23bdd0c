/*
 * Supplies the ordered match rules for companies, choosing between two fixed orders by the
 * settlement-threshold flag. Both arrays hold the same sixteen rules and differ only in where
 * MATCH_CREDIT_NOTE sits, so the flag changes the order and not which rules are listed.
 */
package dk.talnotia.eclub.gl.ar.matching;

import static dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchRule.*;

/**
 * Matching rule collection for companies; the rule order depends on whether the settlement threshold is used.
 */
public class ArTransactionMatchRuleCompanyCollection extends ArTransactionMatchRuleCollection {

    private static final long serialVersionUID = 8746324530833072842L;

    /**
     * Order without the threshold: MATCH_CREDIT_NOTE is seventh, right after MATCH_BATCH and
     * before MATCH_CREDIT_NOTE_INSTALLMENT_PLAN.
     */
    private final ArTransactionMatchRule[] rulesWhenNotUseSettlementsThresholdForCompanies = {
            MATCH_TRANSFER_PAYMENT,
            MATCH_PAYMENT_DEBT_TRANSFER,
            MATCH_CREDIT_NOTE_UNCOLLECTED,
            MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE_ON_AMOUNT,
            MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE,
            MATCH_BATCH,
            MATCH_CREDIT_NOTE,
            MATCH_CREDIT_NOTE_INSTALLMENT_PLAN,
            MATCH_REVOKED_PAYMENT,
            MATCH_REVOKED_REFUND,
            MATCH_PAYMENT_REQUEST,
            MATCH_INSTALLMENT_PLAN,
            MATCH_AMOUNT_COLLECTED,
            MATCH_COLLECTED,
            MATCH_AMOUNT,
            MATCH_ALL_HISTORY
    };

    /**
     * Order with the threshold: MATCH_CREDIT_NOTE moves to eleventh, after MATCH_PAYMENT_REQUEST.
     * The installment-plan credit note, revoked payment, revoked refund and payment request rules
     * therefore come before it.
     */
    private final ArTransactionMatchRule[] rulesWhenUseSettlementsThresholdForCompanies = {
            MATCH_TRANSFER_PAYMENT,
            MATCH_PAYMENT_DEBT_TRANSFER,
            MATCH_CREDIT_NOTE_UNCOLLECTED,
            MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE_ON_AMOUNT,
            MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE,
            MATCH_BATCH,
            MATCH_CREDIT_NOTE_INSTALLMENT_PLAN,
            MATCH_REVOKED_PAYMENT,
            MATCH_REVOKED_REFUND,
            MATCH_PAYMENT_REQUEST,
            MATCH_CREDIT_NOTE,
            MATCH_INSTALLMENT_PLAN,
            MATCH_AMOUNT_COLLECTED,
            MATCH_COLLECTED,
            MATCH_AMOUNT,
            MATCH_ALL_HISTORY
    };

    public ArTransactionMatchRuleCompanyCollection() {
        super();
    }

    @Override
    public ArTransactionMatchRule[] getRules(boolean useSettlementsThreshold) {
        // The field array itself is returned, not a copy, so a caller writing into it changes the
        // order seen by every later call on this instance.
        if (useSettlementsThreshold) {
            return rulesWhenUseSettlementsThresholdForCompanies;
        } else {
            return rulesWhenNotUseSettlementsThresholdForCompanies;
        }
    }

    @Override
    public String toString() {
        return "<Rules are vary based on the property rulesWhenUseSettlementsThresholdForPrivates>";
    }
}
