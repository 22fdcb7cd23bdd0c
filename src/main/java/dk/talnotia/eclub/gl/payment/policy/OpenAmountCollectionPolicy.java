/*
 * Collects the full open amount of an account. It loads uncollected transactions for a period,
 * optionally narrowed to one payment agreement, and rejects the batch when their unsettled amounts
 * carry both signs. It then turns the sum of unsettled amounts plus an installment into the amount
 * to request. The sign check works on a TransactionUnsettledAmount view made by a static
 * conversion function, so it needs only each item's unsettled amount and a printable form.
 */
package dk.talnotia.eclub.gl.payment.policy;

import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.UnsettledPaymentTransactionsException;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;

public class OpenAmountCollectionPolicy extends AbstractPaymentCollectionPolicy {

	@Override
	public List<AccountReceivableTransaction> getCollectableAccountReceivableTransactions(
			AccountReceivable ar, Optional<PaymentAgreement> agreementToCollect, TimeInterval timeInterval, boolean includeDetails)
	throws NoTransactionsToCollectException {
		// With no agreement given, the DAO is asked with an absent key and defaultAgreement true;
		// otherwise it gets the agreement's key and that agreement's own default flag.
		Optional<FederatedIntegerSubKey> agreementToCollectKey = Optional.absent();
		boolean defaultAgreement = true;
		if (agreementToCollect.isPresent()) {
			agreementToCollectKey = Optional.of(agreementToCollect.get().getKey());
			defaultAgreement = agreementToCollect.get().isDefault();
		}

		List<AccountReceivableTransaction> trans = 
			getPaymentCollectionDAO().getUncollectedTransactionsInPeriod(ar.getPrimaryKey(), agreementToCollectKey, defaultAgreement, timeInterval, includeDetails);

		// Lists.transform returns a lazy view, so each wrapper is built as the check iterates; the
		// list returned is the unchanged DAO result.
		List<TransactionUnsettledAmount> list = Lists.transform(trans, funcConvertToTransactionUnsettledAmount);
		checkUnsettledTransactions(list);

		return trans;

	}
	
	/**
	 * Zero amounts are skipped and the first non-zero sign becomes the reference. For example, 0,
	 * 100, 50 passes, while 100 then -20 throws at -20; an empty or all-zero list passes.
	 */
	protected void checkUnsettledTransactions(List<TransactionUnsettledAmount> trans){
		
		int firstUnsettledAmountSignum = 0;
		for (TransactionUnsettledAmount transaction : trans) {
			BigDecimal unsettledAmount = transaction.getUnsettledAmount();
			int signum = unsettledAmount.signum();
			if (signum == 0) {
				continue;
			}
			if (firstUnsettledAmountSignum == 0){
				firstUnsettledAmountSignum = signum;
			} else {
				if (firstUnsettledAmountSignum != signum){
					throw new UnsettledPaymentTransactionsException("The account has an unsettled transaction " +
								transaction + " while collecting " + trans);
				}
			}
		}
		
	}
	
	interface TransactionUnsettledAmount {
		BigDecimal getUnsettledAmount();
		String toString();
	}
	
	private static final Function<AccountReceivableTransaction, TransactionUnsettledAmount> funcConvertToTransactionUnsettledAmount = new Function<AccountReceivableTransaction, TransactionUnsettledAmount>() {
		@Override
		public TransactionUnsettledAmount apply(final AccountReceivableTransaction value) {
			// Each wrapper reads the transaction's unsettled amount on every call rather than
			// storing it, and prints the transaction id with that amount.
			return new TransactionUnsettledAmount() {

				@Override
				public BigDecimal getUnsettledAmount() {
					return value.getUnsettledAmount();
				}

				@Override
				public String toString() {
					return MoreObjects.toStringHelper(this).add("key", value.getId()).add("unsettledAmount", value.getUnsettledAmount()).toString();

				}
			};
		}
	};


	@Override
	public BigDecimal getRequestedAmount(AccountReceivable ar,
			List<AccountReceivableTransaction> transactions,
			BigDecimal installmentAmount,
			RefundsEnablementMode refundsEnablementMode)
	throws UnsettledPaymentTransactionsException {
		if (ar == null)
			throw new IllegalArgumentException("Account receivable cannot be null");

		BigDecimal requestedAmount = Prices.ZERO;
		for (AccountReceivableTransaction transaction : transactions) {
			BigDecimal unsettledAmount = transaction.getUnsettledAmount();
			requestedAmount = requestedAmount.add(unsettledAmount);
		}
		// Example: unsettled -100 and -50 with installment 0 sum to -150, so 150 is returned. A
		// sum of 30 returns zero when refunds are not permitted and -30 when they are; a sum of
		// zero returns zero.
		requestedAmount = requestedAmount.add(installmentAmount);
		if (requestedAmount.signum() > 0 && !refundsEnablementMode.isRefundPermitted()) {
			return Prices.ZERO;
		} else {
			return requestedAmount.negate();
		}

	}

	@Override
	public boolean isManualCollectionAllowed() {
		return true;
	}
	
	@Override
	public String toString() {
		return "OpenAmountCollectionPolicy";
	}

}
