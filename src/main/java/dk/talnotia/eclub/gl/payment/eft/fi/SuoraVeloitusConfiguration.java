/*
 * Describes the Finnish direct debit clearing house to the generic payment code. Most methods
 * return fixed answers about what the service supports and requires, and three of them build
 * references. An agreement reference is built from the member's sub key, and a request reference
 * is the request serial number. The full reference joins both through DirectDebitPaymentRefHelper,
 * which left-pads them to 14 and 5 digits and appends a check digit. Because the full reference
 * embeds the agreement reference, a payment agreement is always required.
 */
package dk.talnotia.eclub.gl.payment.eft.fi;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.FI.FIBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The configuration class for the Finnish direct debit (Suoraveloitus) clearing house.
 */
public class SuoraVeloitusConfiguration extends AbstractClearingHouseConfiguration {

    // bankRegistrationNumber
    public static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER 
        = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", true, true);
    
    // bankAccountNumber
    public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER 
        = new ClearingHouseCreditorField(2, 8, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", true, true);
    
    // serviceId
    public static final ClearingHouseCreditorField SERVICE_ID
    	= new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_6, "serviceID", true, true);


    @Override
	public String[] getSupportedCountries() {
        return new String[] {"FI"};
    }
    
	public boolean isFormattedDocumentsRequired() {
        return false;
    }

	public boolean isFormattedDocumentsSupported() {
        return true;
    }
    
    @Override
	public int getPaymentAgreementReferenceMaxLength() {
        // Matches the width that DirectDebitPaymentRefHelper left-pads the agreement reference to
        // before the request part is appended.
        return 14;
    }

    @Override
	public int getFullPaymentRequestReferenceMaxLength() {
        // 14 agreement digits plus 5 request digits plus one check digit give 20.
        return 20;
    }
    
	public boolean isPaymentAgreementRequired() {
        // as we are using the payment agreement ref as part of the payment request ref,
        // we have to have an agreement.
        return true;
    }

    @Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, 
    		FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
    	// Only the serial number is used, and the other arguments are ignored; the helper later
    	// left-pads it to 5 digits, so 42 becomes 00042.
    	return String.valueOf(requestSerialNumber);
    }

	public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.OPTIONAL;
    }
    
	public PaymentAgreementState getInitialPaymentAgreementState() {
    	return PaymentAgreementState.CS_AGR_SENT;
    }
    
	public AgreementSignupSendType getAgreementSignupSendType() {
    	return AgreementSignupSendType.PAPER;
    }

	public AgreementSignoffSendType getAgreementSignoffSendType() {
        return null;
    }

	public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    @Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, 
    		PaymentRequestType paymentRequestType) {
    	// only an agreement in CS_AGREEMENT state gives new payment requests;
    	// for any other agreement state no payment requests should be created.
        if (state == PaymentAgreementState.CS_AGREEMENT)
            return PaymentRequestState.PS_NEW;
        
    	return null;
    }

	public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }
    
	public boolean isClearingHouseReferenceUsed() {
    	return false;
    }

	public String getPaymentAgreementReference(FederatedIntegerSubKey subKey, int sequenceNumber) {
        return getRef(subKey);
    }
    
    /**
     * Concatenates cmpCenter as it is, cmpId padded to 7 digits and cmpSubId padded to 3, so
     * center 12, id 345 and sub id 7 give 120000345007. leftPad does not cut longer values, so
     * wider ids give a longer reference.
     */
    public static String getRef(FederatedIntegerSubKey subKey) {
    	return new StringBuffer()
        					.append(subKey.cmpCenter)
        					.append(StringUtils.leftPad(String.valueOf(subKey.cmpId),7,'0'))
    						.append(StringUtils.leftPad(String.valueOf(subKey.cmpSubId),3,'0'))
    						.toString();

    }
    
    @Override
	public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference) {
        return getFullPaymentReferenceInternal(paymentAgreementReference, paymentRequestReference);
    }
    
    /**
     * Agreement ref 120000345007 and request ref 42 become 00120000345007 plus 00042. Leading
     * zeros are dropped before the checksum, and weights 7, 3, 1 from the right sum to 82. 82 mod
     * 10 is 2, so the check digit is 8 and the result is 00120000345007000428. The helper's
     * checked IllegalFormatException, thrown when the joined reference exceeds 19 digits, is
     * rethrown unchecked.
     */
    public static String getFullPaymentReferenceInternal(String paymentAgreementReference, String paymentRequestReference) {
        try {
            return DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(paymentAgreementReference, paymentRequestReference);
        } catch (IllegalFormatException e) {
            throw new RuntimeException("Cannot calculate full payment reference for " + paymentAgreementReference + ", paymentRequestReference", e);
        }
    }

    @Override
	public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }
    
    @Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
        return new FIBankAccountConfigurationFactory().get();
    }

	public boolean isBankAccountRequired() {
        return true;
    }
    
	public List<ClearingHouseCreditorField> getCreditorFields() {
        // SERVICE_ID is also the key the incoming file handler uses to look up the clearing house
        // account for each section of an authorisation file.
        return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER, SERVICE_ID);
    }

	public boolean requiresPaperContract() {
        return true;
    }

	public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }
    
	public boolean supportsMaximumDeductionAmount() {
        return false;
    }
    
	public boolean supportsElectronicSignature() {
        return false;
    }

	public String getExampleReference(String paymentAgreementReference) {
        try {
            // Unlike getFullPaymentReference, this does not pad the agreement reference; the check
            // digit is appended to it as given, so 123456 becomes 1234561. A reference with
            // non-digits raises NumberFormatException, which this catch does not handle.
            return DirectDebitPaymentRefHelper.getPaymentRequestRefWithCheckSum(paymentAgreementReference);
        } catch (IllegalFormatException e) {
            throw new RuntimeException("Cannot get example reference for " + paymentAgreementReference, e);
        }
    }
    
    public boolean supportsPaymentRequestNotification() { 
       return false; 
    }
    
    public boolean isAgreementSignupConfirmed() { 
       return true; 
    }
    
    public boolean isSuccessfullPaymentNotificationSupported() { 
       return true; 
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }
    
    public boolean supportsMultipleDeductionDatesInOneFile() {
    	return true;
    }
    
    /**
     * Only PAYMENT and REPRESENTATION requests are supported; any other type, including null,
     * gives false.
     */
    public boolean supportsRequestType(PaymentRequestType paymentRequestType) {
        return paymentRequestType == PaymentRequestType.PAYMENT || paymentRequestType == PaymentRequestType.REPRESENTATION;
    }
    
    public boolean isDetailedSpecificationRequired() {
        return false;
    }
    
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }
    
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // An immutable empty list, so callers cannot add clearing house properties through it.
        return Collections.emptyList();
        
    }
    
    public Collection<? extends Property<?>> getCreditorProperties() {
        // Likewise immutable and empty; no creditor properties are defined here beyond the three
        // creditor fields.
        return Collections.emptyList();
    }

    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }
}
