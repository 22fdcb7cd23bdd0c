/*
 * Describes the Bacs clearing house to the generic payment code through fixed answers: file-based
 * signup and signoff, GB only, required agreements and bank accounts, two send days and three
 * supported request types. It also builds the references carried in files. These are a
 * 14-character agreement reference taken from the agreement key, a four-digit request reference
 * taken from a serial, and the two joined together. Static helpers split a file reference back at
 * position 14. BacsSimplePlugin reads the exposed BLOCK_BANK_ACCOUNT_FROM_AUDDIS property when it
 * creates the incoming file handler.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ContentExportPaymentAgreementDetailsProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.GB.GBBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BacsConfiguration extends AbstractClearingHouseConfiguration
{

	public static final ClearingHouseCreditorField ORIGINATOR_BANK_SOURCE_CODE = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_1, "bankSourceCode", false, true);
	
	public static final ClearingHouseCreditorField ORIGINATOR_BANK_ACCOUNT_NO = new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, true);

	public static final ClearingHouseCreditorField ORIGINATOR_SERVICE_USER_NO = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_6, "serviceUserNumber", true, true);

	public static final ClearingHouseCreditorField ORIGINATOR_SERVICE_USER_NAME = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_5, "serviceUserName", true, true);

	/**
	 * This property is listed by getClearingHouseProperties, and BacsSimplePlugin reads its value
	 * to build the BankAccountBlockChecker for incoming files.
	 */
	public static final Property<String> BLOCK_BANK_ACCOUNT_FROM_AUDDIS = new SimpleProperty("blockBankAccountFromAUDDIS", new LargeStringPropertyType(), false);
	
	@Override
	public AgreementSignupSendType getAgreementSignupSendType() 
	{
		return AgreementSignupSendType.FILE;
	}

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() 
    {
        return AgreementSignoffSendType.FILE;
    }

    @Override
	public String[] getSupportedCountries() 
	{
		return new String[]
				{ "GB" };
	}

	@Override
	public boolean isPaymentAgreementRequired() 
	{
		return true;
	}

	@Override
	public boolean isFormattedDocumentsSupported() 
	{
		return true;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) 
	{
        // Active or sent agreements allow new requests of any type, and refunds also start as new
        // for any state except a failed agreement; e.g. a PAYMENT on a CS_AGR_CREATED agreement
        // gets null.
        if(state == PaymentAgreementState.CS_AGREEMENT || state == PaymentAgreementState.CS_AGR_SENT)
            return PaymentRequestState.PS_NEW;
        else if(type == PaymentRequestType.REFUND && state != PaymentAgreementState.CS_AGR_FAILED)
            return PaymentRequestState.PS_NEW;
        else
            return null;
	}

	@Override
	public boolean isFormattedDocumentsRequired() 
	{
		return false;
	}

	public IdentityNumberMode getIdentityNumberMode() 
	{
		return IdentityNumberMode.UNUSED;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState()
	{
		return PaymentAgreementState.CS_AGR_CREATED;
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength()
	{
		// Matches the 14 characters built by getPaymentAgreementReference and the padding width
		// used in getFullPaymentReference.
		return 14;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() 
	{
		// Equals the minimum digit count set by the pattern in getPaymentRequestReference.
		return 4;
	}

	@Override
	public boolean isPersonDetailsRequiredForPayments() 
	{
		return false;
	}


	@Override
	public String getPaymentRequestReference(int serial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) 
	{
		// The pattern sets a minimum of four digits: serial 7 gives "0007", and serial 12345 gives
		// "12345".
		DecimalFormat df = new DecimalFormat("0000");
		return df.format(serial);
	}

	@Override
	public boolean isMaximumAmountRequiredForSignup()
	{
		return false;
	}

	@Override
	public boolean isClearingHouseReferenceUsed() 
	{
		return false;
	}



	/**
	 * Joins 4, 8 and 2 zero-padded digits into 14 characters; e.g. center 5, id 123 and sub 1 give
	 * "00050000012301". leftPad never truncates, so a part with more digits lengthens the result.
	 */
	@Override
	public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementId, int sequenceNumber) 
	{
		return new StringBuffer()
		.append(StringUtils.leftPad(agreementId.cmpCenter + "", 4, '0'))
		.append(StringUtils.leftPad(agreementId.cmpId + "", 8, '0'))
		.append(StringUtils.leftPad(agreementId.cmpSubId + "", 2, '0'))
		.toString();
	}

	@Override
	public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) 
	{
		// Padding the agreement part to 14 characters lets the static helpers below split at that
		// position; e.g. "ABC" and "0007" give "ABC", then eleven spaces, then "0007".
		return StringUtils.rightPad(clubleadAgreementReference, 14, " ") + paymentRequestReference;
	}


	/**
	 * Reverses getFullPaymentReference by taking the first 14 characters and trimming the padding,
	 * so the example above gives back "ABC".
	 */
	public static String getPaymentAgreementReference(String fileReference) 
	{
		return StringUtils.substring(fileReference, 0, 14).trim();
	}

	public static String getPaymentRequestReference(String fileReference) 
	{
		// Takes everything from position 14 onward, trimmed; commons-lang returns an empty string
		// when the reference has 14 characters or fewer.
		return StringUtils.substring(fileReference, 14).trim();
	}

	@Override
	public ClearingHouseType getClearingHouseType() 
	{
		return ClearingHouseType.EFT;
	}


	@Override
	protected BankAccountConfiguration getBankAccountConfiguration()
	{
		return new GBBankAccountConfigurationFactory().get();	
	}

	@Override
	public boolean isBankAccountRequired() {
		return true;
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() 
	{	
		// Each call returns a new fixed-size list, with the fields in this order.
		return Arrays.asList
				(
						ORIGINATOR_BANK_SOURCE_CODE,
						ORIGINATOR_BANK_ACCOUNT_NO,
						ORIGINATOR_SERVICE_USER_NO,
						ORIGINATOR_SERVICE_USER_NAME
						);
	}

	@Override
	public boolean requiresPaperContract() 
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
	public boolean supportsElectronicSignature() 
	{
		return true;
	}

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference) 
	{
		// Uses serial 0, so the example ends in "0000"; the formatter reads only serial, so the
		// null arguments are never dereferenced.
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
	}


	@Override
	public boolean supportsPaymentRequestNotification()
	{
		return false;
	}

	@Override
	public boolean isAgreementSignupConfirmed()
	{
		return false;
	}

	@Override
	public boolean isSuccessfullPaymentNotificationSupported()
	{
		return false;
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
		// Bacs credits and debits 
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REFUND || requestType == PaymentRequestType.REPRESENTATION;
	}

	@Override
	public boolean isDetailedSpecificationRequired() {
		return false;
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// This is the only clearing-house property.
		return Arrays.asList(BLOCK_BANK_ACCOUNT_FROM_AUDDIS);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Collections.emptyList();
	}

	@Override
	public Integer sendDaysBeforeDeduction() {
		return 2;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ONLY_AFTER;
	}

	@Override
	public boolean hasCorrectAgreementDetailsForContentExport(ContentExportPaymentAgreementDetailsProvider agreement) {
		// Needs a bank account plus a non-blank account number or registration number; the null
		// check comes first, so the later getBankAccount calls never run on null. isNotBlank
		// treats null, empty and whitespace-only values as blank.
		return agreement.getBankAccount() != null && 
				(StringUtils.isNotBlank(agreement.getBankAccount().getAccountNumber()) || 
						StringUtils.isNotBlank(agreement.getBankAccount().getRegistrationNumber()));
	}

}
