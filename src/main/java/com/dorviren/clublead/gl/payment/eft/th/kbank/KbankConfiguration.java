/*
 * Describes how the KBank EFT clearing house behaves for the payment framework: Thai bank account
 * rules, one required creditor field, two clearing-house properties, and the formats of agreement
 * and request references. It requires a bank account and a payment agreement, sends no signup or
 * signoff records, starts agreements in CS_AGREEMENT and accepts only payment and representation
 * requests. Files are UTF-8 plain text with CRLF line ends. KbankPlugin returns a fresh instance
 * and reads the two properties when it builds the incoming file handler.
 */
package com.dorviren.clublead.gl.payment.eft.th.kbank;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.localization.TH.THBankAccountConfigurationFactory;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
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
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class KbankConfiguration extends AbstractClearingHouseConfiguration {

	/**
	 * Stored as a large-string property; KbankPlugin passes its value to
	 * AgreementCancellationChecker.from.
	 */
	public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty("SkipAgreementCancellation",
			new LargeStringPropertyType(), false);

	/**
	 * KbankPlugin passes this value to RejectionFeeChecker.from when building the incoming
	 * handler.
	 */
	public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty("ApplyRejectionFee",
			new LargeStringPropertyType(), false);

	/**
	 * The only creditor field of this clearing house, returned by getCreditorFields.
	 */
	public static final ClearingHouseCreditorField COMPANY_CODE;

	static {
		COMPANY_CODE = new ClearingHouseCreditorField(7, 7, ClearingHouseCreditorFieldType.FIELD_1, "companyCode",
				true, true);
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		return new THBankAccountConfigurationFactory().get();
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// Only these two properties are configurable per clearing house; creditors get none.
		return Arrays.asList(SKIP_AGREEMENT_CANCELLATION, APPLY_REJECTION_FEE);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Collections.emptyList();
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Collections.singletonList(COMPANY_CODE);
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	@Override
	public boolean isPersonDetailsRequiredForPayments() {
		return false;
	}

	@Override
	public boolean isFormattedDocumentsRequired() {
		return false;
	}

	@Override
	public boolean isDetailedSpecificationRequired() {
		return false;
	}

	@Override
	public boolean isFormattedDocumentsSupported() {
		return false;
	}

	@Override
	public String getPaymentAgreementReference(final FederatedIntegerSubKey agreementRef, final int sequenceNumber) {
		Objects.requireNonNull(agreementRef);
		// Zero-padded widths 4, 8 and 2: center 12, id 345 and sub id 6 give 00120000034506,
		// fourteen characters, while larger values make the result longer. The sequence number is
		// not used.
		return String.format("%04d%08d%02d", agreementRef.cmpCenter, agreementRef.cmpId, agreementRef.cmpSubId);
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 14;
	}

	@Override
	public String getPaymentRequestReference(final int requestSerialNumber, final int requestReferenceNumber,
			final FederatedIntegerSubKey paymentRequestKey, final String paymentRequestSpecificationRef) {
		// Only the serial number is used, padded to four digits: 7 gives 0007. The other arguments
		// are ignored, which lets getExampleReference pass nulls.
		return String.format("%04d", requestSerialNumber);
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 4;
	}

	@Override
	public String getFullPaymentReference(final String paymentAgreementReference,
			final String paymentRequestReference) {
		// Plain concatenation, so a 14-character agreement reference and a 4-character request
		// reference give 18 characters.
		return paymentAgreementReference + paymentRequestReference;
	}

	@Override
	public boolean isPaymentAgreementRequired() {
		return true;
	}

	@Override
	public boolean isAgreementSignupConfirmed() {
		return false;
	}

	@Override
	public boolean isClearingHouseReferenceUsed() {
		return false;
	}

	@Override
	public IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.UNUSED;
	}

	@Override
	public boolean isBankAccountRequired() {
		return true;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		// New agreements start in the one state that getPaymentRequestStateFromAgreementState
		// turns into new requests.
		return PaymentAgreementState.CS_AGREEMENT;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.NONE;
	}

	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.NONE;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(final PaymentAgreementState state,
			final PaymentRequestType type) {

		// Only agreements in CS_AGREEMENT yield new payment requests; any other state maps to
		// null, whatever the request type.
		return (state == PaymentAgreementState.CS_AGREEMENT) ? PaymentRequestState.PS_NEW : null;
	}

	@Override
	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	@Override
	public boolean requiresPaperContract() {
		return true;
	}

	@Override
	public boolean supportsElectronicSignature() {
		return true;
	}

	@Override
	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.PLAINTEXT;
	}

	@Override
	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	@Override
	public String getExampleReference(final String clubleadPaymentAgreementReference) {
		// Shows the agreement reference followed by 0001, the request reference for serial 1.
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
	}

	@Override
	public boolean supportsPaymentRequestNotification() {
		return false;
	}

	@Override
	public boolean isSuccessfullPaymentNotificationSupported() {
		return true;
	}

	@Override
	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}

	@Override
	public boolean supportsMultipleDeductionDatesInOneFile() {
		return false;
	}

	@Override
	public boolean supportsRequestType(final PaymentRequestType requestType) {
		// Any type other than PAYMENT or REPRESENTATION, including null, gives false.
		return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	@Override
	public Integer sendDaysBeforeDeduction() {
		// Files are due zero days before the deduction date.
		return 0;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[] { "TH" };
	}

	@Override
	public Charset getFileCharset() {
		return StandardCharsets.UTF_8;
	}

	@Override
	public String getFileNewline() {
		// The same CRLF line end the BBL DD records use.
		return "\r\n";
	}

}
