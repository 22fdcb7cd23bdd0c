/*
 * Describes a Finvoice clearing house to the payment framework. Most methods return fixed flags
 * and modes. Creditors are identified by two fields, IBAN and BIC. Payment agreement references
 * are built from a federated key. Full payment references, and the example shown to users, are
 * produced by DirectDebitPaymentRefHelper, with its checked exception turned into
 * IllegalArgumentException. Four boolean properties named under "Finvoice." make up the clearing
 * house properties, and creditors have no extra properties.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.fi.DirectDebitPaymentRefHelper;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FinvoiceConfiguration extends AbstractClearingHouseConfiguration {

	/**
	 * The numeric pairs match the fixed 18-character length of a Finnish IBAN and the 8- or
	 * 11-character length of a BIC.
	 */
	public static final ClearingHouseCreditorField IBAN = new ClearingHouseCreditorField(18, 18, ClearingHouseCreditorFieldType.FIELD_1, "IBAN", false, true);
	public static final ClearingHouseCreditorField BIC = new ClearingHouseCreditorField(8, 11, ClearingHouseCreditorFieldType.FIELD_2, "BIC", false, true);
	
	@Override
	public String[] getSupportedCountries() {
		return new String[] { FinvoiceConstants.COUNTRY_CODE_STRING };
	}

	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		// No bank account configuration is supplied, which is consistent with
		// isBankAccountRequired returning false.
		return null;
	}

	public boolean isPersonDetailsRequiredForPayments() {
		return true;
	}

	public boolean isFormattedDocumentsRequired() {
		return false;
	}
	
	public boolean isFormattedDocumentsSupported() {
		return false;
	}

	/**
	 * Request references come from getPaymentRequestReference, which uses the serial number alone,
	 * so a serial above 99999 would exceed this length.
	 */
	public int getFullPaymentRequestReferenceMaxLength() {
		return 5;
	}

	public String getPaymentAgreementReference(
			FederatedIntegerSubKey paymentAgreementReferenceKey,
			int sequenceNumber) {

		// The reference is the center, a literal "9", the id left-padded to 7 digits, and the sub
		// id left-padded to 2 digits. For center 12, id 345 and sub id 6 this gives "12" + "9" +
		// "0000345" + "06" = "129000034506". leftPad never truncates, so a longer id or sub id
		// makes the result longer.
		return new StringBuffer().append(paymentAgreementReferenceKey.cmpCenter)
				.append("9").append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 7, '0'))
				.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 2, '0')).toString();
	}
	
	/**
	 * With 1 + 7 + 2 fixed characters, a center of up to four digits keeps the reference from
	 * getPaymentAgreementReference within this length.
	 */
	public int getPaymentAgreementReferenceMaxLength() {
		return 14;
	}

	public boolean isPaymentAgreementRequired() {
		return true;
	}

	public boolean isAgreementSignupConfirmed() {
		return false;
	}

	public String getPaymentRequestReference(int requestSerialNumber,
			int paymentRequestRefSequence,
			FederatedIntegerSubKey paymentRequestKey,
			String paymentRequestSpecificationRef) {

		// The reference is built from requestSerialNumber alone, in decimal form.
		return String.valueOf(requestSerialNumber);
	}

	public boolean isClearingHouseReferenceUsed() {
		return true;
	}

	public IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.OPTIONAL;
	}

	public boolean isBankAccountRequired() {
		return false;
	}

	public PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGR_SENT;
	}

	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.NONE;
	}

	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.NONE;
	}

	public PaymentRequestState getPaymentRequestStateFromAgreementState(
			PaymentAgreementState existingPaymentAgreementState,PaymentRequestType paymentRequestType) {
		return PaymentRequestState.PS_NEW;
	}

	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}
	
	public List<ClearingHouseCreditorField> getCreditorFields() {
		// A new fixed-size list is returned on each call, in the order IBAN then BIC.
		return Arrays.asList(IBAN, BIC);
	}

	public boolean requiresPaperContract() {
		return false;
	}
	
	public boolean supportsElectronicSignature() {
		return false;
	}
	
	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.ZIP;
	}

	public boolean supportsMaximumDeductionAmount() {
		return false ;
	}

	public String getExampleReference(String clubleadPaymentAgreementReference) {
		try {
			// The fixed request reference "1" stands in for a real request when showing the user
			// what a reference with a check sum looks like.
			return DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(clubleadPaymentAgreementReference, "1");
		} catch (IllegalFormatException e) {
			throw new IllegalArgumentException("Failed to generate Example Reference with clubleadPaymentAgreementReference: " + clubleadPaymentAgreementReference);
		}
	}

	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
		try {
			// The helper's checked IllegalFormatException becomes an unchecked
			// IllegalArgumentException, so callers need no throws clause.
			return DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(clubleadPaymentAgreementReference, paymentrequestReference);
		} catch (IllegalFormatException e) {
			throw new IllegalArgumentException("Failed to generate Example Reference with clubleadPaymentAgreementReference: " + clubleadPaymentAgreementReference + " and paymentrequestReference: " + paymentrequestReference);
		}
	}

	public boolean supportsPaymentRequestNotification() {
		return false;
	}

	public boolean isSuccessfullPaymentNotificationSupported() {
		return true;
	}

	@Override
	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return true;
	}

	public boolean supportsRequestType(PaymentRequestType type) {
		// Only payments and representations are accepted. The enum constants are compared by
		// identity, so a null type returns false.
		return PaymentRequestType.PAYMENT == type
				|| PaymentRequestType.REPRESENTATION == type;
	}

	public boolean isDetailedSpecificationRequired() {
		return true;
	}

	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}
	
	/**
	 * The four properties share the "Finvoice." name prefix and are returned together by
	 * getClearingHouseProperties.
	 */
	public final static Property<Boolean> USE_SOAP_HEADER = new SimpleProperty<Boolean>("Finvoice.UseSoapHeader", BooleanPropertyType.NO, true);
	public final static Property<Boolean> CONCATENATE_FILES = new SimpleProperty<Boolean>("Finvoice.ConcatenateFiles", BooleanPropertyType.NO, true);
	public final static Property<Boolean> INCLUDE_PERSON_DATA = new SimpleProperty<Boolean>("Finvoice.IncludePersonData", BooleanPropertyType.NO, true);
	public final static Property<Boolean> INCLUDE_ZERO_VAT_FOR_INSTALLMENTS_AND_OVERDUE = new SimpleProperty<Boolean>("Finvoice.IncludeZeroVatForInstallmentsAndOverdue", BooleanPropertyType.NO, true);

	/**
	 * Return a list of properties for the clearinghouse configuration.
	 */
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(USE_SOAP_HEADER, CONCATENATE_FILES, INCLUDE_PERSON_DATA, INCLUDE_ZERO_VAT_FOR_INSTALLMENTS_AND_OVERDUE);
	}

	public Collection<? extends Property<?>> getCreditorProperties() {
		// Creditors get no extra properties here, only the IBAN and BIC creditor fields.
		return Collections.emptyList();
	}

	public Integer sendDaysBeforeDeduction() {
		// Not implemented
		return null;
	}

	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		// Deduction dates may be received at any time.
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}
}
