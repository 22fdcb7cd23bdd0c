/*
 * Describes how the EFT clearing house for KTB behaves. It declares two clearing-house properties,
 * which KtbPlugin reads to build the incoming file handler, and one creditor field for the company
 * bank account. It also sets the file charset and the CRLF line ending. Its reference methods
 * compose the strings used to match payments: a 14-digit agreement reference followed by a 4-digit
 * request serial. Most of the other overrides are fixed answers that switch framework features on
 * or off.
 */
package com.dorviren.clublead.gl.payment.eft.th.ktb;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.localization.TH.THKtbBankAccountConfigurationFactory;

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

public class KtbConfiguration extends AbstractClearingHouseConfiguration {
    
    /**
     * KtbPlugin.getIncomingFileHandler passes this value to AgreementCancellationChecker.from.
     */
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>(
        "SkipAgreementCancellation",
        new LargeStringPropertyType(),
        false);
    
    /**
     * KtbPlugin.getIncomingFileHandler passes this value to RejectionFeeChecker.from.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>(
        "ApplyRejectionFee",
        new LargeStringPropertyType(),
        false);
    
    public static final ClearingHouseCreditorField COMPANY_BANK_ACCOUNT = new ClearingHouseCreditorField(
            10, 10, ClearingHouseCreditorFieldType.FIELD_1, "companyBankAccount", true, true);

    public static final Charset FILE_CHARSET = StandardCharsets.UTF_8;

    public static final String FILE_NEWLINE = "\r\n";
            
    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new THKtbBankAccountConfigurationFactory().get();
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // Exactly the two properties that KtbPlugin reads are exposed here.
        return Arrays.asList(SKIP_AGREEMENT_CANCELLATION, APPLY_REJECTION_FEE);
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // This is the only creditor field KTB defines.
        return Collections.singletonList(COMPANY_BANK_ACCOUNT);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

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
    public String getPaymentAgreementReference(FederatedIntegerSubKey agreementRef, int sequenceNumber) {
        // '0500/11111111/XX': 4 digit center number, 8 digit agreement serial number, 2 digit subnumber
        Objects.requireNonNull(agreementRef);

        // Zero-pads the three key parts to widths 4, 8 and 2. For example, center 500, id 123 and
        // sub-id 1 give '05000000012301', which is 14 characters and matches
        // getPaymentAgreementReferenceMaxLength. Values wider than their slot make the result
        // longer.
        return String.format("%04d%08d%02d", agreementRef.cmpCenter, agreementRef.cmpId, agreementRef.cmpSubId);
    }   
    
    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 14;
    }

    @Override
    public String getPaymentRequestReference(
            int requestSerialNumber, int requestReferenceNumber,
            FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // '9999': 4 digit request serial number
        return String.format("%04d", requestSerialNumber);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // This equals the width of the request reference produced above.
        return 4;
    }

    @Override
    public String getFullPaymentReference(
        String paymentAgreementReference, String paymentRequestReference) {
        
        // The agreement reference and the request reference are joined with no separator. For
        // example, '05000000012301' and '0001' give '050000000123010001'.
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
    public PaymentRequestState getPaymentRequestStateFromAgreementState(
            PaymentAgreementState state, PaymentRequestType type) {
        // Only an agreement in CS_AGREEMENT leads to a new payment request, whatever the request
        // type. Every other state returns null.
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
        return MIMEType.PLAINTEXT;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // Serial 1 gives the suffix '0001'. Passing nulls works because getPaymentRequestReference
        // ignores the key and the specification reference.
        return getFullPaymentReference(clubleadPaymentAgreementReference,
                getPaymentRequestReference(1, 0, null, null));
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
        // Only PAYMENT and REPRESENTATION are accepted, and null returns false.
        return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        return 0;
    }
    
    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode()
    {
        return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
    }

    @Override
    public String[] getSupportedCountries() {
        // A new array is returned on each call, so changing it does not affect later callers.
        return new String[] { "TH" };
    }

}
