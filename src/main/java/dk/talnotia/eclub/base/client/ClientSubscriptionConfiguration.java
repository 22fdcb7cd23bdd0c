/*
 * Immutable, serializable subscription-sale settings: a few booleans, a maximum debit amount and
 * one stored PrintContractPolicy. The policy is exposed directly and through five predicates, each
 * testing it against one constant. Because each predicate calls equals on the constant, a null
 * policy makes all five return false instead of throwing.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.server.base.PrintContractPolicy;

import java.io.Serializable;
import java.math.BigDecimal;

public final class ClientSubscriptionConfiguration implements Serializable {

	private final boolean substitutionMailEnabled;
	private final PrintContractPolicy printContract;
	private final boolean signClipcardContractBeforeSale;
	private final boolean paymentAgreementIncludedInSubscriptionContract;
	private final boolean limitSubscriptionListToRebated;
	private final boolean autoCommitSubscriptionSaleNoPayment;
	private final BigDecimal maxDebitAmount;

	public ClientSubscriptionConfiguration(final boolean substitutionMailEnabled, final PrintContractPolicy printContract,
			final boolean signClipcardContractBeforeSale, final boolean paymentAgreementIncludedInSubscriptionContract,
			final boolean limitSubscriptionListToRebated, final boolean autoCommitSubscriptionSaleNoPayment, final BigDecimal maxDebitAmount) {
		this.substitutionMailEnabled = substitutionMailEnabled;
		this.printContract = printContract;
		this.signClipcardContractBeforeSale = signClipcardContractBeforeSale;
		this.paymentAgreementIncludedInSubscriptionContract = paymentAgreementIncludedInSubscriptionContract;
		this.limitSubscriptionListToRebated = limitSubscriptionListToRebated;
		this.autoCommitSubscriptionSaleNoPayment = autoCommitSubscriptionSaleNoPayment;
		this.maxDebitAmount = maxDebitAmount;
	}

	public boolean isSubscriptionMailEnabled() {
		return substitutionMailEnabled;
	}

	public boolean isPrintContractAfterSale() {
		// The constant is the receiver, so a null printContract gives false rather than a
		// NullPointerException. The same pattern holds in the four predicates below.
		return PrintContractPolicy.AFTER_SALE.equals(printContract);
	}

	public boolean isPrintContractBeforeSale() {
		return PrintContractPolicy.BEFORE_SALE.equals(printContract);
	}

	public boolean isPrintContractDisabled() {
		return PrintContractPolicy.NO_PRINT.equals(printContract);
	}

	public boolean isGenerateAndSignAfterSale() {
		return PrintContractPolicy.GENERATE_AND_SIGN_AFTER_SALE.equals(printContract);
	}

	public boolean isGenerateSignAndPrintAfterSale() {
		return PrintContractPolicy.GENERATE_SIGN_AND_PRINT_AFTER_SALE.equals(printContract);
	}

	/**
	 * Gives callers the raw policy, which can hold values the five predicates do not test, and
	 * which can be null.
	 */
	public PrintContractPolicy getPrintContractPolicy() {
		return printContract;
	}

	public boolean isSignClipcardContractBeforeSale() {
		return signClipcardContractBeforeSale;
	}

	public boolean getPaymentAgreementIncludedInSubscriptionContract() {
		return paymentAgreementIncludedInSubscriptionContract;
	}

	public boolean isLimitSubscriptionListToRebated() {
		return limitSubscriptionListToRebated;
	}

	public boolean isAutoCommitSubscriptionSaleNoPayment() {
		return autoCommitSubscriptionSaleNoPayment;
	}

	/**
	 * Stored as given, with no null or sign check.
	 */
	public BigDecimal getMaxDebitAmount() {
		return maxDebitAmount;
	}
}
