/*
 * Configures a US EFT clearing house that sends nothing for agreement signup or signoff.
 * Agreements start in CS_AGR_CREATED, a bank account and a paper contract are required, and
 * outgoing files are plain text. Agreement references are 15 digits built from the three parts of
 * the key, and request references are serials zero-padded to four digits. Both max-length methods
 * report 0, the full payment reference is null, no payment request type is supported, and no
 * agreement state maps to a request state.
 */
package com.dorviren.clublead.gl.payment.eft.us;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.google.common.base.Preconditions;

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
import dk.talnotia.eclub.localization.US.USBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class USEFTClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// No clearing-house properties are configured, and getCreditorProperties and
		// getCreditorFields return empty lists as well.
		return Collections.emptyList();	
	}

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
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
    public int getFullPaymentRequestReferenceMaxLength() {
       return 0;
    }

    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentRequestReference) {
       // No combined reference is built; null is returned whatever the inputs.
       return null;
    }

    @Override
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        // A null key throws NullPointerException before anything is built. sequenceNumber is not
        // used.
        Preconditions.checkNotNull(paymentAgreementReferenceKey);
        // The center is padded to 4 digits, the id to 8 and the sub-id to 3. For example, center
        // 12, id 345, sub-id 1 gives "0012" + "00000345" + "001" = "001200000345001". Larger
        // values make a longer reference, because leftPad never truncates.
        StringBuilder builder = new StringBuilder()
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 4, '0'))
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 8, '0'))
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0'));

            return builder.toString();
    }

    @Override
    public String getPaymentRequestReference(final int requestSerialNumber, final int requestReferenceNumber,
                                             final FederatedIntegerSubKey paymentRequestKey,
                                             final String paymentRequestSpecificationRef) {
        // Zero or negative serials throw IllegalArgumentException. Serial 7 gives "0007" and 12345
        // stays "12345". The other arguments are ignored.
        Preconditions.checkArgument(requestSerialNumber > 0);
        return StringUtils.leftPad(requestSerialNumber + "", 4, '0');
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
       return 0;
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
        // New agreements start here, and getPaymentRequestStateFromAgreementState maps no state to
        // a request state.
        return PaymentAgreementState.CS_AGR_CREATED;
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
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state,
                                                                        PaymentRequestType type) {
       // Returns null for every agreement state and request type.
       return null;
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.emptyList();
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
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return null;
    }

    @Override
    public boolean supportsPaymentRequestNotification() {
       return false;
    }

    @Override
    public boolean isSuccessfullPaymentNotificationSupported() {
       return false;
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
       // Rejects every request type, including PAYMENT.
       return false;
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
       return false;
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        // Returns zero days rather than null.
        return 0;
    }

    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
    }
    
    @Override
    public String[] getSupportedCountries() {
        // Only the US country code is supported.
        return new String[] {"US"};
    }
    
    @Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		// A new factory is created per call, and its US configuration is returned.
		return new USBankAccountConfigurationFactory().get();
	}
}
