/*
 * Payment collection policy that requests the smaller of the account's debt and the invoiced
 * amount in the given transactions. It collects every uncollected transaction in the period,
 * whatever agreement is passed in. Both amounts are negative when money is owed, so a zero or
 * positive value for either gives a zero request.
 */
package dk.talnotia.eclub.gl.payment.policy;

import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;

public class BalancePolicyVariant2 extends AbstractPaymentCollectionPolicy implements BalancePolicyVariant {

	@Override
	public BigDecimal getRequestedAmount(final AccountReceivable ar, final List<AccountReceivableTransaction> arTransactions, final BigDecimal installmentAmount,
			final RefundsEnablementMode refundsEnablementMode) {
		if (ar == null) {
			throw new IllegalArgumentException("Account receivable must not be null");
		}
		final BigDecimal zero = new BigDecimal("0.0000");
		BigDecimal arBalance = ar.getBalance();
		// The balance should be negative to have something to collect
		if (arBalance.compareTo(zero) >= 0) {
			return zero;
		}
		// Only invoice and credit-note transactions count toward this sum.
		BigDecimal invoicingSum = getInvoicingSum(arTransactions);
		// The invoicing sum should be negative to have something to collect
		if (invoicingSum.compareTo(zero) >= 0) {
			return zero;
		}
		// For simplifying the calculation lets use a positive numbers
		arBalance = arBalance.negate();
		invoicingSum = invoicingSum.negate();
		// Use the smaller number
		final BigDecimal requestedAmount = invoicingSum.min(arBalance);
		return requestedAmount;
	}

	@Override
	public List<AccountReceivableTransaction> getCollectableAccountReceivableTransactions(final AccountReceivable ar, final Optional<PaymentAgreement> agreementToCollect,
			final TimeInterval timeInterval, final boolean includeDetails) throws NoTransactionsToCollectException {
		// Optional.absent() is passed instead of agreementToCollect, so transactions are not
		// filtered by agreement.
		final List<AccountReceivableTransaction> trans = getPaymentCollectionDAO().getUncollectedTransactionsInPeriod(ar.getPrimaryKey(),
				Optional.absent(), true, timeInterval, includeDetails);
		return trans;
	}

	@Override
	public String toString() {
		return "BalancePolicyVariant2";
	}
}
