package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;

/**
 * This configuration decides what kind of matching to perform when
 * completing collections. Two debit/credit pairs can be matched in 4
 * different ways.
 */
public enum ArTransactionMatchMode {
    /**
     * Used for normal company and installment plans.
     */
    COMPANY(new CreditLineToUncollectedInvoiceLineTransactionMatchRule()),
    /**
     * Used for payment agreement collection agencies.
     */
    COLLECTION(new IMatchModeRule() {
        // COLLECTION never offers a threshold rule. Callers of the enum's settleThreshold get null
        // for this mode.
        @Override
        public ArTransactionMatchRule settleThreshold( final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            return null;
        }
   }),
    /**
     * Used for privates. The threshold rule only applies when the center's
     * settlement rules property is enabled.
     */
    PRIVATE(new CreditLineToUncollectedInvoiceLineTransactionMatchRule() {
        private static final long serialVersionUID = -3111997391093180274L;
        @Override
        protected boolean useSettlementsThreshold(final CenterKey p_centerKey) {
            // The property is read for the given center on every call, so PRIVATE applies the
            // threshold per center.
            boolean b = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD, p_centerKey).booleanValue();
            return b;
        }
    }),
    /**
     * Legacy mode used for testing; never yields a threshold rule.
     */
    LEGACY_TEST(new IMatchModeRule() {
        @Override
        public ArTransactionMatchRule settleThreshold( final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) { return null; }
    });

    private final IMatchModeRule mmRule;

    ArTransactionMatchMode(final IMatchModeRule p_rule) {
        mmRule = p_rule;
    }

    /**
     * Returns null when no threshold rule applies. COLLECTION and LEGACY_TEST always return null.
     * COMPANY and PRIVATE return null unless every credit-note condition below holds.
     */
    public ArTransactionMatchRule settleThreshold(final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
        return mmRule.settleThreshold(p_paymentTransaction, p_saleTransaction);
    }

    /**
     * Shared by COMPANY, where the threshold always applies, and PRIVATE, which gates it through
     * its override of useSettlementsThreshold.
     */
    private static class CreditLineToUncollectedInvoiceLineTransactionMatchRule implements IMatchModeRule {
        private static final long serialVersionUID = -8532730744525665057L;
        // Any uncollected credit note can be put on any line of a collected invoice.
        // As long as the invoice line is delayed, of course.
        @Override
        public ArTransactionMatchRule settleThreshold(final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            ArTransactionMatchRule rule = null;
            // The payment's center, not the sale's, decides whether the threshold is checked.
            CenterKey centerKey = CenterKey.of(p_paymentTransaction.getTransactionId().getCenter());
            if (useSettlementsThreshold(centerKey)) {
                // All five conditions must hold: a collected sale with a delayed due date, against
                // an uncollected credit note of the PAYMENT AR type.
                if (  p_saleTransaction.getCollectionState() == ArTransactionCollectionState.COLLECTED 
                    && p_saleTransaction.getDelayedDueDate() != null 
                    && p_paymentTransaction.getRefType() == ARTransactionRefType.CREDIT_NOTE
                    && p_paymentTransaction.getCollectionState() == ArTransactionCollectionState.UNCOLLECTED
                    && p_paymentTransaction.getArType() == AccountReceivableType.PAYMENT) {
                    rule = ArTransactionMatchRule.MATCH_CREDIT_NOTE;
                }
            }
            return rule;
        }
        
        /**
         * Hook for subclasses. The base version always returns true, which is what COMPANY uses.
         */
        protected boolean useSettlementsThreshold(final CenterKey p_centerKey) {
            return true;
        }
        
    }
}
