/*
 * Carries the data needed to create payment requests for one debtor: the collect and refund
 * payment agreements, one RequestData per collect agreement, and the overdue total. Incoming debt
 * amounts are stored negated, with null counted as zero. getAllUncollectedTransactions walks the
 * collect agreements, looks up each one's RequestData by agreement ID, and merges the transactions
 * into one list sorted with PAYMENT transactions first.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.BigDecimals;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Container object containing the data needed to create new payment requests:
 * open amounts, transactions and the payment agreements involved.
 */
public final class PaymentRequestCreateDTO implements Serializable {
    // Orders transactions of AR type payment first, so that they
	// are recorded first in the request details; the rest by AR type id
	public static final Comparator<AccountReceivableTransaction> PAYMENT_AR_FIRST_COMPARATOR = new Comparator<AccountReceivableTransaction>() {
		
		// If both types are the same object the result is 0. Otherwise a PAYMENT type sorts first,
		// and the remaining types sort by ascending id.
		@Override
		public int compare(AccountReceivableTransaction artrans1, AccountReceivableTransaction artrans2) {
			// Types are compared by reference. Collections.sort is stable, so transactions of the
			// same type keep the order in which they were collected.
			if (artrans1.getArType() == artrans2.getArType())
				return 0;
			if (artrans1.getArType() == AccountReceivableType.PAYMENT) 
				return -1;
			else if (artrans2.getArType() == AccountReceivableType.PAYMENT)
				return 1;
    			// Example: type ids 3 and 5 give 3 - 5 = -2, so the transaction with type 3 comes
    			// before the one with type 5.
    			return artrans1.getArType().getId() - artrans2.getArType().getId();
		}
	};
	
    /**
     * Data related to an overdue payment agreement.
     */
    public static class RequestData implements Serializable {
        private final SimpleDate defaultDueDate;
        private final SimpleDate defaultDeductionDate;
        /**
         * Uncollected transactions for this agreement, grouped by AR type.
         * getAllUncollectedTransactions flattens them.
         */
        private final Map<AccountReceivableType, List<AccountReceivableTransaction>> uncollectedTransactions;
        private final BigDecimal requestedAmount;
        private final BigDecimal cashDebt;
        private final BigDecimal installmentPlanDebt;

		public RequestData(
                final SimpleDate defaultDueDate,
                final SimpleDate defaultDeductionDate,
                final Map<AccountReceivableType, List<AccountReceivableTransaction>> uncollectedTransactions,
                final BigDecimal requestedAmount,
                final BigDecimal cashDebt,
                final BigDecimal installmentPlanDebt
        ) {
            this.defaultDueDate = defaultDueDate;
            this.defaultDeductionDate = defaultDeductionDate;
            this.uncollectedTransactions = uncollectedTransactions;
            // The requested amount is kept exactly as passed, unlike the two debts below: it is
            // not negated and null is not replaced.
            this.requestedAmount = requestedAmount;
            // debts are stored negated; a null debt counts as zero
            this.cashDebt = BigDecimals.nullToZero(cashDebt).negate();
            this.installmentPlanDebt = BigDecimals.nullToZero(installmentPlanDebt).negate();
        }

		public SimpleDate getDefaultDueDate() {
			return defaultDueDate;
		}

		public SimpleDate getDefaultDeductionDate() {
			return defaultDeductionDate;
		}

		public Map<AccountReceivableType, List<AccountReceivableTransaction>> getUncollectedTransactions() {
			return uncollectedTransactions;
		}

		public BigDecimal getRequestedAmount() {
			return requestedAmount;
		}

        public BigDecimal getCashDebt() {
            return cashDebt;
        }

        public BigDecimal getInstallmentPlanDebt() {
            return installmentPlanDebt;
        }

    }

    private final BigDecimal overdueAmount;
    private final List<PaymentAgreementDTO> collectPaymentAgreements;
    private final List<PaymentAgreementDTO> refundPaymentAgreements;
    /**
     * Keyed by collect agreement ID. getAllUncollectedTransactions expects an entry for every
     * agreement in collectPaymentAgreements.
     */
    private final Map<FederatedIntegerSubKey, RequestData> requestDataPerCollectAgreement;
    
    public PaymentRequestCreateDTO(List<PaymentAgreementDTO> collectPaymentAgreements,
                                   Map<FederatedIntegerSubKey, RequestData> requestDataPerCollectAgreement,
                                   BigDecimal overdueAmount,
                                   List<PaymentAgreementDTO> refundPaymentAgreements) {
    	this.requestDataPerCollectAgreement = requestDataPerCollectAgreement;
    	// Same sign rule as the debts: 100 passed in is stored as -100, and null becomes zero.
    	this.overdueAmount = BigDecimals.nullToZero(overdueAmount).negate();
    	this.refundPaymentAgreements = refundPaymentAgreements;
    	this.collectPaymentAgreements = collectPaymentAgreements;
    }
    
    public BigDecimal getOverdueAmount() {
        return overdueAmount;
    }

    public List<PaymentAgreementDTO> getRefundPaymentAgreements() {
		return refundPaymentAgreements;
	}
    
    public List<PaymentAgreementDTO> getCollectPaymentAgreements() {
		return collectPaymentAgreements;
	}
    
    /**
     * Returns null when the map holds no entry for the key.
     */
    public RequestData getRequestDataForAgreement(FederatedIntegerSubKey paymentAgreementKey) {
    	return requestDataPerCollectAgreement.get(paymentAgreementKey);
    }
    
    /**
     * Builds a new list on each call. If a collect agreement has no RequestData, the lookup
     * returns null and the next line throws NullPointerException. Refund agreements are not
     * included.
     */
    public List<AccountReceivableTransaction> getAllUncollectedTransactions() {
    	final List<AccountReceivableTransaction> allUncollecteTransactions = Lists.newArrayList();
    	for (final PaymentAgreementDTO agreement : getCollectPaymentAgreements()) {
    		final RequestData requestData = getRequestDataForAgreement(agreement.getID());
    		final Map<AccountReceivableType, List<AccountReceivableTransaction>> uncollectedTransactions = requestData.getUncollectedTransactions(); 
    		for (final java.util.Map.Entry<AccountReceivableType, List<AccountReceivableTransaction>> entry: uncollectedTransactions.entrySet()) {
    			allUncollecteTransactions.addAll(entry.getValue());
    		}
		}
    	// Sort transactions such that payment ARs always come first
    	Collections.sort(allUncollecteTransactions, PAYMENT_AR_FIRST_COMPARATOR);
    	return allUncollecteTransactions;
	}

	/**
	 * Scans the whole list with no early exit, so when several agreements are flagged as default
	 * the last one wins. Returns null when none is flagged.
	 */
	public PaymentAgreementDTO getDefaultPaymentAgreement() {
		PaymentAgreementDTO defaultAgreement = null;
		for (final dk.talnotia.eclub.gl.payment.PaymentAgreementDTO paymentAgreementDTO : collectPaymentAgreements) {
			if (paymentAgreementDTO.isDefaultAgreement()) {
				defaultAgreement = paymentAgreementDTO;
			}
		}
		return defaultAgreement;
	}
}
