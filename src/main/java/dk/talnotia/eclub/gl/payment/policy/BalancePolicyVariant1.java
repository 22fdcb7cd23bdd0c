package dk.talnotia.eclub.gl.payment.policy;

import com.dorviren.clublead.common.payment.RefundsEnablementMode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ARInterface;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionCaseUtil;
import dk.talnotia.eclub.gl.payment.cashcollection.ICashCollectionCase;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Requests the whole payment account debt. When the person has an open cash collection case, the
 * debt of any cash collection account is added and the case amount is subtracted.
 */
public class BalancePolicyVariant1 extends AbstractPaymentCollectionPolicy implements BalancePolicyVariant {

	private static final Logger log = LoggerFactory.getLogger(BalancePolicyVariant1.class);

	public BalancePolicyVariant1() {
		super();
	}

	@Override
	public BigDecimal getRequestedAmount(final AccountReceivable ar, final List<AccountReceivableTransaction> arTransactions, final BigDecimal installmentAmount,
			final RefundsEnablementMode refundsEnablementMode) {
		if (ar == null) {
			throw new IllegalArgumentException("Account receivable cannot be null");
		}
		final FederatedIntegerKey personKey = ar.getCustomerKey();

		// compareTo ignores scale, so a balance of 0 also counts as nothing to collect.
		final BigDecimal zero = new BigDecimal("0.0000");
		BigDecimal arBalance = ar.getBalance();
		// Requested amounts are supposed to be positive numbers like that the
		// amount available on the account seen as a negative number
		// By default the sum should be 0 or negative. If the balance is a
		// positive number,
		// i.e. we have some overpayment on payment account the request should be
		// zero as
		// the policy is don't collect anything if there is some money on payment
		// account
		if (arBalance.compareTo(zero) >= 0) {
			// The are some money on payment account - don't collect anything
			return zero;
		}
		// For simplifying the calculation let's set the debts to positive
		// numbers
		arBalance = arBalance.negate();
		// For example, a balance of -500 with a cc account balance of -200 and a case amount of
		// 300 requests 500 + 200 - 300 = 400.
		final ICashCollectionCase ccCase = getCashCollectionCase(personKey);
		log.debug("Debt on payment account: " + arBalance);
		if (ccCase == null) {
			// We don't have the case in collection hence we should request
			// the whole debt of the person
			return arBalance;
		}
		// We need to check whether the has other cash collection accounts
		// (of different type - not driven by the same collection case)
		final AccountReceivable ccAccount = ARInterface.getCashCollectionAR(personKey);
		// Debt on the cash collection account is counted only when such an account exists.
		if (ccAccount != null) {
			log.debug("Debt on cc account     : " + ccAccount.getBalance().negate());
			arBalance = arBalance.add(ccAccount.getBalance().negate());
		}
		log.debug("Total debt : " + arBalance);
		log.debug("CC case amount: " + ccCase.getAmount());
		// The result is not clamped. It can be zero or negative if the case amount exceeds the
		// total debt.
		final BigDecimal requestAmount = arBalance.subtract(ccCase.getAmount());
		log.debug("Requested amount: " + requestAmount);
		return requestAmount;
	}

	/**
	 * Returns null when no opened payment case exists for the person.
	 */
	protected ICashCollectionCase getCashCollectionCase(final FederatedIntegerKey personKey) {
		ICashCollectionCase ccCase = null;
		try {
			ccCase = CashCollectionCaseUtil.getLocalHome().findOpenedPaymentByPerson(personKey.cmpCenter, personKey.cmpId);
		} catch (final ObjectNotFoundException e) {
			return null;
		}
		return ccCase;
	}

	/**
	 * Every uncollected transaction of the account in the interval is returned, whatever agreement
	 * is passed.
	 */
	@Override
	public List<AccountReceivableTransaction> getCollectableAccountReceivableTransactions(final AccountReceivable ar,
			final Optional<PaymentAgreement> agreementToCollect, final TimeInterval timeInterval, final boolean includeDetails) throws NoTransactionsToCollectException {
		// This policy always collects all transactions
		final List<AccountReceivableTransaction> trans = getPaymentCollectionDAO().getUncollectedTransactionsInPeriod(ar.getPrimaryKey(),
				Optional.absent(), true, timeInterval, includeDetails);
		return trans;
	}

	@Override
	public String toString() {
		return "BalancePolicyVariant1";
	}
}
