/*
 * Declares the settings the payment framework reads for this credit card clearing house:
 * countries, reference formats and lengths, agreement and request states, send types and the
 * properties to be configured. Agreements are required and sent over the API, no bank account or
 * identity number is used, and payments need person details. Supported countries come from
 * BigEWalletCountry, so a new enum constant there also widens this list. Most methods return
 * constants; only the reference builders, request type check and state mapping compute from their
 * arguments.
 */
package dk.talnotia.eclub.gl.payment.creditcard.bigewallet;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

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

import org.apache.commons.lang.StringUtils;

public class BigEWalletConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * Both creditor fields are returned by getCreditorFields, in this order.
     */
    public static final ClearingHouseCreditorField DEFAULT_EMAIL = new ClearingHouseCreditorField(5, 40,
            ClearingHouseCreditorFieldType.FIELD_1, "DEFAULT_EMAIL", false, true);

    public static final ClearingHouseCreditorField DEFAULT_PHONE = new ClearingHouseCreditorField(8, 40,
            ClearingHouseCreditorFieldType.FIELD_2, "DEFAULT_PHONE", false, true);

    /**
     * The test and live credential pairs are the four clearing house properties returned by
     * getClearingHouseProperties.
     */
    public static final Property<String> TEST_USERNAME = new SimpleProperty("testUsername", new StringPropertyType(), true);

    public static final Property<String> TEST_PASSWORD = new SimpleProperty("testPassword", new StringPropertyType(), true);

    public static final Property<String> LIVE_USERNAME = new SimpleProperty("liveUsername", new StringPropertyType(), true);

    public static final Property<String> LIVE_PASSWORD = new SimpleProperty("livePassword", new StringPropertyType(), true);

    @Override
    public String[] getSupportedCountries() {
        return BigEWalletCountry.getSupportedCountryCodes();
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // No bank account configuration exists, which matches isBankAccountRequired returning
        // false.
        return null;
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
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 50;
    }

    /**
     * The full reference is the payment request reference alone; the agreement reference argument
     * plays no part.
     */
    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
        return paymentrequestReference;
    }

    /**
     * Concatenates center, id and sub id left-padded with zeros to 4, 8 and 3 digits, giving 15
     * characters to match the max length. For example center 12, id 345, sub id 1 gives 0012 +
     * 00000345 + 001 = 001200000345001. leftPad never truncates, so a longer part makes the result
     * longer than 15.
     */
    @Override
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int paymentAgreementReferenceSequence) {
        return new StringBuffer()
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 4, '0'))
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 8, '0'))
                .append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0'))
                .toString();
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 15;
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
    public String getPaymentRequestReference(int paymentRequestSerial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String externalReference) {
        return new StringBuffer()
                .append(StringUtils.leftPad(paymentRequestKey.getCenter() + "", 3, '0'))
                .append(StringUtils.leftPad(paymentRequestKey.getId() + "", 6, '0'))
                .append(StringUtils.leftPad(paymentRequestKey.getSubId() + "", 3, '0'))
                .toString();
    }

    @Override
    public boolean isClearingHouseReferenceUsed() {
        return true;
    }

    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    @Override
    public boolean isBankAccountRequired() {
        return false;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_CREATED;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.API;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState paymentAgreementState, PaymentRequestType paymentRequestType) {
        // Only an agreement in CS_AGREEMENT state yields new requests; every other agreement state
        // maps to null.
        if (paymentAgreementState == PaymentAgreementState.CS_AGREEMENT) {
            return PaymentRequestState.PS_NEW;
        } else
            return null;
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList(
                DEFAULT_EMAIL,
                DEFAULT_PHONE
        );
    }

    @Override
    public boolean requiresPaperContract() {
        return false;
    }

    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.ZIP;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return clubleadPaymentAgreementReference;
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
        return true;
    }

    @Override
    public boolean supportsRequestType(PaymentRequestType paymentRequestType) {
        // Only plain payments and representations are accepted; every other request type is
        // rejected.
        return paymentRequestType == PaymentRequestType.PAYMENT
                || paymentRequestType == PaymentRequestType.REPRESENTATION;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(TEST_USERNAME, TEST_PASSWORD, LIVE_USERNAME, LIVE_PASSWORD);
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        // No per-creditor properties exist; creditor data is carried by the two creditor fields
        // instead.
        return Collections.emptyList();
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        // Null means no fixed number of days before deduction is set for sending.
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }
}
