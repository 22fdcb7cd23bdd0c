/*
 * Describes the Singapore direct-debit clearing house to the shared payment framework by giving
 * fixed answers to the configuration hooks: CSV outgoing files, paper contracts, no agreement
 * signup or signoff messages, and Singapore as the only country. It also holds constants that the
 * incoming-row parsers reuse: the Singapore locale, the CSV attributes and the divisor applied to
 * raw amounts. A full reference is an agreement reference built from the agreement key, with the
 * zero-padded request serial appended, and SGSCBatchDetailRecord relies on that layout when it
 * splits incoming references. Two clearing-house string properties feed the rejection-fee and
 * agreement-cancellation checkers that SGSCPlugin builds for each incoming file.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorDigitField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.localization.SG.SGBankAccountConfigurationFactory;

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
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.fields.CSVFileAttributes;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Direct debit setup in Singapore.
 *
 */
public class SGSCConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * Divisor for amounts.
     */
    public static final BigDecimal AMOUNT_DIVISOR = new BigDecimal("1000000");

    private static final long serialVersionUID = 934924069792145621L;
    /**
     * Locale passed to the amount parsers of the detail and trailer records.
     */
    public static final Locale LOCALE_SG = Locale.forLanguageTag("en-SG");
    /**
     * Every indexed CSV field of the incoming records uses these attributes, so all row types are
     * split with the same separator and quoting settings.
     */
    public static final CSVFileAttributes CSV_ATTRIBUTES = new CSVFileAttributes(false, ',', '\\', '"', false);

    /**
     * getCreditorFields returns this field first and BANK_ACCOUNT_NUMBER second, as FIELD_1 and
     * FIELD_2.
     */
    public static final ClearingHouseCreditorField BANK_CODE_NUMBER =
            new ClearingHouseCreditorDigitField(4, 4, ClearingHouseCreditorFieldType.FIELD_1, "bankCodeNumber", false, true);
    public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER =
            new ClearingHouseCreditorDigitField(7, 11, ClearingHouseCreditorFieldType.FIELD_2, "bankAccountNumber", false, true);

    /**
     * SGSCPlugin reads this property and SKIP_AGREEMENT_CANCELLATION as strings and turns them
     * into a RejectionFeeChecker and an AgreementCancellationChecker. SGSCBatchDetailRecord then
     * asks those checkers about the reason code of each rejected row.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);

    @Override
    public Collection<Property<?>> getClearingHouseProperties() {
        return Arrays.asList(APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION);
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList(BANK_CODE_NUMBER, BANK_ACCOUNT_NUMBER);
    }

    @Override
    public boolean requiresPaperContract() {
        return true;
    }

    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.CSV;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // getPaymentRequestReference formats only its serial argument, so zeros and nulls are
        // enough here. Serial 0 appends "0000" to the given agreement reference.
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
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
        // Accepts only PAYMENT and REPRESENTATION; any other type, including null, gives false.
        return Arrays.asList(PaymentRequestType.PAYMENT, PaymentRequestType.REPRESENTATION).contains(requestType);
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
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
    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New agreements start in CS_AGREEMENT, the one state that
        // getPaymentRequestStateFromAgreementState maps to a request state.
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
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state,
                                                                        PaymentRequestType type) {
        // Only CS_AGREEMENT yields PS_NEW; every other agreement state yields null, whatever the
        // request type.
        return (state == PaymentAgreementState.CS_AGREEMENT) ? PaymentRequestState.PS_NEW : null;
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[] {CountryCode.SINGAPORE.getExternalName()};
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

    /**
     * SGSCBatchDetailRecord rejects incoming references longer than this before it splits off
     * their last four characters.
     */
    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 18; // 14 + 4 digits
    }

    @Override
    public String getFullPaymentReference(String paymentAgreementReference, String paymentRequestReference) {
        // Joins the two parts with no separator, so splitting them again depends on the request
        // part being exactly four characters. For example, "1230000456701" + "0007" gives
        // "12300004567010007".
        return paymentAgreementReference + paymentRequestReference;
    }

    @Override
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementKey,
                                               int sequenceNumber) {
        // Prints the centre unpadded, the id zero-padded to eight digits and the sub-id to two.
        // Centre 123, id 4567 and sub-id 1 give "1230000456701", so the length is 10 plus the
        // number of digits in the centre.
        return String.format("%d%08d%02d", paymentAgreementKey.cmpCenter, paymentAgreementKey.cmpId, paymentAgreementKey.cmpSubId);
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 14;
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
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Zero-pads the serial to at least four digits, so 7 becomes "0007"; a value above 9999
        // prints with more digits.
        return String.format("%04d", requestSerialNumber);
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
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // Each call creates a new factory and takes a new configuration from it.
        return new SGBankAccountConfigurationFactory().get();
    }

}
