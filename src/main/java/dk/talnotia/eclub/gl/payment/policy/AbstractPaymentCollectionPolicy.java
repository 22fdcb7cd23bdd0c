/*
 * Base for payment collection policies that handles the shared collection bookkeeping, while
 * subclasses decide the requested amount and which transactions to collect. Through one lazily
 * created PaymentCollectionDAO, it marks transactions and fees as collected, marks cash transfers,
 * and reverts payment requests. It also advances an account's collected-until mark.
 * getInvoicingSum totals the invoice and credit-note transactions for subclasses that compare
 * invoiced amounts with the balance. Manual collection is refused unless a subclass overrides
 * isManualCollectionAllowed.
 */
package dk.talnotia.eclub.gl.payment.policy;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableState;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.payment.PaymentCollectionDAO;
import dk.talnotia.eclub.gl.payment.PaymentCollectionPolicy;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractPaymentCollectionPolicy implements PaymentCollectionPolicy {

	/**
	 * Null until getPaymentCollectionDAO first runs, which then creates the DAO and keeps it for
	 * this policy instance.
	 */
	private PaymentCollectionDAO paymentCollectionDAO = null;

	protected AbstractPaymentCollectionPolicy() {
		super();
	}

	protected PaymentCollectionDAO getPaymentCollectionDAO() {
		if (this.paymentCollectionDAO == null) {
			this.paymentCollectionDAO = new PaymentCollectionDAO();
		}
		return this.paymentCollectionDAO;
	}

	public static BigDecimal getInvoicingSum(final List<AccountReceivableTransaction> arTransactions) {
		// Both totals start at scale four, and BigDecimal addition keeps the larger scale. Adding
		// 100.5 therefore yields 100.5000.
		BigDecimal invoiceTotal = new BigDecimal("0.0000");
		BigDecimal creditNotesTotal = new BigDecimal("0.0000");
		for (final AccountReceivableTransaction transaction : arTransactions) {
			// Only transactions with an INVOICE or CREDIT_NOTE ref are counted; those without a
			// ref or with any other type are skipped.
			if ((transaction.getRef() != null) && (transaction.getRef().getType() == ARTransactionRefType.INVOICE)) {
				invoiceTotal = invoiceTotal.add(transaction.getAmount());
			} else if ((transaction.getRef() != null) && (transaction.getRef().getType() == ARTransactionRefType.CREDIT_NOTE)) {
				creditNotesTotal = creditNotesTotal.add(transaction.getAmount());
			}
		}
		// Credit notes are added rather than subtracted, so their stored sign decides their
		// effect. For example, an invoice of -100 and a credit note of 30 give -70.
		final BigDecimal invoicingSum = invoiceTotal.add(creditNotesTotal);
		return invoicingSum;
	}

	@Override
	public boolean isManualCollectionAllowed() {
		return false;
	}

	@Override
	public void revertCollectedAccountReceivableTransactions(final FederatedIntegerSubKey prs, final AccountReceivable ar, final TimeInterval timeInterval) {
		// Only the request specification key is used; the account and interval are not consulted
		// in this default.
		getPaymentCollectionDAO().revertPaymentRequest(prs);

	}

	@Override
	public void markAccountReceivableTransactionsAsCollected(final List<AccountReceivableTransaction> arTransactions, final TimeInterval timeInterval,
			final SimpleDate dueDate, final FederatedIntegerSubKey prs) {
		final PaymentCollectionDAO dao = getPaymentCollectionDAO();
		for (final AccountReceivableTransaction accountReceivableTransaction : arTransactions) {
			// Each transaction is tied to the request specification and then given the due date,
			// which takes two DAO calls per transaction.
			dao.markARTransAsCollected(accountReceivableTransaction.getId(), prs);
			dao.setTransactionDueDate(accountReceivableTransaction.getId(), dueDate);
		}
	}

	@Override
	public final void markCollectionFeeAsCollected(final AccountReceivableTransaction arTransaction, final FederatedIntegerSubKey reqSpecKey,
			final SimpleDate dueDate) {
		// The method is final, so every policy marks collection fees the same way as ordinary
		// transactions.
		getPaymentCollectionDAO().markARTransAsCollected(arTransaction.getId(), reqSpecKey);
		getPaymentCollectionDAO().setTransactionDueDate(arTransaction.getId(), dueDate);
	}

	@Override
	public void markCashTransferTransactionsAsTransferCollected(final List<AccountReceivableTransaction> createdTransferTransactions,
			final SimpleDate invoiceDueDate, final FederatedIntegerSubKey prsKey) {
		for (final AccountReceivableTransaction transaction : createdTransferTransactions) {
			// A null due date or key is passed as an absent Optional rather than causing a
			// failure.
			getPaymentCollectionDAO().markTransferTransactionAsTransferCollected(transaction.getId(), ArTransactionCollectionState.TRANSFER_CASH_TO_PAYMENT_ACCOUNT,
					Optional.fromNullable(invoiceDueDate), Optional.fromNullable(prsKey));
		}
	}

	// Default implementation for identifying next investigation period beginning
	@Override
	public void markAccountAsCollected(final AccountReceivable ar, final TimeInterval collectInterval) {
		// The lookup searches the account for its earliest uncollected transaction within
		// collectInterval.
		final Long earliestEntryTimeForUncollectedTransaction = getPaymentCollectionDAO().getEarliestEntryTimeForUncollectedTransaction(
				ar.getPrimaryKey(), collectInterval);
		if (earliestEntryTimeForUncollectedTransaction == null) {
			ar.setCollectedUntil(collectInterval.getStop());
			// null means that there is no longer uncollected transactions
			// Status flag must change now
			if (ar.getState().equals(AccountReceivableState.AR_TRANSFERRED_NOT_COLLECTED)) {
				ar.setState(AccountReceivableState.AR_TRANSFERRED_COLLECTED);
			}
		} else {
			// The mark stops just before the earliest uncollected entry so the next run picks it
			// up. With stop 1000 and an earliest entry at 600, collectedUntil becomes 599. With an
			// earliest entry at 1200, it stays 1000.
			ar.setCollectedUntil(Math.min(earliestEntryTimeForUncollectedTransaction - 1, collectInterval.getStop()));
		}
	}
}
