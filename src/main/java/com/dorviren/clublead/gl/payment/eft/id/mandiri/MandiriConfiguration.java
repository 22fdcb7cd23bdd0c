/*
 * Describes the Mandiri clearing house to the shared payment framework: its bank account rules,
 * EFT type, stored properties, how agreement and request references are built, and which features
 * and request types it accepts. Three clearing-house properties are declared here and read back by
 * MandiriPlugin when it builds the incoming file handler. The public constants fix a CRLF line
 * separator, UTF-8 and CSV settings for code outside this class. Creditors carry no extra
 * properties or fields.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.localization.ID.IDMandiriBankAccountConfigurationFactory;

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
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.CSVFileAttributes;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class MandiriConfiguration extends AbstractClearingHouseConfiguration {
	
	/**
	 * Package-private, like APPLY_REJECTION_FEE; the plugin passes their values to
	 * AgreementCancellationChecker and RejectionFeeChecker.
	 */
	static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
	static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);
	/**
	 * Public, unlike the other two; the plugin passes its value to ReasonCodeMapper.from.
	 */
	public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty<>("CodeMappingTable", new LargeStringPropertyType(), false);
	
	public static final String LINE_SEPARATOR = "\r\n";
	public static final Charset CHARSET = StandardCharsets.UTF_8;
	public static final CSVFileAttributes CSV_ATTRIBUTES = new CSVFileAttributes(false, ';', '\\', '"', false);

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		// Builds a fresh configuration from the factory on every call.
		return new IDMandiriBankAccountConfigurationFactory().get();
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// These three are the properties the plugin reads when building the incoming handler.
		return Arrays.asList(SKIP_AGREEMENT_CANCELLATION, APPLY_REJECTION_FEE, CODE_MAPPING_TABLE);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		// Creditors need no setup, and getCreditorFields below is empty as well.
		return Collections.emptyList();
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Collections.emptyList();
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	/**
	 * Payments need person details and a bank account, and requests need an agreement, as the
	 * getters below also state.
	 */
	@Override
	public boolean isPersonDetailsRequiredForPayments() {
		return true;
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
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		Objects.requireNonNull(paymentAgreementReferenceKey);
		// Zero-pads center to 4, id to 8 and sub-id to 2 digits, e.g. center 12, id 345, sub-id 1
		// gives 00120000034501, 14 digits while each part fits its width; a wider number makes the
		// result longer.
		return String.format("%04d%08d%02d", paymentAgreementReferenceKey.cmpCenter, paymentAgreementReferenceKey.cmpId, paymentAgreementReferenceKey.cmpSubId);
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 14;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		// Only the serial number is formatted: serial 7 gives 0007, and values above 9999 give
		// more than four digits.
		return String.format("%04d", requestSerialNumber);
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 4;
	}

	@Override
	public String getFullPaymentReference(String agreementRef, String requestRef) {
		// Plain concatenation, e.g. 00120000034501 and 0007 give 001200000345010007.
		return agreementRef + requestRef;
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
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
		// Only an agreement in CS_AGREEMENT, the initial state above, yields new requests; any
		// other state returns null, whatever the request type.
		return state == PaymentAgreementState.CS_AGREEMENT ? PaymentRequestState.PS_NEW : null;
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
		return MIMEType.CSV;
	}

	@Override
	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference) {
		// Shows a first request's reference, the agreement reference followed by 0001; the null
		// key and specification are harmless because only the serial is formatted.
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
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Only ordinary payments and representations are accepted.
		return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	@Override
	public Integer sendDaysBeforeDeduction() {
		// Zero days of lead time before the deduction date.
		return 0;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
	}

	@Override
	public String[] getSupportedCountries() {
		// Indonesia is the only supported country.
		return new String[]{CountryCode.INDONESIA.getExternalName()};
	}


}
