package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;

/**
 * Either a sale via a cash register and/or a payer account, or a sale rung directly to a GL
 * account. The two constructors keep these modes apart.
 */
public class SaleTarget {

	private final CashRegister cashRegister;
	private final AccountReceivable payerAccount;
	private final Account glAccount;
	private final Optional<PaymentAgreement> paymentAgreementToUseForCollection;

	public SaleTarget(
	        CashRegister cashRegister,
	        AccountReceivable payerAccount,
	        Optional<PaymentAgreement> paymentAgreementToUseForCollection) {
		// The Optional itself must not be null. Pass absent when there is no agreement.
		Preconditions.checkNotNull(paymentAgreementToUseForCollection);
		// At least one of the two is required, and both may be set.
		Preconditions
		        .checkArgument(
		                cashRegister != null || payerAccount != null,
		                "CashRegister must not be null if there is no account receivable");
		this.cashRegister = cashRegister;
		this.payerAccount = payerAccount;

		this.paymentAgreementToUseForCollection = paymentAgreementToUseForCollection;
		this.glAccount = null;
	}

	/**
	 * If a GL account is provided, the sale will be rung directly to that
	 * account. All other fields will be <code>null</code> and
	 * {@code Optional.absent()} will be returned on
	 * {@link #getPaymentAgreementToUseForCollection()}.
	 * 
	 * @param glAccount
	 */
	public SaleTarget(Account glAccount) {
		this.glAccount = glAccount;
		this.paymentAgreementToUseForCollection = Optional.absent();
		this.cashRegister = null;
		this.payerAccount = null;
	}

	public CashRegister getCashRegister() {
		return cashRegister;
	}

	public AccountReceivable getPayerAccount() {
		return payerAccount;
	}

	/**
	 * The GL account, or <code>null</code>.
	 * 
	 * @return
	 */
	public Account getGlAccount() {
		return glAccount;
	}

	/**
	 * Whatever type of sale this is, we must be able to get the center key out
	 * of it.
	 * 
	 * @return
	 * @throws NullPointerException
	 *             If no center could be determined from the input.
	 */
	public CenterKey getCenterKey() {
		// Precedence is GL account, then payer account, then cash register. When both a payer and
		// a register are set, the payer's center wins.
		if (glAccount != null) {
			return glAccount.getDTO().getKey().getCenterKey();
		}
		if (payerAccount != null) {
			return payerAccount.getKey().getCenterKey();
		}
		if (cashRegister != null) {
			return cashRegister.getCashRegisterKey().getCenterKey();
		}
		// Reachable only through the GL constructor given a null account, since the other
		// constructor requires a register or a payer.
		throw new NullPointerException("Unable to retrieve a center key");
	}

	public Optional<PaymentAgreement> getPaymentAgreementToUseForCollection() {
		return paymentAgreementToUseForCollection;
	}

	public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyToUseForCollection() {
		if (paymentAgreementToUseForCollection.isPresent()) {
			return Optional.of(paymentAgreementToUseForCollection.get().getKey());
		}
		return Optional.absent();
	}
}
