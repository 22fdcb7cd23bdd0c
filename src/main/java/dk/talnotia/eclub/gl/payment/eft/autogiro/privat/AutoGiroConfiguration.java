/*
 * Describes how the AutoGiro clearing house behaves for Swedish direct debits: agreements and
 * sign-offs go out as files, agreements are mandatory, and the country list is only SE. It also
 * builds the references that end up in outgoing records. An agreement reference is "3" followed by
 * a padded center, id and sub-id. A payment request reference is the zero-padded payment count.
 * The full payment reference joins the agreement and request references and adds a modulo-10 check
 * digit. The two reference length limits follow from these layouts.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat;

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
import dk.talnotia.eclub.localization.SE.SEBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * AutoGiro is ClearingHouse type for direct payments from people bankaccounts in Sweden.
 */
public class AutoGiroConfiguration extends AbstractClearingHouseConfiguration {

	/**
	 * Creditor field holding the creditor's bank account number; AutoGiroOutFile reads this value
	 * into every record it writes for a section.
	 */
	public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER = new ClearingHouseCreditorField(
			1,
			10,
			ClearingHouseCreditorFieldType.FIELD_3,
			"bankAccountNumber",
			true,
			true
			);

	/**
	 * Second creditor field, listed after the bank account number by getCreditorFields.
	 */
	public static final ClearingHouseCreditorField EXTERNAL_ID = new ClearingHouseCreditorField(
			1,
			10,
			ClearingHouseCreditorFieldType.FIELD_6,
			"externalID",
			false,
			false
			);

    
	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.FILE;
	}
	
	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.FILE;
	}
	
	@Override
	public boolean isPaymentAgreementRequired() {
		return true;
	}
	
	/**
	 * Only an agreement in CS_AGREEMENT state lets a new request start in PS_NEW; every other
	 * agreement state returns null, whatever the request type.
	 */
	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(
			PaymentAgreementState agreementState, PaymentRequestType requestType) {
    	if (agreementState == PaymentAgreementState.CS_AGREEMENT) return PaymentRequestState.PS_NEW;
    	return null; 
	}

    @Override
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    @Override
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

	@Override
	public IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.REQUIRED;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGR_CREATED;
	}
	
	/**
	 * Matches getPaymentAgreementReference: 1 + 4 + 8 + 3 = 16 characters when each part fits its
	 * padding.
	 */
	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 16;
	}
	
	/**
	 * A 16-character agreement reference, a 6-digit request reference and 1 check digit give 23
	 * characters.
	 */
	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 23;
	}

	/**
	 * The list of countries where AutoGiro is available.
     *
	 * @return array of ISO 3166.2 country codes.
	 */    
	@Override
	public String[] getSupportedCountries() {
		return new String[] {"SE"};
	}

	@Override
	public boolean isPersonDetailsRequiredForPayments () {
		return false;
	}
	
	/*
	 * AutoGiro Initialize and generate.
	 */
	@Override
	public String getPaymentRequestReference(int currentAgreementsPayments,
			int clubleadAgreementReferenceSequence,
			FederatedIntegerSubKey clubleadAgreementReferenceWithoutCheckdigit,
			String clubleadAgreementSpecification) {

		// Only the payment count is used and the other arguments are ignored; for example, 42
		// becomes "000042", and counts above 999999 produce more than six digits.
		return new DecimalFormat("000000").format(currentAgreementsPayments);
	}

	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	public boolean isClearingHouseReferenceUsed() {
		return false;
	}
	
	/**
	 * Only the center is range-checked. For example, center 12, id 345 and sub-id 1 give
	 * "3"+"0012"+"00000345"+"001" = "3001200000345001". An id above eight digits or a sub-id above
	 * three digits makes the reference longer than 16 characters.
	 */
	public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementID, int sequenceNumber) {
		  if ( agreementID.cmpCenter > 9999) throw new IllegalArgumentException("Center ID cannot be greater than 9999.");
		  
		  StringBuilder sb = new StringBuilder();
		  sb.append("3");
		  sb.append(new DecimalFormat("0000").format(agreementID.cmpCenter));
		  sb.append(new DecimalFormat("00000000").format(agreementID.cmpId));
		  sb.append(new DecimalFormat("000").format(agreementID.cmpSubId));
	
		  return sb.toString();
	}
	
	public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
		// The check digit is computed over the concatenated string, so the result is always one
		// character longer than the two inputs combined.
		return clubleadAgreementReference+paymentRequestReference+Modulo10Checker.getCheckDigit(clubleadAgreementReference+paymentRequestReference);
	}

	@Override
	public boolean isBankExtraInfoRequired() {
		return false;
	}
	
	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}
	
	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
        // A fresh Swedish bank account configuration is built from the factory on every call.
        return new SEBankAccountConfigurationFactory().get();
	}

	@Override
	public boolean isBankAccountRequired() {
		return true;
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
	    // Order is bank account number first, then external ID.
	    return Arrays.asList(new ClearingHouseCreditorField[] {BANK_ACCOUNT_NUMBER, EXTERNAL_ID});
	}

	@Override
	public boolean requiresPaperContract() {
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
	public boolean supportsElectronicSignature() {
		return false;
	}

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference) {
		// Uses payment count 0, so the example is the agreement reference, then "000000", then a
		// check digit.
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
	}

	@Override
	public boolean supportsPaymentRequestNotification() {
		return false;
	}

    @Override
    public boolean isAgreementSignupConfirmed() {
        return true;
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
	public Integer sendDaysBeforeDeduction() {
		return null;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}

    @Override
    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }

    @Override
    public boolean supportsRequestType(PaymentRequestType requestType) {
        // Only PAYMENT and REPRESENTATION requests are accepted.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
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
		return Collections.emptyList();
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Collections.emptyList();
	}
}
