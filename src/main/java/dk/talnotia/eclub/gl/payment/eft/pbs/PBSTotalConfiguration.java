/*
 * Holds the fixed settings for the PBS total clearing house: most methods return a constant, and
 * the rest build references or lists. An agreement reference has 15 digits and a request reference
 * has 6, and the full payment reference joins them into 21 characters, matching the two max-length
 * methods. Agreement sign-ups and sign-offs are sent by file, the only supported country is DK,
 * and bank accounts use the DK bank account configuration.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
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
import dk.talnotia.eclub.localization.DK.DKBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PBSTotalConfiguration extends AbstractClearingHouseConfiguration {
    public static final Property<Boolean> INCLUDE_CENTER_NAME = new SimpleProperty<Boolean>("PBSTotal.IncludeCenterName", BooleanPropertyType.YES, true);
    public static final Property<Boolean> INCLUDE_DUE_DATE = new SimpleProperty<Boolean>("PBSTotal.IncludeDueDate", BooleanPropertyType.YES, true);

    /**
     * These five creditor fields are returned by getCreditorFields in a different order from the
     * one declared here.
     */
    public static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER = new ClearingHouseCreditorField(4, 4, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", false, true);
    public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER = new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, true);
    public static final ClearingHouseCreditorField ENABLE_EBOKS = new ClearingHouseCreditorField(0, 5, ClearingHouseCreditorFieldType.FIELD_4, "enableEboks", false, true);
    public static final ClearingHouseCreditorField CREDITOR_NUMBER = new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_6, "creditorNumber", true, true);
    public static final ClearingHouseCreditorField DEBITOR_GROUP_NUMBER = new ClearingHouseCreditorField(1, 5, ClearingHouseCreditorFieldType.FIELD_5, "debitorGroupNumber", true, true);

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.FILE;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.FILE;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[] { "DK" };
    }

    @Override
    public boolean isPaymentAgreementRequired() {
        return true;
    }

    @Override
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState, PaymentRequestType requestType) {
        // Both arguments are ignored; every request starts in PS_NEW.
        return PaymentRequestState.PS_NEW;
    }

    @Override
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.REQUIRED;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_CREATED;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        // This matches the 4 + 8 + 3 digits that getPaymentAgreementReference pads to.
        return 15;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // 21 is the 15-character agreement reference plus the 6-digit request reference.
        return 21;
    }

    @Override
    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence,
                                             FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial number is used, zero-padded to six digits, so 42 gives 000042;
        // DecimalFormat does not cut longer numbers, so 1234567 stays seven digits.
        return new DecimalFormat("000000").format(requestSerialNumber);
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public boolean isClearingHouseReferenceUsed() {
        return true;
    }

    @Override
    public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementLocalKey, int suggestedMembershipNumber) {
        // The center is padded to 4 digits, the id to 8 and the sub id to 3, so center 12, id 345
        // and sub id 1 give 001200000345001; leftPad never truncates, so a part longer than its
        // width makes the reference longer than 15.
        return new StringBuffer().append(StringUtils.leftPad(agreementLocalKey.cmpCenter + "", 4, '0'))
                .append(StringUtils.leftPad(agreementLocalKey.cmpId + "", 8, '0'))
                .append(StringUtils.leftPad(agreementLocalKey.cmpSubId + "", 3, '0')).toString();
    }

    @Override
    public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference) {
        // Plain concatenation with the agreement part first, e.g. 001200000345001 and 000042 give
        // 001200000345001000042.
        return paymentAgreementReference + paymentRequestReference;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new DK configuration is built on each call.
        return new DKBankAccountConfigurationFactory().get();
    }

    @Override
    public boolean isBankAccountRequired() {
        return true;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A new fixed-size list is built on each call, in this order with eBoks last.
        return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER, CREDITOR_NUMBER, DEBITOR_GROUP_NUMBER, ENABLE_EBOKS);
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
        return true;
    }

    @Override
    public String getExampleReference(String paymentAgreementReference) {
        // Passes request serial 0, so the agreement reference is followed by 000000; the null key
        // and specification are never read by getPaymentRequestReference.
        return getFullPaymentReference(paymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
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
		return true;
	}

	@Override
	public boolean supportsMultipleDeductionDatesInOneFile() {
		return true;
	}

	@Override
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Any other request type, and null, is reported as unsupported.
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
		// The two PBS total switches, center name and due date, are the only clearing-house
		// properties.
		return ImmutableList.of(INCLUDE_CENTER_NAME, INCLUDE_DUE_DATE);
	}


	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		// There are no per-creditor properties; the empty list cannot be modified.
		return Collections.emptyList();
	}


    @Override
    public Integer sendDaysBeforeDeduction() {
        // The return type is Integer and the value is null rather than a number of days, so
        // callers must allow for null.
        return null;
    }

    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }
}
