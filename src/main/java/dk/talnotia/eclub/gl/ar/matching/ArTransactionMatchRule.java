/*
 * Defines a fixed registry of named settlement rules, each answering whether one payment (credit)
 * transaction and one sale (debit) transaction may be settled against each other. Every constant
 * pairs a numeric id and a name with an IMatchRule predicate, and the public canSettle simply
 * forwards to that predicate together with the caller's match mode. Only MATCH_COLLECTED looks at
 * the mode; every other predicate ignores it. The static get and getAll methods look constants up
 * through the Type base class, by id or by the name given at construction.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.util.BigDecimals;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;

import java.io.Serializable;
import java.util.Objects;

/**
 * Find the unsettled transaction of the credit amount and debit amount that
 * matches each other. Two amounts of the collection should be matched, one is
 * in debit and another one is in credit.
 */
public class ArTransactionMatchRule extends Type<ArTransactionMatchRule> implements Serializable {
    /**
     * Settles when the two entry times lie strictly less than batchInterval apart in either
     * direction, e.g. payment entry 5000 and sale entry 3500 give diff 1500 and settle, while a
     * diff of exactly 2000 or -2000 fails because both bounds are exclusive.
     */
    public static final ArTransactionMatchRule MATCH_BATCH = new ArTransactionMatchRule(1, "BATCH", new IMatchRule() {
        private long batchInterval = 2000;

        // The sale and payment have been done with small time space indicating
        // that they are done together during the same collection.
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_salesTransaction) {
            // The subtraction order does not matter, since the test on the next line is symmetric
            // around zero.
            long diff = p_paymentTransaction.getEntryTime() - p_salesTransaction.getEntryTime();
            return -batchInterval < diff && diff < batchInterval;
        }
    });

    public static final ArTransactionMatchRule MATCH_AMOUNT = new ArTransactionMatchRule(2, "AMOUNT", new IMatchRule() {
        // Both transactions must have the same unsettled amount.
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_salesTransaction) {
            // The payment's unsettled amount must equal the negated unsettled sale amount, e.g.
            // payment -100 against sale 100 settles, but payment -100 against sale 90 does not.
            return p_paymentTransaction.getUnsettledAmount().compareTo(p_salesTransaction.getUnsettledAmount().negate()) == 0;
        }
    });

    public static final ArTransactionMatchRule MATCH_ALL_UNCOLLECTED = new ArTransactionMatchRule(3, "UNCOLLECTED", new IMatchRule() {
        // In practice, it means no payment request is involved in neither
        // of the transactions.
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // A payment request key on either side blocks this rule, so it is the complement of
            // MATCH_PAYMENT_REQUEST.
            return p_saleTransaction.getPaymentRequestSpecKey() == null && p_paymentTransaction.getPaymentRequestSpecKey() == null;
        }
    });

    // Payment and sale must belong to the same payment request.
    public static final ArTransactionMatchRule MATCH_PAYMENT_REQUEST = new ArTransactionMatchRule(4, "REQUEST", new IMatchRule() {
        @Override
        public final boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // The null checks run first so that equals is never called on a null key; two
            // transactions that both lack a request therefore do not match here.
            if (p_paymentTransaction.getPaymentRequestSpecKey() == null || p_saleTransaction.getPaymentRequestSpecKey() == null) return false;
            return p_saleTransaction.getPaymentRequestSpecKey().equals(p_paymentTransaction.getPaymentRequestSpecKey());
        }
    });

    public static final ArTransactionMatchRule MATCH_ALL_HISTORY = new ArTransactionMatchRule(5, "OLDEST", new IMatchRule() {
        // All settle combinations possible. This is the last solution when
        // nothing else can be matched.
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Accepts every pair regardless of mode, amount or state, so any restriction has to
            // come from whatever rules are consulted before it.
            return true;
        }
    });

    public static final ArTransactionMatchRule MATCH_MANUAL = new ArTransactionMatchRule(6, "MANUAL", new IMatchRule() {
        // All settle combinations possible.
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Same predicate as MATCH_ALL_HISTORY; the two differ only in id and name, which get
            // and toString expose.
            return true;
        }
    });

    // The payment matches the sale with the same invoice id.
    public static final ArTransactionMatchRule MATCH_CREDIT_NOTE = new ArTransactionMatchRule(7, "CREDIT_NOTE", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // A payment without an invoice id never matches, and a sale with a null invoice id
            // fails through equals.
            if (p_paymentTransaction.getInvoiceId() != null) return p_paymentTransaction.getInvoiceId().equals(p_saleTransaction.getInvoiceId());
            return false;
        }
    });

    // The payment matches a sale outside any payment request with the same invoice id.
    public static final ArTransactionMatchRule MATCH_CREDIT_NOTE_UNCOLLECTED = new ArTransactionMatchRule(8, "CREDIT_NOTE_UNCOLLECTED", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Same invoice test as MATCH_CREDIT_NOTE, but only after confirming the sale has no
            // payment request key.
            if (p_saleTransaction.getPaymentRequestSpecKey() == null) {
                if (p_paymentTransaction.getInvoiceId() != null) return p_paymentTransaction.getInvoiceId().equals(p_saleTransaction.getInvoiceId());
            }
            return false;
        }
    });

    // A revoked sale matches a payment of the same payment request.
    public static final ArTransactionMatchRule MATCH_REVOKED_PAYMENT = new ArTransactionMatchRule(9, "REVOKED", new IMatchRule() {
        @Override
        public final boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Three gates in order: both are account transactions, the sale is in REVOKEMENT and
            // the payment in PAYMENT state, and both carry the same non-null payment request key.
            if (p_saleTransaction.getRefType() != ARTransactionRefType.ACCOUNT_TRANS || p_paymentTransaction.getRefType() != ARTransactionRefType.ACCOUNT_TRANS) {
                return false;
            }

            if (p_saleTransaction.getCollectionState() != ArTransactionCollectionState.REVOKEMENT || p_paymentTransaction.getCollectionState() != ArTransactionCollectionState.PAYMENT) {
                return false;
            }

            if (p_paymentTransaction.getPaymentRequestSpecKey() == null || p_saleTransaction.getPaymentRequestSpecKey() == null) return false;

            return p_saleTransaction.getPaymentRequestSpecKey().equals(p_paymentTransaction.getPaymentRequestSpecKey());
        }
    });

    public static final ArTransactionMatchRule MATCH_TRANSFER_PAYMENT = new ArTransactionMatchRule(10, "TRANSFER", new IMatchRule() {

        @Override
        public final boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Both transactions must be on the same account; equals is called on the payment's
            // account id.
            if (!p_paymentTransaction.getAccountId().equals(p_saleTransaction.getAccountId())) return false;

            // Either both are in the cash transfer state, or both are in the installment transfer
            // state with equal installment plan keys.
            if (!isStateTransferCashToPaymentAccount(p_paymentTransaction, p_saleTransaction)
                    && !isStateTransferInstallmentToPaymentAccount(p_paymentTransaction, p_saleTransaction)) return false;

            // The payment must be zero or positive and the sale zero or negative.
            if (p_paymentTransaction.isNegative() || p_saleTransaction.isPositive()) {
                return false;
            }

            // The main amounts must cancel out, e.g. payment 50 and sale -50 sum to zero and
            // settle, while payment 50 and sale -40 leave 10 and fail; signum ignores scale.
            if (p_paymentTransaction.getMainAmount().add(p_saleTransaction.getMainAmount()).signum() != 0) {
                return false;
            }

            return true;
        }

        public final boolean isStateTransferCashToPaymentAccount(final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            return p_paymentTransaction.getCollectionState() == ArTransactionCollectionState.TRANSFER_CASH_TO_PAYMENT_ACCOUNT
                    && p_saleTransaction.getCollectionState() == ArTransactionCollectionState.TRANSFER_CASH_TO_PAYMENT_ACCOUNT;
        }

        public final boolean isStateTransferInstallmentToPaymentAccount(final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Objects.equals also tolerates null keys: two null keys count as equal, and a single
            // null key does not match.
            return Objects.equals(p_paymentTransaction.getInstallmentPlanKey(), p_saleTransaction.getInstallmentPlanKey())
                    && p_paymentTransaction.getCollectionState() == ArTransactionCollectionState.TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT
                    && p_saleTransaction.getCollectionState() == ArTransactionCollectionState.TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT;
        }
    });

    // Collect the sales that reach their due date based on the company mode.
    public static final ArTransactionMatchRule MATCH_COLLECTED = new ArTransactionMatchRule(11, "COLLECTED", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            boolean settle = false;
            // In COMPANY mode the sale's delayed due date decides, otherwise its ordinary due
            // date; e.g. a COMPANY sale whose ordinary due date has passed but whose delayed due
            // date is null does not settle.
            if (p_mm == ArTransactionMatchMode.COMPANY) {
                // The date is judged for the center taken from the sale's transaction id.
                settle = p_saleTransaction.getDelayedDueDate() != null && p_saleTransaction.getDelayedDueDate().isInThePast(p_saleTransaction.getTransactionId().getCenter());
            } else {
                settle = p_saleTransaction.getDueDate() != null && p_saleTransaction.getDueDate().isInThePast(p_saleTransaction.getTransactionId().getCenter());
            }
            return settle;
        }
    });

    public static final ArTransactionMatchRule MATCH_AMOUNT_COLLECTED = new ArTransactionMatchRule(12, "MATCH_AMOUNT_COLLECTED", new IMatchRule() {
        // The payment amount equals the unsettled sale amount and the sale is due.
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Unlike MATCH_AMOUNT, this compares the payment's main amount, not its unsettled
            // amount, with the negated unsettled sale amount, e.g. payment main -200, sale
            // unsettled 200, due yesterday settles; the ordinary due date is used in every mode.
            return p_paymentTransaction.getMainAmount().compareTo(p_saleTransaction.getUnsettledAmount().negate()) == 0
                   && p_saleTransaction.getDueDate() != null && p_saleTransaction.getDueDate().isInThePast(p_saleTransaction.getTransactionId().getCenter());
        }
    });

    // Match the negative payment achieved with the installment plan transfer
    // against the collected sale of the same plan with the same transaction time.
    public static final ArTransactionMatchRule MATCH_INSTALLMENT_PLAN_TRANSFER_PAYMENT = new ArTransactionMatchRule(13, "MATCH_INSTALLMENT_PLAN_TRANSFER_PAYMENT", new IMatchRule() {

        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {

            // Both sides must be installment plan receivables before any state or key is looked
            // at.
            if (p_paymentTransaction.getArType() != AccountReceivableType.INSTALLMENT_PLAN || p_saleTransaction.getArType() != AccountReceivableType.INSTALLMENT_PLAN) {
                return false;
            }

            // The payment must be a transfer to the payment account and the sale already
            // collected.
            if (p_paymentTransaction.getCollectionState() != ArTransactionCollectionState.TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT
                    || p_saleTransaction.getCollectionState() != ArTransactionCollectionState.COLLECTED) {
                return false;
            }

            // Unlike MATCH_BATCH there is no tolerance window; the transaction times are compared
            // with != and must not differ.
            if (p_paymentTransaction.getTransTime() != p_saleTransaction.getTransTime()) {
                return false;
            }

            // A payment without a plan key is rejected here, so two transactions that both lack a
            // plan never match through the final equals.
            if (!p_paymentTransaction.getInstallmentPlanKey().isPresent()) {
                return false;
            }
            return p_paymentTransaction.getInstallmentPlanKey().equals(p_saleTransaction.getInstallmentPlanKey());
        }
    });

    // Match the debt transfer of a payment agreement against its overdue payment agreement sale.
    public static final ArTransactionMatchRule MATCH_PAYMENT_DEBT_TRANSFER = new ArTransactionMatchRule(14, "MATCH_PAYMENT_DEBT_TRANSFER", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_matchMode, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Needs a PAYMENT receivable sale whose delayed due date has passed and a PAYMENT
            // receivable debt transfer; no key, invoice or amount links the two transactions, so
            // any such pair on any plan qualifies.
            return p_saleTransaction.getDelayedDueDate() != null
                   && p_saleTransaction.getDelayedDueDate().isInThePast(p_saleTransaction.getTransactionId().getCenter())
                   && p_saleTransaction.getArType() == AccountReceivableType.PAYMENT
                   && p_paymentTransaction.getCollectionState() == ArTransactionCollectionState.TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT
                   && p_paymentTransaction.getArType() == AccountReceivableType.PAYMENT;
        }
    });

    // A credit note on an installment plan matches a sale of the same plan.
    public static final ArTransactionMatchRule MATCH_CREDIT_NOTE_INSTALLMENT_PLAN = new ArTransactionMatchRule(15, "CREDIT_NOTE_INSTALLMENT_PLAN", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Both sides must be installment plan receivables.
            if (p_paymentTransaction.getArType() != AccountReceivableType.INSTALLMENT_PLAN || p_saleTransaction.getArType() != AccountReceivableType.INSTALLMENT_PLAN) {
                return false;
            }

            // The payment must be a credit note and the sale an account transaction.
            if (p_paymentTransaction.getRefType() != ARTransactionRefType.CREDIT_NOTE || p_saleTransaction.getRefType() != ARTransactionRefType.ACCOUNT_TRANS) {
                return false;
            }

            // A missing plan key on the payment rejects the pair; otherwise the plan keys must be
            // equal.
            if (!p_paymentTransaction.getInstallmentPlanKey().isPresent()) {
                return false;
            }
            return p_paymentTransaction.getInstallmentPlanKey().equals(p_saleTransaction.getInstallmentPlanKey());
        }
    });

    /**
     * Matches when both sides have the same receivable type and main amounts of equal value but
     * opposite sign, e.g. 75 against -75; BigDecimals.equalValues performs the comparison.
     */
    public static final ArTransactionMatchRule MATCH_REVERTED_TRANSACTION = new ArTransactionMatchRule(16, "MATCH_REVERTED_TRANSACTION", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // same AR type and exactly the opposite main amount
            return p_paymentTransaction.getArType() == p_saleTransaction.getArType() && BigDecimals.equalValues(p_paymentTransaction.getMainAmount(), p_saleTransaction.getMainAmount().negate());
        }
    });

    // A credit note matches any sale outside a payment request with the opposite unsettled amount.
    public static final ArTransactionMatchRule MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE_ON_AMOUNT = new ArTransactionMatchRule(17, "CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE_ON_AMOUNT",
        new IMatchRule() {
            @Override
            public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
                // A stricter form of MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE: the unsettled
                // amounts must also cancel, e.g. credit note -30 against an uncollected sale of
                // 30.
                return BigDecimals.equalValues(p_paymentTransaction.getUnsettledAmount(), p_saleTransaction.getUnsettledAmount().negate())
                        && p_paymentTransaction.getRefType() == ARTransactionRefType.CREDIT_NOTE && p_saleTransaction.getPaymentRequestSpecKey() == null;
            }
        });

    // A credit note matches any sale outside a payment request.
    public static final ArTransactionMatchRule MATCH_CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE = new ArTransactionMatchRule(18, "CREDIT_NOTE_TO_ANY_UNCOLLECTED_SALE", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Only the payment's reference type and the sale's missing request key are checked;
            // invoice, plan and amount are ignored.
            return p_paymentTransaction.getRefType() == ARTransactionRefType.CREDIT_NOTE && p_saleTransaction.getPaymentRequestSpecKey() == null;
        }
    });

    // rule used when the same matchinfo is present on both sale and payment
    public static final ArTransactionMatchRule MATCH_INFO = new ArTransactionMatchRule(19, "MATCH_INFO", new IMatchRule() {
        @Override
        public final boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // get is only reached after both match infos are known to be present, so a missing
            // value on either side means no match.
            if (!p_saleTransaction.getMatchInfo().isPresent() || !p_paymentTransaction.getMatchInfo().isPresent()) return false;
            return p_saleTransaction.getMatchInfo().get().equals(p_paymentTransaction.getMatchInfo().get());
        }
    });

    // an installment plan payment matches any sale that is past its due date
    public static final ArTransactionMatchRule MATCH_INSTALLMENT_OVERDUE = new ArTransactionMatchRule(20, "MATCH_INSTALLMENT_OVERDUE", new IMatchRule() {

        @Override
        public final boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {

            // The payment needs a plan key and the PAYMENT state; the sale's plan is not compared
            // at all.
            if (!p_paymentTransaction.getInstallmentPlanKey().isPresent()) return false;

            if (  p_paymentTransaction.getCollectionState() != ArTransactionCollectionState.PAYMENT ) return false;

            // Unlike the other due date rules, this one resolves the center from the sale's
            // account id rather than its transaction id.
            return p_saleTransaction.getDueDate() != null && p_saleTransaction.getDueDate().isInThePast(p_saleTransaction.getAccountId().getCenter());
        }
    });

    // A revoked payment matches a payment sale of the same payment request.
    public static final ArTransactionMatchRule MATCH_REVOKED_REFUND = new ArTransactionMatchRule(21, "REVOKED_REFUND", new IMatchRule() {
        @Override
        public final boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Mirrors MATCH_REVOKED_PAYMENT with the states swapped: here the payment is in
            // REVOKEMENT and the sale in PAYMENT state.
            if (p_saleTransaction.getRefType() != ARTransactionRefType.ACCOUNT_TRANS || p_paymentTransaction.getRefType() != ARTransactionRefType.ACCOUNT_TRANS) {
                return false;
            }

            if (p_saleTransaction.getCollectionState() != ArTransactionCollectionState.PAYMENT || p_paymentTransaction.getCollectionState() != ArTransactionCollectionState.REVOKEMENT) {
                return false;
            }

            if (p_paymentTransaction.getPaymentRequestSpecKey() == null || p_saleTransaction.getPaymentRequestSpecKey() == null) return false;

            return p_saleTransaction.getPaymentRequestSpecKey().equals(p_paymentTransaction.getPaymentRequestSpecKey());
        }
    });

    /*
     *  Always matches; used for manual installment plan payments.
     */
    public static final ArTransactionMatchRule MATCH_INSTALLMENT_PLAN_MANUAL_PAYMENT = new ArTransactionMatchRule(22, "INSTALLMENT_PLAN_MANUAL_PAYMENT", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Accepts every pair, exactly like MATCH_MANUAL and MATCH_ALL_HISTORY.
            return true;
        }
    });
    
    /*
    * Both payment and sale are connected to the same installment plan.
    */
    public static final ArTransactionMatchRule MATCH_INSTALLMENT_PLAN = new ArTransactionMatchRule(23, "MATCH_INSTALLMENT_PLAN", new IMatchRule() {
        @Override
        public boolean canSettle(ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_saleTransaction) {
            // Both must be installment plan receivables, the payment must carry a plan key, and
            // the keys must be equal; state, time and amount play no part.
            if (p_paymentTransaction.getArType() != AccountReceivableType.INSTALLMENT_PLAN || p_saleTransaction.getArType() != AccountReceivableType.INSTALLMENT_PLAN) {
                return false;
            }

            if (!p_paymentTransaction.getInstallmentPlanKey().isPresent()) {
                return false;
            }
            
            return p_paymentTransaction.getInstallmentPlanKey().equals(p_saleTransaction.getInstallmentPlanKey());
        }
    });


    /**
     * The predicate that carries the whole behaviour of a constant; it is set once in the
     * constructor.
     */
    private final IMatchRule rule;

    private ArTransactionMatchRule(final int p_id, final String p_name, final IMatchRule p_rule) {
        // The same string is passed for both names the base Type takes, so get(String) finds a
        // rule by the name given here, e.g. get("OLDEST") returns MATCH_ALL_HISTORY.
        super(p_id, p_name, p_name);
        rule = p_rule;
    }

    public boolean canSettle(final ArTransactionMatchMode p_mm, final ARTransactionSettleDTO p_paymentTransaction, final ARTransactionSettleDTO p_salesTransaction) {
        // The mode is passed through unchanged, and only MATCH_COLLECTED reads it.
        return rule.canSettle(p_mm, p_paymentTransaction, p_salesTransaction);
    }

    @Override
    public String toString() {
        // Prints the external name, e.g. "CREDIT_NOTE" for MATCH_CREDIT_NOTE, so a printed array
        // of rules shows their names.
        return getExternalName();
    }

    public static ArTransactionMatchRule get(final int p_settleMethodId) {
        // Looks the rule up by its constructor id, e.g. get(7) returns MATCH_CREDIT_NOTE.
        return getById(ArTransactionMatchRule.class, p_settleMethodId);
    }

    public static ArTransactionMatchRule get(final String p_settleMethodName) {
        return getByExternalName(ArTransactionMatchRule.class, p_settleMethodName);
    }

    public static ArTransactionMatchRule[] getAll() {
        // Each call builds a new array, so changing the array it returns does not change the
        // registry held by Type.
        return getAll(ArTransactionMatchRule.class).toArray(new ArTransactionMatchRule[0]);
    }

}
