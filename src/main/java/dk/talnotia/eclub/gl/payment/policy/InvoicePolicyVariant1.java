/*
 * Applies invoice-based collection rules on top of AbstractPaymentCollectionPolicy. It fetches an
 * account's uncollected invoice and credit-note transactions for a period and derives the amount
 * to request from their invoicing sum. When transactions are marked as collected or reverted, it
 * keeps due dates and collection state in step. The mark and revert overrides always run the
 * inherited step first, then adjust due dates through the payment collection DAO.
 */
package dk.talnotia.eclub.gl.payment.policy;

import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableState;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;

public class InvoicePolicyVariant1 extends AbstractPaymentCollectionPolicy implements InvoicePolicyVariant {

	@Override
	public BigDecimal getRequestedAmount(AccountReceivable ar, List<AccountReceivableTransaction> arTransactions, BigDecimal installmentAmount, RefundsEnablementMode refundsEnablementMode) {
		if (ar == null)
			throw new IllegalArgumentException("Account receivable and minimum requested amount can not be null");
		
		// The test uses compareTo, which ignores scale, so the four-digit scale only shapes the
		// zero that is returned.
		BigDecimal zero = new BigDecimal("0.0000");
		BigDecimal invoicingSum = getInvoicingSum(arTransactions);
		// A positive sum yields zero; otherwise the sign is flipped. For example, a sum of
		// -250.0000 gives 250.0000 and a sum of 0 gives 0.
		if (invoicingSum.compareTo(zero) > 0 ) {
			return zero;
		} else {
			return invoicingSum.negate();
		}
	}

	@Override
	public List<AccountReceivableTransaction> getCollectableAccountReceivableTransactions(AccountReceivable ar, Optional<PaymentAgreement> agreementToCollect, TimeInterval timeInterval, boolean includeDetails) throws NoTransactionsToCollectException {
		List<AccountReceivableTransaction> trans = getPaymentCollectionDAO()
		.getUncollectedInvoiceAndCreditNoteTransactionsInPeriod(ar.getPrimaryKey(), timeInterval, includeDetails);
		return trans;
	}

	@Override
	public void revertCollectedAccountReceivableTransactions(FederatedIntegerSubKey prs, AccountReceivable ar, TimeInterval timeInterval) {
		super.revertCollectedAccountReceivableTransactions(prs, ar, timeInterval);
		// Installment plans keep their due dates; for every other account type the due dates in
		// the interval are reset to null after the inherited revert.
		if (AccountReceivableType.INSTALLMENT_PLAN != ar.getARType()) { 
			getPaymentCollectionDAO().setTransactionsDueDateInPeriod(ar.getPrimaryKey(), null, timeInterval);
		}
	}

	@Override
	public void markAccountReceivableTransactionsAsCollected(List<AccountReceivableTransaction> arTransactions, TimeInterval timeInterval, SimpleDate dueDate, FederatedIntegerSubKey prs) {
		super.markAccountReceivableTransactionsAsCollected(arTransactions, timeInterval, dueDate, prs);
		// The empty check guards get(0); the first transaction's id is then passed with the due
		// date for the whole interval.
		if (!arTransactions.isEmpty()) {
			AccountReceivableTransaction transaction = arTransactions.get(0);
			 getPaymentCollectionDAO().setTransactionsDueDateInPeriod(transaction.getId(), dueDate,timeInterval);
		}
	}

	@Override
	public void markAccountAsCollected(AccountReceivable ar, TimeInterval collectInterval) {
		// The collected-until mark always moves to the interval's stop, but the state only
		// advances from transferred-not-collected to transferred-collected; other states are left
		// unchanged.
		ar.setCollectedUntil(collectInterval.getStop());
		if (ar.getState().equals(AccountReceivableState.AR_TRANSFERRED_NOT_COLLECTED)) {
           ar.setState(AccountReceivableState.AR_TRANSFERRED_COLLECTED);
		}
	}
	
	@Override
	public boolean isManualCollectionAllowed() {
		return true;
	}

	@Override
	public String toString() {
		return "InvoicePolicyVariant1";
	}
}
