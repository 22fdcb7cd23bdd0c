/*
 * Describes the Polish (PL) EFT clearing house to the shared clearing house code: the supported
 * country, the bank account rules, the creditor fields to collect, which optional features are on,
 * and how references are built. Most methods return fixed values. Agreement references are built
 * from the three parts of a federated key, and payment request references from a serial number.
 * The full reference joins the two. New agreements start in CS_AGR_SENT, and that state already
 * maps to PS_NEW, so payments can be requested before any confirmation arrives.
 */
package dk.talnotia.eclub.gl.payment.eft.pl;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.PL.PLBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PLElixirConfiguration extends AbstractClearingHouseConfiguration {

	public static final ClearingHouseCreditorField NIP = new ClearingHouseCreditorField(
			10, 10, ClearingHouseCreditorFieldType.FIELD_1, "nip", true, true);
	public static final ClearingHouseCreditorField OUTGOING_ACCOUNT_NUMBER = new ClearingHouseCreditorField(
			2, 26, ClearingHouseCreditorFieldType.FIELD_2, "outgoingAccountNumber", false, true);

	/**
	 * PLElixirIncomingFileHandler stores the creditor account it rebuilds from each incoming row
	 * under this field.
	 */
	public static final ClearingHouseCreditorField INCOMING_ACCOUNT_NUMBER = new ClearingHouseCreditorField(
			2, 26, ClearingHouseCreditorFieldType.FIELD_3, "incomingAccountNumber", true, false);
	public static final ClearingHouseCreditorField NAME = new ClearingHouseCreditorField(
			2, 50, ClearingHouseCreditorFieldType.FIELD_4, "name", true, false);
	public static final ClearingHouseCreditorField ADDRESS_1 = new ClearingHouseCreditorField(
			2, 50, ClearingHouseCreditorFieldType.FIELD_5, "address1", true, false);
	public static final ClearingHouseCreditorField ADDRESS_2 = new ClearingHouseCreditorField(
			2, 50, ClearingHouseCreditorFieldType.FIELD_6, "address2", true, false);

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "PL" };
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		return new PLBankAccountConfigurationFactory().get();
	}

	public boolean isPersonDetailsRequiredForPayments() {
		return true;
	}

	public boolean isFormattedDocumentsRequired() {
		return false;
	}

	public boolean isDetailedSpecificationRequired() {
		return false;
	}

	public boolean isFormattedDocumentsSupported() {
		return false;
	}

	/**
	 * 31 is the limit for both the full reference and the agreement reference. When the key parts
	 * fit their padding, the references built below are 13 and 4 characters, so a full reference
	 * is 17.
	 */
	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 31;
	}

	@Override
	public String getFullPaymentReference(
			String clubleadPaymentAgreementReference,
			String paymentrequestReference) {
		// Plain concatenation with no separator: agreement 0850000102403 and request 0007 give
		// 08500001024030007.
		return clubleadPaymentAgreementReference + paymentrequestReference;
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 31;
	}

	public boolean isPaymentAgreementRequired() {
		return true;
	}

	public boolean isAgreementSignupConfirmed() {
		return false;
	}

	public boolean isClearingHouseReferenceUsed() {
		return true;
	}

	public IdentityNumberMode getIdentityNumberMode() {
		return null;
	}

	public boolean isBankAccountRequired() {
		return true;
	}

	/**
	 * New agreements start as sent rather than confirmed. getPaymentRequestStateFromAgreementState
	 * still gives PS_NEW for this state, so payment requests can be created for them straight
	 * away.
	 */
	public PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGR_SENT;
	}

	public AgreementSignupSendType getAgreementSignupSendType() {
		return null;
	}

	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return null;
	}

	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {

		// Arrays.asList gives a fixed-size list, so callers can't add or remove fields. The fields
		// come back in the order written here.
		return Arrays.asList(new ClearingHouseCreditorField[] { NIP,
				OUTGOING_ACCOUNT_NUMBER, INCOMING_ACCOUNT_NUMBER, NAME,
				ADDRESS_1, ADDRESS_2 });
	}

	public boolean requiresPaperContract() {
		return true;
	}

	public boolean supportsElectronicSignature() {
		return false;
	}

	public MIMEType getOutgoingFileMimeType() {
		// Matches the comma-separated text that PLElixirOutgoingFile builds.
		return MIMEType.CSV;
	}

	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	public String getExampleReference(String clubleadPaymentAgreementReference) {
		return clubleadPaymentAgreementReference;
	}

	public boolean supportsPaymentRequestNotification() {
		return false;
	}

	public boolean isSuccessfullPaymentNotificationSupported() {
		return true;
	}

	public boolean isInvalidAgreementCollectionSupported() {
		return true;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return false;
	}
	
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Only ordinary payments and representations are accepted; every other request type gives
		// false.
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
	}
	
	@Override
	public String getPaymentRequestReference(int requestSerialNumber,
			int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, 
			String paymentRequestSpecificationRef) {
		// Only the serial number is used. It is zero-padded to four digits, so 7 gives 0007, and a
		// serial above 9999 keeps all its digits because leftPad never truncates.
		return StringUtils.leftPad(requestSerialNumber + "", 4, '0');
	}

	/*
	 * In this case it's the reference we decide the paymentAgreement identifier should be
	 */
	public String getPaymentAgreementReference(
			FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		
		// Joins the key's center, id and sub id, zero-padded to 4, 7 and 2 digits. The key (850,
		// 1024, 3) gives 0850 + 0001024 + 03 = 0850000102403. The sequence number is not used, and
		// a part wider than its padding is kept whole, which lengthens the reference.
		final String referenceCenter = paymentAgreementReferenceKey.cmpCenter +"";
		final String referenceId = paymentAgreementReferenceKey.cmpId +"";
		final String referenceSubId = paymentAgreementReferenceKey.cmpSubId +"";
		final StringBuffer prefill = new StringBuffer(StringUtils.leftPad(referenceCenter, 4, '0'));
		prefill.append(StringUtils.leftPad(referenceId + "", 7, '0'));
		prefill.append(StringUtils.leftPad(referenceSubId + "", 2, '0'));
		return prefill.toString();
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(
			PaymentAgreementState state, PaymentRequestType type) {
		// Only a sent or confirmed agreement allows a new request; any other state gives null, and
		// the request type is never consulted.
		if (state!=PaymentAgreementState.CS_AGR_SENT && state!=PaymentAgreementState.CS_AGREEMENT){
			return null;
		}
		return PaymentRequestState.PS_NEW;
	}

	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// An immutable empty list, unlike getCreditorProperties, which returns a new mutable list
		// on each call.
		return Collections.emptyList();
	}

	
	public Collection<? extends Property<?>> getCreditorProperties() {
		return new ArrayList<Property<?>>();
	}

	public static void main(String[] args) {
		PLElixirConfiguration config = new PLElixirConfiguration();
		FederatedIntegerSubKey key = new FederatedIntegerSubKey(850, 1024, 3);
	}

	public Integer sendDaysBeforeDeduction() {
		return null;
	}

	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}	
}
