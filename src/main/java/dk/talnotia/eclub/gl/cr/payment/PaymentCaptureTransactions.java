/*
 * Holds the bookkeeping records of a captured payment: the general ledger transaction, the account
 * receivable transaction keys, and one of two extras. The extra is either a credit-card
 * transaction id, or an installment plan key together with the part of the payment that settled
 * its initial amount. Each constructor fills one of these two shapes and leaves the other empty.
 * The getters return the optional parts as Guava Optionals.
 */
package dk.talnotia.eclub.gl.cr.payment;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public class PaymentCaptureTransactions implements Serializable {
	private final AccountTransaction glTransaction;
	private final List<FederatedIntegerSubKey> arTransactions;
	private final InstallmentPlanKey installmentPlanKey;
	private final Optional<FederatedIntegerKey> creditCardTransactionId;
	private final @Nullable BigDecimal paymentUsedToSettleInitialAmount;
	
	public PaymentCaptureTransactions(AccountTransaction glTransaction, List<FederatedIntegerSubKey> arTransactions, Optional<FederatedIntegerKey> creditCardTransactionId) {
		this.glTransaction = glTransaction;
		this.arTransactions = arTransactions;
		this.creditCardTransactionId = creditCardTransactionId;
		// In the card variant there is no installment plan and no settling amount, so both of
		// their getters return Optional.absent().
		this.installmentPlanKey = null;
		this.paymentUsedToSettleInitialAmount = null;
	}
	
	public PaymentCaptureTransactions(AccountTransaction glTransaction, List<FederatedIntegerSubKey> arTransactions, InstallmentPlanKey installmentPlanKey, @Nullable BigDecimal paymentUsedToSettleInitialAmount) {
		this.glTransaction = glTransaction;
		this.arTransactions = arTransactions;
		this.installmentPlanKey = installmentPlanKey;
		this.paymentUsedToSettleInitialAmount = paymentUsedToSettleInitialAmount;
		// In the installment variant the credit-card id is always absent.
		this.creditCardTransactionId = Optional.absent();
	}
	
	public AccountTransaction getGlTransaction() {
		return glTransaction;
	}
	
	public List<FederatedIntegerSubKey> getArTransactions() {
		return arTransactions;
	}
	
	public Optional<FederatedIntegerKey> getCreditCardTransactionId() {
		return creditCardTransactionId;
	}
	
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		// Null fields are wrapped with fromNullable, so callers get absent rather than null.
		return Optional.<InstallmentPlanKey>fromNullable(installmentPlanKey);
	}

	public Optional<BigDecimal> getPaymentUsedToSettleInitialAmount() {
		return Optional.fromNullable(paymentUsedToSettleInitialAmount);
	}
}
