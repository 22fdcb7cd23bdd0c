/*
 * Serializable contract for the inputs needed to create a payment agreement: creditor, payment
 * cycle configuration, user interface, deduction day, bank account, approval configuration, state,
 * completion method and several flags. Implementations must supply every method except
 * getBillingAddress.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.person.postal.SavePostalAddressDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import java.io.Serializable;

public interface CreateAgreementInterface extends Serializable {

	public ClearingHouseCreditorPK getClearingHouseCreditorKey();

	public int getPaymentCycleConfigKey();

	public UserInterfaceType getUserInterfaceType();

	/**
	 * This is Guava's Optional, while getBillingAddress uses java.util.Optional.
	 */
	public Optional<FederatedIntegerSubKey> getPaymentAgreementToReplaceKey();

	public boolean isDefaultAgreement();

	public boolean isPayerGivesAutorizationExternally();

	public boolean supportAgreementContract();

	public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration();

	public IndividualDeductionDay getIndividualDeductionDay();

	public BankAccount getBankAccount();
	
	public boolean useElectronicInvoicing();

	public PaymentAgreementState getState();
        
    /**
     * The default returns an empty Optional, so implementations with no address need not override
     * it.
     */
    default java.util.Optional<SavePostalAddressDTO> getBillingAddress() {
        return java.util.Optional.empty();
    }

	public PaymentAgreementCompletionMethod getCompletionMethod();
}
