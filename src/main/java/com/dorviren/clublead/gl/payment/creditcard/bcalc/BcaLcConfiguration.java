/*
 * Describes a credit-card clearing house for the payment framework. It declares two clearing-house
 * string properties, one creditor field, fixed capability flags and the formats of agreement and
 * payment references. An agreement reference is 14 digits built from the agreement key, a payment
 * request reference is a 4-digit serial, and the full reference is the two joined. BcaLcPlugin
 * reads the two properties when it builds the incoming file handler.
 */
package com.dorviren.clublead.gl.payment.creditcard.bcalc;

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

public class BcaLcConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * Read by BcaLcPlugin and turned into an AgreementCancellationChecker for the incoming file
     * handler.
     */
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
    /**
     * Read by BcaLcPlugin and turned into a RejectionFeeChecker for the incoming file handler.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);

    public static final ClearingHouseCreditorField MERCHANT_ID =
            new ClearingHouseCreditorField(9, 9, ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return null;
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // These two properties are the ones BcaLcPlugin looks up in the clearing house's property
        // configuration.
        return Arrays.asList(SKIP_AGREEMENT_CANCELLATION, APPLY_REJECTION_FEE);
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    /**
     * MERCHANT_ID is the single creditor field of this clearing house.
     */
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.singletonList(MERCHANT_ID);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    public boolean isFormattedDocumentsSupported() {
        return false;
    }

    public String getPaymentAgreementReference(FederatedIntegerSubKey agreementRef, int sequenceNumber) {
        Objects.requireNonNull(agreementRef);
        // %04d, %08d and %02d pad with leading zeros but do not cut longer values, so only keys
        // within those widths give the 14 characters of getPaymentAgreementReferenceMaxLength.
        // Example: center 12, id 345, subId 6 gives "0012" + "00000345" + "06" = "00120000034506".
        // sequenceNumber does not affect the result.
        String ref = String.format("%04d%08d%02d", agreementRef.cmpCenter, agreementRef.cmpId,
                agreementRef.cmpSubId);
        return ref;
    }

    public int getCenterFromPaymentAgreementReference(String agreementRef) {
        Objects.requireNonNull(agreementRef);
        // Reverses the first field of getPaymentAgreementReference. For "00120000034506" it takes
        // "0012" and returns 12. A reference shorter than four characters throws
        // StringIndexOutOfBoundsException, and non-digits make parseInt throw
        // NumberFormatException.
        String s = agreementRef.substring(0, 4);
        return Integer.parseInt(s);
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 14;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber,
                                             FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial number is used, so the key and specification arguments may be null. For
        // example, serial 7 gives "0007".
        return String.format("%04d", requestSerialNumber);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 4;
    }

    @Override
    public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference) {
        // The parts are joined with no separator, so "00120000034506" and "0007" give
        // "001200000345060007".
        return paymentAgreementReference + paymentRequestReference;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    public boolean isBankAccountRequired() {
        return false;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGREEMENT;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.NONE;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState,
                                                                        PaymentRequestType paymentRequestType) {
        // Only CS_AGREEMENT, the initial agreement state, leads to PS_NEW. Every other agreement
        // state yields null, and the request type is not consulted.
        return agreementState == PaymentAgreementState.CS_AGREEMENT ? PaymentRequestState.PS_NEW : null;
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
        return MIMEType.PLAINTEXT;
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // Uses serial 1 with null key and specification. This works because
        // getPaymentRequestReference reads only the serial, and it appends "0001" to the given
        // agreement reference.
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
    }

    public boolean supportsPaymentRequestNotification() {
        return false;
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

    public boolean supportsRequestType(PaymentRequestType paymentRequestType) {
        // Any request type other than PAYMENT or REPRESENTATION, null included, returns false.
        return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION)
                .contains(paymentRequestType);
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @SuppressWarnings("boxing")
    public Integer sendDaysBeforeDeduction() {
        // The int 0 is autoboxed to Integer, which is why the boxing warning is suppressed.
        return 0;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
    }

    @Override
    public String[] getSupportedCountries() {
        // Holds one ISO country code.
        return new String[] {"ID"};
    }

    @Override
    public boolean isManuallyEnteredCardTokenSupported() {
        return true;
    }

    public Charset getFileCharset() {
        return StandardCharsets.UTF_8;
    }

    public String getFileNewline() {
        // Lines in files end with carriage return plus line feed, and the text is encoded as UTF-8
        // by getFileCharset.
        return "\r\n";
    }

}
