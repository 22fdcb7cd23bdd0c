/*
 * Describes the Adyen SEPA clearing house to the payment framework: its settings, creditor field,
 * reference formats, starting states and which features it supports. Most methods return fixed
 * answers. The 15-character agreement reference and the 4-digit request reference are concatenated
 * into the full payment reference, and getExampleReference builds one with request serial 1.
 * Bank-account rules come from AdyenSepaBankAccountConfigurationFactory. The test and live
 * account, platform and username properties are exposed as clearing-house settings, and only the
 * two usernames are listed as encrypted.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.sepa;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.CommonProperties;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenCountry;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AdyenSepaConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * The test and live environments each have a company account, a submission platform and a
     * username, and all six are built by stringProperty below.
     */
    public static final Property<String> TEST_COMPANY_ACCOUNT = stringProperty("testCompanyAccount");

    public static final Property<String> TEST_SUBMISSION_PLATFORM = stringProperty("testSubmissionPlatform");

    public static final Property<String> TEST_USERNAME = stringProperty("testUsername");

    public static final Property<String> LIVE_COMPANY_ACCOUNT = stringProperty("liveCompanyAccount");

    public static final Property<String> LIVE_SUBMISSION_PLATFORM = stringProperty("liveSubmissionPlatform");

    public static final Property<String> LIVE_USERNAME = stringProperty("liveUsername");

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new AdyenSepaBankAccountConfigurationFactory().get();
    }

    /**
     * Combines the shared skip-cancellation, rejection-fee and raw-reason flags with the six test
     * and live properties.
     */
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(
                AgreementCancellationChecker.SKIP_AGREEMENT_CANCELLATION,
                RejectionFeeChecker.APPLY_REJECTION_FEE,
                CommonProperties.ADOPT_ADYEN_RAW_REASON,
                TEST_COMPANY_ACCOUNT,
                TEST_SUBMISSION_PLATFORM,
                TEST_USERNAME,
                LIVE_COMPANY_ACCOUNT,
                LIVE_SUBMISSION_PLATFORM,
                LIVE_USERNAME
        );
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // Only the usernames are listed here; the company account and submission platform values
        // are not.
        return Arrays.asList(TEST_USERNAME, LIVE_USERNAME);
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // The only creditor field is MERCHANT_ACCOUNT, defined further down.
        return Collections.singletonList(MERCHANT_ACCOUNT);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return false;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isFormattedDocumentsSupported() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    /**
     * Zero-pads the center to 4 digits, the id to 8 and the sub id to 3. For example, center 12,
     * id 345 and sub id 1 give "001200000345001". A value wider than its width is not cut, so the
     * string grows past 15 characters. A null agreementRef throws NullPointerException.
     */
    public String getPaymentAgreementReference(FederatedIntegerSubKey agreementRef, int sequenceNumber) {
        Objects.requireNonNull(agreementRef);
        return String.format("%04d%08d%03d", agreementRef.cmpCenter, agreementRef.cmpId, agreementRef.cmpSubId);
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        // Equals the 4 + 8 + 3 digit widths of the format above.
        return 15;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial number is used; for example, 7 becomes "0007". A serial above 9999 gives
        // five or more digits, which is longer than the 4 declared below.
        return String.format("%04d", requestSerialNumber);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 4;
    }

    @Override
    public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference) {
        // Joined with no separator, so "001200000345001" plus "0007" gives a 19-character
        // reference.
        return paymentAgreementReference + paymentRequestReference;
    }

    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    public boolean isBankAccountRequired() {
        return true;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New agreements start in CS_AGREEMENT, which getPaymentRequestStateFromAgreementState
        // maps to PS_NEW.
        return PaymentAgreementState.CS_AGREEMENT;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.NONE;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState paState,
                                                                        PaymentRequestType requestType) {
        // The request type is not consulted; only CS_AGREEMENT yields a state, and every other
        // agreement state gives null.
        return paState == PaymentAgreementState.CS_AGREEMENT ? PaymentRequestState.PS_NEW : null;
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public boolean requiresPaperContract() {
        return true;
    }

    public boolean supportsElectronicSignature() {
        return true;
    }

    public MIMEType getOutgoingFileMimeType() {

        return MIMEType.CSV;

    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // Passes serial 1 and nulls for the arguments the request reference ignores, so the
        // example is the agreement reference followed by "0001".
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
    }

    public boolean supportsPaymentRequestNotification() {
        return true;
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return true;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return false;
    }

    public boolean supportsRequestType(PaymentRequestType requestType) {
        // Only PAYMENT and REPRESENTATION return true; any other type, or null, returns false.
        return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public Integer sendDaysBeforeDeduction() {
        return 0;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    @Override
    public String[] getSupportedCountries() {
        return AdyenCountry.getSupportedCountryCodes();
    }

    public static final ClearingHouseCreditorField MERCHANT_ACCOUNT = new ClearingHouseCreditorField(
            1,
            40,
            ClearingHouseCreditorFieldType.FIELD_1,
            "merchantId",
            true,
            false
    );

    /**
     * Every property built here uses StringPropertyType with the same flag, true.
     */
    private static SimpleProperty<String> stringProperty(String id) {
        return new SimpleProperty<>(id, new StringPropertyType(), true);
    }

    @Override
    public boolean isGenerateNewRefWhenResend() {
        return true;
    }

    public boolean supportImmediateIncomingFilesHandling() {
        return true;
    }

    public boolean shouldReconcileManuallyPaid() {
        return true;
    }
}
