/*
 * Describes a Canadian EFT clearing house by giving fixed answers to the configuration questions
 * of AbstractClearingHouseConfiguration, and defines the layout of its payment references. A full
 * payment reference is a 15-character agreement reference, right-padded with spaces, followed by a
 * 4-digit request reference, 19 characters in all. getPaymentAgreementReference and
 * getPaymentRequestReference build the two halves, and getFullPaymentReference joins them. The
 * parse methods split a full reference back at position 15. The static helpers read these lengths
 * through a private shared instance, because the length getters are instance methods.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.IntegerProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.StringProperty;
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
import dk.talnotia.eclub.localization.CA.CABankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The configuration for TD clearing house for Canada.
 * 
 */
public final class TDClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

	public static final Charset CHARSET = Charset.forName("UTF-8");

	/**
	 * The four creditor fields, returned in this order by getCreditorFields; each carries its own
	 * ClearingHouseCreditorFieldType, from FIELD_2 through FIELD_5.
	 */
	public static class CreditorFields {

		public static final ClearingHouseCreditorField INSTITUTION_ID = new ClearingHouseCreditorField(4, 4,
				ClearingHouseCreditorFieldType.FIELD_2, "institutionId", true, true);

		public static final ClearingHouseCreditorField ACCOUNT_NUMBER = new ClearingHouseCreditorField(4, 12,
				ClearingHouseCreditorFieldType.FIELD_3, "accountNumber", true, true);

		public static final ClearingHouseCreditorField TRANSIT_NUMBER = new ClearingHouseCreditorField(2, 5,
				ClearingHouseCreditorFieldType.FIELD_4, "transitNumber", true, true);

		public static final ClearingHouseCreditorField COMPANY_NAME = new ClearingHouseCreditorField(4, 30,
				ClearingHouseCreditorFieldType.FIELD_5, "companyName", true, true);

	}

	/**
	 * Clearing-house level properties returned by getClearingHouseProperties; no creditor-level
	 * properties are defined, so getCreditorProperties returns an empty list.
	 */
	public static class PropertyFields {

		public static final Property<Integer> CPA_CODE = new IntegerProperty("CPA_CODE");

		public static final Property<String> AGREEMENT_DATA_SUPPLIER_ID = new StringProperty("AGREEMENT_DATA_SUPPLIER_ID");

		public static final Property<String> SHORT_COMPANY_NAME = new StringProperty("SHORT_COMPANY_NAME");

	}

	/** For instance to be used in static methods. */
	private static final TDClearingHouseConfiguration INTERNAL_INSTANCE = new TDClearingHouseConfiguration();

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "CA" };
	}

	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Lists.newArrayList(PropertyFields.CPA_CODE, PropertyFields.AGREEMENT_DATA_SUPPLIER_ID,
				PropertyFields.SHORT_COMPANY_NAME);
	}

	public Collection<? extends Property<?>> getCreditorProperties() {
		return Lists.newArrayList();
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Arrays.asList(CreditorFields.INSTITUTION_ID, CreditorFields.ACCOUNT_NUMBER,
				CreditorFields.TRANSIT_NUMBER, CreditorFields.COMPANY_NAME);
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		// A new factory is created on each call and asked for the Canadian bank account
		// configuration.
		BankAccountConfiguration bac = new CABankAccountConfigurationFactory().get();
		return bac;
	}

	public boolean isPersonDetailsRequiredForPayments() {
		return false;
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

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		// The request half of the reference is four characters, which matches the zero-padded
		// serial built by getPaymentRequestReference.
		return 4;
	}

	public int getFullPaymentReferenceMaxLength() {
		// 15 + 4 = 19. The agreement-key parse requires exactly this length, and the static parse
		// helpers accept it as an upper bound.
		return getPaymentAgreementReferenceMaxLength() + getFullPaymentRequestReferenceMaxLength();
	}

	@Override
	public String getFullPaymentReference(String agreementRef, String requestRef) {
		Preconditions.checkNotNull(agreementRef);
		Preconditions.checkNotNull(requestRef);
		// Padding the agreement part with trailing spaces to 15 makes the request part start at
		// index 15; e.g. agreement "ABC" and request "0001" give "ABC", 12 spaces, then "0001".
		return StringUtils.rightPad(agreementRef, getPaymentAgreementReferenceMaxLength(), " ") + requestRef;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber,
			FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		// The serial must be positive, and the other three arguments do not affect the result; the
		// serial is left-padded with zeros to four digits, so 7 becomes "0007".
		Preconditions.checkArgument(requestSerialNumber > 0);
		return StringUtils.leftPad(String.valueOf(requestSerialNumber), 4, '0');
	}

	public String getPaymentAgreementReference(FederatedIntegerSubKey agreementId, int sequenceNumber) {
		Preconditions.checkNotNull(agreementId);
		StringBuilder builder = new StringBuilder();
		// Builds 15 digits from the key: the centre padded to 4, the id to 8 and the sub-id to 3.
		// For example, centre 12, id 345 and sub-id 7 give "0012" + "00000345" + "007". The
		// sequenceNumber argument does not enter the result.
		builder.append(StringUtils.leftPad(String.valueOf(agreementId.cmpCenter), 4, '0'));
		builder.append(StringUtils.leftPad(String.valueOf(agreementId.cmpId), 8, '0'));
		builder.append(StringUtils.leftPad(String.valueOf(agreementId.cmpSubId), 3, '0'));
		return builder.toString();
	}

	public FederatedIntegerSubKey parseFullPaymentReferenceToAgreementKey(String reference) {
		Preconditions.checkNotNull(reference);
		// Only a full 19-character reference passes. The agreement half is then cut into the same
		// 4/8/3 digit slices that getPaymentAgreementReference wrote, so "0012000003450070005"
		// yields the key (12, 345, 7). A non-numeric slice makes Integer.parseInt throw
		// NumberFormatException.
		Preconditions.checkArgument(reference.length() == INTERNAL_INSTANCE.getFullPaymentReferenceMaxLength());

		String agreementRef = parseFullPaymentReferenceToAgreementReference(reference);

		int center = Integer.parseInt(agreementRef.substring(0, 4));
		int id = Integer.parseInt(agreementRef.substring(4, 12));
		int subId = Integer.parseInt(agreementRef.substring(12, 15));

		return new FederatedIntegerSubKey(center, id, subId);
	}

	public int parseFullPaymentReferenceToRequestSerial(String reference) {
		// Parses the characters after position 15 as an integer, so a reference ending in "0005"
		// gives 5. A reference of 15 characters or fewer makes the helper return null, and
		// Integer.parseInt then throws NumberFormatException.
		String requestRef = parseFullPaymentReferenceToPaymentRequestReference(reference);
		return Integer.parseInt(requestRef);
	}

	public static String formatNewAgreementPaymentReference(String agreementRef) {
		// Builds the reference for an agreement that has no payment request yet: the agreement
		// part is padded with spaces to 15, and "0000" stands in the request slot.
		agreementRef = StringUtils.rightPad(agreementRef, INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength(),
				' ');
		StringBuilder builder = new StringBuilder();
		builder.append(agreementRef);
		builder.append("0000"); // Append zeros as the connection to a payment request
		// This state check fails when the agreement reference is longer than 15 characters,
		// because the result would then exceed 19.
		Preconditions.checkState(builder.length() == INTERNAL_INSTANCE.getFullPaymentReferenceMaxLength());
		return builder.toString();
	}

	public static String parseFullPaymentReferenceToAgreementReference(String reference) {
		Preconditions.checkNotNull(reference);
		// Accepts references of up to 19 characters, shorter ones included. It keeps the first 15
		// characters, or the whole string if it is shorter, and trims off the space padding that
		// getFullPaymentReference added.
		Preconditions.checkArgument(reference.length() <= INTERNAL_INSTANCE.getFullPaymentReferenceMaxLength());
		return reference.substring(0, Math.min(INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength(),
				reference.length())).trim();
	}

	public static String parseFullPaymentReferenceToPaymentRequestReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length() <= INTERNAL_INSTANCE.getFullPaymentReferenceMaxLength());

		// A reference that ends at or before position 15 has no request part, so null is returned
		// rather than an empty string.
		if (reference.length() <= INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength()) {
			return null;
		}

		return reference.substring(INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength()).trim();
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 15;
	}

	public boolean isClearingHouseReferenceUsed() {
		return false;
	}

	public IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.UNUSED;
	}

	public boolean isBankAccountRequired() {
		return true;
	}

	public PaymentAgreementState getInitialPaymentAgreementState() {
		// New agreements start in CS_AGR_CREATED, a state in which
		// getPaymentRequestStateFromAgreementState gives payments no initial request state.
		return PaymentAgreementState.CS_AGR_CREATED;
	}

	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.FILE;
	}

	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.NONE;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state,
			PaymentRequestType type) {

		// Any request type on an agreement in CS_AGREEMENT or CS_AGR_SENT starts as PS_NEW. A
		// refund also starts as PS_NEW in every other agreement state except CS_AGR_FAILED.
		if (state == PaymentAgreementState.CS_AGREEMENT || state == PaymentAgreementState.CS_AGR_SENT) {
			return PaymentRequestState.PS_NEW;
		} else if (type == PaymentRequestType.REFUND && state != PaymentAgreementState.CS_AGR_FAILED) {
			return PaymentRequestState.PS_NEW;
		}

		// Any other combination returns null, for example a payment on an agreement still in
		// CS_AGR_CREATED.
		return null;
	}

	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	public boolean requiresPaperContract() {
		return true;
	}

	public boolean supportsElectronicSignature() {
		return true;
	}

	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.PLAINTEXT;
	}

	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	public String getExampleReference(String clubleadPaymentAgreementReference) {

		// Builds a sample with request serial 1, so agreement reference "ABC" becomes "ABC", 12
		// spaces, then "0001".
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
	}

	public boolean supportsPaymentRequestNotification() {
		return false;
	}

	public boolean isSuccessfullPaymentNotificationSupported() {
		return false;
	}

	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return false;
	}

	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Four request types are accepted; any other value, including null, gives false.
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REFUND
				|| requestType == PaymentRequestType.REPRESENTATION || requestType == PaymentRequestType.SERVICE_CHARGE;
	}

	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	public Integer sendDaysBeforeDeduction() {
		return 0;
	}

	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
	}

	public boolean isPaymentAgreementRequired() {
		return true;
	}

	public boolean isAgreementSignupConfirmed() {
		return true;
	}

	@Override
	public boolean isActivatedAfterSendingOut() {
		return true;
	}

	@Override
	public boolean isGenerateNewRefWhenResend() {
		return true;
	}

}
