/*
 * Defines how the BcaDd clearing house behaves: its two clearing-house properties, its two
 * creditor fields, how references are built, and which features are on or off. Agreements start in
 * CS_AGREEMENT, and nothing is sent for sign-up or sign-off. Only agreements in that state turn
 * into new payment requests. Outgoing files are plain text in UTF-8 with CRLF line ends, for
 * country code ID only.
 */
package com.dorviren.clublead.gl.payment.eft.id.bcadd;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.localization.ID.IDBcaBankAccountConfigurationFactory;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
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

public class BcaDdConfiguration extends AbstractClearingHouseConfiguration
{
	/**
	 * Stored as a large string; BcaDdPlugin reads it to build the AgreementCancellationChecker for
	 * incoming files.
	 */
	public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty("SkipAgreementCancellation",
			(PropertyType) new LargeStringPropertyType(), false);

	/**
	 * Stored as a large string; BcaDdPlugin reads it to build the RejectionFeeChecker for incoming
	 * files.
	 */
	public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty("ApplyRejectionFee",
			(PropertyType) new LargeStringPropertyType(), false);
	
	/**
	 * Each field passes one number twice, 10 here and 8 for COMPANY_CODE. The two fields differ
	 * only in their first boolean, true here and false for COMPANY_CODE.
	 */
	public static final ClearingHouseCreditorField COMPANY_BANK_ACCOUNT =
			new ClearingHouseCreditorField(10, 10, ClearingHouseCreditorFieldType.FIELD_1, "companyBankAccount", true, true);
	public static final ClearingHouseCreditorField COMPANY_CODE =
			new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_2, "companyCode", false, true);
	
	@Override
	protected BankAccountConfiguration getBankAccountConfiguration()
	{
		return new IDBcaBankAccountConfigurationFactory().get();
	}
	
	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties()
	{
		// These are the two values BcaDdPlugin reads when it builds the incoming file handler;
		// creditor-level properties are empty.
		return Arrays.asList(SKIP_AGREEMENT_CANCELLATION, APPLY_REJECTION_FEE);
	}
	
	@Override
	public Collection<? extends Property<?>> getCreditorProperties()
	{
		return Collections.emptyList();
	}
	
	@Override
	public List<ClearingHouseCreditorField> getCreditorFields()
	{
		return Arrays.asList(COMPANY_BANK_ACCOUNT, COMPANY_CODE);
	}
	
	@Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

	@Override
	public boolean isPersonDetailsRequiredForPayments()
	{
		return true;
	}

	@Override
	public boolean isFormattedDocumentsRequired()
	{
		return false;
	}

	@Override
	public boolean isDetailedSpecificationRequired() {
		return false;
	}

	@Override
	public boolean isFormattedDocumentsSupported()
	{
		return false;
	}

	@Override
	public String getPaymentAgreementReference(FederatedIntegerSubKey agreementRef, int sequenceNumber)
	{
		// A null key fails at once with NullPointerException. sequenceNumber is not used, so an
		// agreement's reference is the same for every sequence number.
		Objects.requireNonNull(agreementRef);
		// The parts are zero-padded to 4 + 8 + 2 = 14 digits, matching
		// getPaymentAgreementReferenceMaxLength. For example, center 12, id 345 and sub id 7 give
		// 00120000034507. String.format pads but does not truncate, so a part wider than its width
		// lengthens the result.
		return String.format("%04d%08d%02d", agreementRef.cmpCenter, agreementRef.cmpId, agreementRef.cmpSubId);
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength()
	{
		return 14;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber,
			FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef)
	{
		// Only the serial number is used, padded to 4 digits, so 1 becomes 0001. The other
		// arguments are ignored, which is why getExampleReference can pass nulls.
		return String.format("%04d", requestSerialNumber);
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength()
	{
		// Matches the 4-digit request reference; combined with the 14-digit agreement reference, a
		// full reference is 18 characters.
		return 4;
	}

	@Override
	public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference)
	{
		// Plain concatenation with no separator, agreement part first.
		return paymentAgreementReference + paymentRequestReference;
	}

	@Override
	public boolean isPaymentAgreementRequired()
	{
		return true;
	}

	@Override
	public boolean isAgreementSignupConfirmed()
	{
		return false;
	}

	@Override
	public boolean isClearingHouseReferenceUsed()
	{
		return false;
	}

	@Override
	public IdentityNumberMode getIdentityNumberMode()
	{
		return IdentityNumberMode.UNUSED;
	}

	@Override
	public boolean isBankAccountRequired()
	{
		return true;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState()
	{
		return PaymentAgreementState.CS_AGREEMENT;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType()
	{
		return AgreementSignupSendType.NONE;
	}

	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType()
	{
		return AgreementSignoffSendType.NONE;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type)
	{
		// Any other agreement state gives null, and the request type is not consulted.
		return state == PaymentAgreementState.CS_AGREEMENT ? PaymentRequestState.PS_NEW : null;
	}

	@Override
	public boolean isMaximumAmountRequiredForSignup()
	{
		return false;
	}

	@Override
	public boolean requiresPaperContract()
	{
		return true;
	}

	@Override
	public boolean supportsElectronicSignature()
	{
		return true;
	}

	@Override
	public MIMEType getOutgoingFileMimeType()
	{
		return MIMEType.PLAINTEXT;
	}

	@Override
	public boolean supportsMaximumDeductionAmount()
	{
		return false;
	}

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference)
	{
		// Uses request serial number 1, so agreement reference 00120000034507 yields
		// 001200000345070001.
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
	}

	@Override
	public boolean supportsPaymentRequestNotification()
	{
		return false;
	}

	@Override
	public boolean isSuccessfullPaymentNotificationSupported()
	{
		return true;
	}

	@Override
	public boolean isInvalidAgreementCollectionSupported()
	{
		return false;
	}
	
	@Override
	public boolean supportsMultipleDeductionDatesInOneFile()
	{
		return false;
	}
	
	@Override
	public boolean supportsRequestType(PaymentRequestType requestType)
	{
		// Only PAYMENT and REPRESENTATION are accepted; null or any other type gives false.
		return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
	}
	
	@Override
	public boolean handleBankInfoAsAdditionalInfo()
	{
		return false;
	}
	
	@Override
	public Integer sendDaysBeforeDeduction()
	{
		// Zero days, so there is no lead time before the deduction date.
		return 0;
	}
	
	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode()
	{
		return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
	}
	
	@Override
	public String[] getSupportedCountries()
	{
		return new String[] {"ID"};
	}
	
	@Override
	public Charset getFileCharset()
	{
		return StandardCharsets.UTF_8;
	}
	
	@Override
	public String getFileNewline()
	{
		// CRLF line endings, used together with the UTF-8 charset from getFileCharset.
		return "\r\n";
	}
}
