/*
 * Configures the clearing house: Thai bank-account rules, two string properties at clearing-house
 * level, one creditor field and fixed answers to the framework's capability questions. References
 * are built here: the agreement reference is fourteen digits from the federated key, each request
 * reference is the three-digit request serial, and the full reference joins the two. Files are
 * plain text in cp1252 with CRLF line ends, and only payment and representation requests are
 * accepted.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb;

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
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SCBConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * Both properties are read by SCBPlugin to set up the incoming file handler's checkers.
     */
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);

    /**
     * The only creditor field, as returned by getCreditorFields.
     */
    public static final ClearingHouseCreditorField COMPANY_CODE = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_1, "companyCode", false, true);

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new configuration object is created on every call.
        return new THBankAccountConfigurationFactory().get();
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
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
    public String getPaymentAgreementReference(FederatedIntegerSubKey agreementRef, int sequenceNumber) {
        // Center is padded to four digits, id to eight and sub-id to two, e.g. 12, 345 and 1 give
        // 00120000034501; sequenceNumber is not used, and %0Nd pads but never truncates a wider
        // part.
        Objects.requireNonNull(agreementRef);
        return String.format("%04d%08d%02d", agreementRef.cmpCenter, agreementRef.cmpId, agreementRef.cmpSubId);
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 14;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial is used, zero-padded to three digits, so 7 gives 007.
        return String.format("%03d", requestSerialNumber);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 3;
    }

    @Override
    public String getFullPaymentReference(String agreementReference, String requestReference) {
        // Plain concatenation, e.g. 00120000034501 and 007 give 00120000034501007.
        return agreementReference + requestReference;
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
        // New agreements start in CS_AGREEMENT, the one state from which
        // getPaymentRequestStateFromAgreementState yields new requests.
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
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState paymentAgreementState, PaymentRequestType requestType) {
        // Only CS_AGREEMENT yields PS_NEW; every other state yields null, and the request type is
        // ignored.
        return paymentAgreementState == PaymentAgreementState.CS_AGREEMENT ? PaymentRequestState.PS_NEW : null;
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
        // Uses request serial 1, so the example reference ends in 001.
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
        // Any other type, or null, gives false.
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
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[]{"TH"};
    }

    @Override
    public Charset getFileCharset() {
        // The charset is looked up by name on each call.
        return Charset.forName("cp1252");
    }

    @Override
    public String getFileNewline() {
        return "\r\n";
    }
}
