/*
 * Carries the input for creating an agreement paid by invoice, with no bank account, no completion
 * method and no external payer authorization. It offers the same CreateAgreementInterface getters
 * as the bank-account variant, but several of them return constants. The shorter constructor
 * delegates to the full one with state CS_AGR_CREATED and null ended fields. The individual
 * deduction day arrives as an Optional and is unwrapped once in the constructor.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.jdt.annotation.Nullable;

public class CreateInvoiceAgreementDTO implements CreateAgreementInterface {

	private static final long serialVersionUID = -2639458268108118551L;

	private final ClearingHouseCreditorPK clearingHouseCreditorKey;

	private final int paymentCycleConfigKey;

	private UserInterfaceType userInterfaceType;

	private final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration;

	private final Boolean ignoreMissingAgreement;

	private final PaymentAgreementState state;

	private final SimpleDate endedDate;

	private final String endedReasonCode;

	private final String endedReasonText;

	private final boolean isDefaultAgreement;

	private final Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey;

	private final boolean useElectronicInvoicing;

	/**
	 * Not final, because the constructor assigns it only when a day is present; otherwise it stays
	 * null.
	 */
	private IndividualDeductionDay individualDeductionDay;

	/**
	 * May be null; getCreditCardType wraps it.
	 */
	private @Nullable CreditCardType creditCardType;

	public CreateInvoiceAgreementDTO(ClearingHouseCreditorPK clearingHouseCreditorKey, int paymentCycleConfigKey, UserInterfaceType userInterfaceType, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, PaymentAgreementState state, SimpleDate endedDate, String endedReasonCode, String endedReasonText, Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, Optional<IndividualDeductionDay> individualDeductionDayAsOptional, boolean isDefaultAgreement, boolean useElectronicInvoicing, final CreditCardType creditCardType) {
		this.clearingHouseCreditorKey = clearingHouseCreditorKey;
		this.paymentCycleConfigKey = paymentCycleConfigKey;
		this.userInterfaceType = userInterfaceType;
		this.paymentRequestApprovalConfiguration = paymentRequestApprovalConfiguration;
		this.ignoreMissingAgreement = ignoreMissingAgreement;
		this.state = state;
		this.endedDate = endedDate;
		this.endedReasonCode = endedReasonCode;
		this.endedReasonText = endedReasonText;
		this.paymentAgreementToReplaceKey = paymentAgreementToReplaceKey;
		this.isDefaultAgreement = isDefaultAgreement;
		this.useElectronicInvoicing = useElectronicInvoicing;
		// Both a null Optional and an absent one leave the field null. For example,
		// Optional.absent() makes getIndividualDeductionDay return null, while a present day is
		// stored as is.
		if (individualDeductionDayAsOptional!=null && individualDeductionDayAsOptional.isPresent()){
			individualDeductionDay = individualDeductionDayAsOptional.get();
		}
		this.creditCardType = creditCardType;
	}

	public CreateInvoiceAgreementDTO(ClearingHouseCreditorPK clearingHouseCreditorKey, int paymentCycleConfigKey, UserInterfaceType userInterfaceType, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, Optional<FederatedIntegerSubKey> paymentAgreementToReplaceKey, Optional<IndividualDeductionDay> individualDeductionDay, boolean isDefaultAgreement, boolean useElectronicInvoice, final CreditCardType creditCardType) {
		// Fixes the state to CS_AGR_CREATED and passes null for the ended date, code and text.
		this(clearingHouseCreditorKey, paymentCycleConfigKey, userInterfaceType, paymentRequestApprovalConfiguration, ignoreMissingAgreement, PaymentAgreementState.CS_AGR_CREATED, null, null, null, paymentAgreementToReplaceKey, individualDeductionDay, isDefaultAgreement, useElectronicInvoice, creditCardType);
	}

	@Override
	public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
		return this.clearingHouseCreditorKey;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int getPaymentCycleConfigKey() {
		return this.paymentCycleConfigKey;
	}

	@Override
	public UserInterfaceType getUserInterfaceType() {
		return userInterfaceType;
	}

	@Override
	public boolean isPayerGivesAutorizationExternally() {
		// Constant false; invoice agreements take no authorization from the payer.
		return false;
	}

	@Override
	public boolean supportAgreementContract() {
		// Constant false, unlike the bank-account variant.
		return false;
	}

	@Override
	public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
		return this.paymentRequestApprovalConfiguration;
	}

	/**
	 * Returns the Boolean as passed in, which can be null.
	 */
	public Boolean getIgnoreMissingAgreement() {
		return this.ignoreMissingAgreement;
	}

	@Override
	public PaymentAgreementState getState() {
		return this.state;
	}

	@Override
	public PaymentAgreementCompletionMethod getCompletionMethod() {
		// Always null, so callers of this interface method must handle a missing completion
		// method.
		return null;
	}

	public SimpleDate getEndedDate() {
		return this.endedDate;
	}

	public String getEndedReasonCode() {
		return this.endedReasonCode;
	}

	public String getEndedReasonText() {
		return this.endedReasonText;
	}

	@Override
	public Optional<FederatedIntegerSubKey> getPaymentAgreementToReplaceKey() {
		return paymentAgreementToReplaceKey;
	}

	@Override
	public boolean isDefaultAgreement() {
		return isDefaultAgreement;
	}

	@Override
	public IndividualDeductionDay getIndividualDeductionDay() {
		return this.individualDeductionDay;
	}

	@Override
	public BankAccount getBankAccount() {
		// Always null, because this agreement type holds no bank account.
		return null;
	}

	@Override
	public boolean useElectronicInvoicing() {
		// Taken from the constructor flag, unlike the bank-account variant, which always returns
		// false.
		return useElectronicInvoicing;
	}

	public Optional<CreditCardType> getCreditCardType() {
		// Absent when the constructor received a null card type.
		return Optional.fromNullable(creditCardType);
	}

}
