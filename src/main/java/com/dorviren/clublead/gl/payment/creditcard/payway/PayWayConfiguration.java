/*
 * Configures PayWay as a credit-card clearing house. It declares the settable properties (API base
 * URL, test and live key pairs, rate-limit respect and a hidden mock) and answers the framework's
 * capability questions with fixed values. References are built in layers. The agreement reference
 * has 15 digits, from the key's center, id and sub-id. The request reference has 4 digits, from
 * the serial number. The full reference joins them with a dash, giving the 20-character maximum.
 * Payment requests are delivered only through the API, and the mock settings are stored as JSON
 * through a nested property type.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.google.gson.Gson;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.SimpleInvisibleProperty;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class PayWayConfiguration extends AbstractClearingHouseConfiguration {

    private static final long serialVersionUID = 7736570483893710978L;

    /**
     * Shared by both directions of the mock property's JSON conversion; a Gson instance can be
     * used across threads.
     */
    private static final Gson GSON = new Gson();

    public static final Property<String> BASE_API_URL = new SimpleProperty(
            "baseApiUrl", new StringPropertyType("https://api.payway.com.au/rest/v1/"), true);
    public static final Property<String> TEST_API_SECRET_KEY = new SimpleProperty(
            "testApiSecretKey", new StringPropertyType("dummy-api-secret-key"), true);
    public static final Property<String> TEST_API_PUBLIC_KEY = new SimpleProperty(
            "testApiPublicKey", new StringPropertyType("dummy-api-public-key"), true);
    public static final Property<String> LIVE_API_SECRET_KEY = new SimpleProperty(
            "liveApiSecretKey", new StringPropertyType("dummy-api-secret-key"), true);
    public static final Property<String> LIVE_API_PUBLIC_KEY = new SimpleProperty(
            "liveApiPublicKey", new StringPropertyType("dummy-api-public-key"), true);
    /**
     * Stored as JSON text through PayWayMockPropertyType rather than through a plain string type.
     */
    public static final Property<PayWayMock> MOCK = new SimpleInvisibleProperty(
            "mock", new PayWayMockPropertyType(), false);
    public static final Property<Boolean> RESPECT_RATE_LIMIT = new SimpleProperty(
            "respectRateLimit", BooleanPropertyType.YES, false);


    @Override
    public String[] getSupportedCountries() {
        return PayWayCountry.getSupportedCountryCodes();
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(
                BASE_API_URL,
                TEST_API_SECRET_KEY,
                TEST_API_PUBLIC_KEY,
                LIVE_API_SECRET_KEY,
                LIVE_API_PUBLIC_KEY,
                RESPECT_RATE_LIMIT,
                MOCK
        );
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // There is no bank account configuration, which matches isBankAccountRequired returning
        // false for card payments.
        return null;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return false;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // 20 = the 15-digit agreement reference + the dash + the 4-digit request reference
        // produced by the methods below.
        return 20;
    }

    @Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
        // Example: "000100000042001" and "0007" give "000100000042001-0007".
        return clubleadPaymentAgreementReference + "-" + paymentrequestReference;
    }

    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        // Pads the center to 4, the id to 8 and the sub-id to 3 digits, so center 1, id 42, sub-id
        // 1 gives "000100000042001". leftPad never truncates, so a longer part makes the result
        // exceed the 15 of getPaymentAgreementReferenceMaxLength.
        return String.format(
                "%s%s%s",
                StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 4, '0'),
                StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 8, '0'),
                StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0'));
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 15;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return true;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber,
            FederatedIntegerSubKey paymentRequestKey,
            String paymentRequestSpecificationRef) {
        // The serial number is zero-padded to at least four digits: 7 gives "0007", while 12345
        // stays "12345" and makes the full reference 21 characters. A new DecimalFormat is built
        // per call, so no formatter instance is shared between threads.
        return new DecimalFormat("0000").format(requestSerialNumber);
    }

    public boolean isClearingHouseReferenceUsed() {
        return true;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    public boolean isBankAccountRequired() {
        return false;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_SENT;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(
            PaymentAgreementState state, PaymentRequestType type) {

        // Only an agreement in CS_AGREEMENT yields new requests (PS_NEW). Every other state,
        // including the initial CS_AGR_SENT, gives null whatever the request type.
        if (state == PaymentAgreementState.CS_AGREEMENT) {
            return PaymentRequestState.PS_NEW;
        }
        return null;
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList();
    }

    public boolean requiresPaperContract() {
        return true;
    }

    public boolean supportsElectronicSignature() {
        return false;
    }

    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // The request reference is derived from the serial alone, so the zero and null arguments
        // give "0000". For example, "000100000042001" becomes "000100000042001-0000".
        return getFullPaymentReference(
                clubleadPaymentAgreementReference,
                getPaymentRequestReference(0, 0, null, null));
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
        // Any other request type, including null, is unsupported.
        return requestType == PaymentRequestType.PAYMENT
            || requestType == PaymentRequestType.REFUND
            || requestType == PaymentRequestType.REPRESENTATION;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    @Override
    public Set<PaymentRequestDeliveryType> getSupportedOutgoingPaymentRequestDeliveryTypes() {
        // API is the only delivery type, and getPaymentRequestDeliveryTypeForCustomer returns it
        // for every customer and configuration.
        return EnumSet.of(PaymentRequestDeliveryType.API);
    }

    @Override
    public PaymentRequestDeliveryType getPaymentRequestDeliveryTypeForCustomer(PersonDO customer,
            PropertyConfiguration clearingHousePropertyConfiguration) {
        return PaymentRequestDeliveryType.API;
    }

    @Override
    public boolean isAgreementCompletionTerminalSupported() {
        return true;
    }

    @Override
    public boolean isUsingSpecializedAgreementCreationOnWeb() {
        return true;
    }

    @Override
    public boolean isGenerateNewRefWhenResend() {
        return true;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // Only the two secret keys are listed; the public keys and the base URL are not.
        return Arrays.asList(
            TEST_API_SECRET_KEY, LIVE_API_SECRET_KEY
        );
    }


    /**
     * Converts the mock settings to and from JSON text, with null mapping to null in both
     * directions. The default is a fresh PayWayMock, so mocking stays off until it is configured.
     */
    public static class PayWayMockPropertyType implements PropertyType<PayWayMock> {
        private static final long serialVersionUID = -5562231849528214178L;

        public boolean useDocument() {
            return false;
        }

        @Override
        public PropertyValue format(PayWayMock object) {
            return object == null ? null : new PropertyValue(GSON.toJson(object));
        }

        @Override
        public PayWayMock parse(PropertyValue propertyValue) throws PropertyParseException {
            // Gson builds the object through PayWayMock's no-argument constructor, so fields
            // missing from the JSON keep their initializer values. For example, JSON setting only
            // useMock to true still yields status 200 and "OK".
            return propertyValue == null ? null : GSON.fromJson(propertyValue.getTextValue(), PayWayMock.class);
        }

        @Override
        public PayWayMock getDefaultValue() {
            return new PayWayMock();
        }

        @Override
        public String toDisplayString(PayWayMock object, BundleHandle bundle) {
            // Shows every mock field through PayWayMock.toString.
            return object == null ? null : object.toString();
        }
    }


    /**
     * Mutable settings for replacing PayWay with a mock. The defaults give a 200 "OK" reply and
     * sample card details, with mocking switched off.
     */
    public static class PayWayMock {
        private Boolean useMock = false; // Whether to use the mock instead of PayWay
        private Integer httpResponseStatusCode = 200; // What to return as the HTTP response code
        private String httpResponseStatusMessage = "OK"; // What to return as status message
        private String cardNumber = "222100...009"; // Mock card number
        private String expiryDateMonth = "01"; // Mock card expiry month
        private String expiryDateYear = "20"; // Mock card expiry year
        private String cardScheme = "mastercard";

        public Boolean getUseMock() {
            return useMock;
        }

        public void setUseMock(Boolean useMock) {
            this.useMock = useMock;
        }

        public Integer getHttpResponseStatusCode() {
            return httpResponseStatusCode;
        }

        public void setHttpResponseStatusCode(Integer httpResponseStatusCode) {
            this.httpResponseStatusCode = httpResponseStatusCode;
        }

        public String getHttpResponseStatusMessage() {
            return httpResponseStatusMessage;
        }

        public void setHttpResponseStatusMessage(String httpResponseStatusMessage) {
            this.httpResponseStatusMessage = httpResponseStatusMessage;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getExpiryDateMonth() {
            return expiryDateMonth;
        }

        public void setExpiryDateMonth(String expiryDateMonth) {
            this.expiryDateMonth = expiryDateMonth;
        }

        public String getExpiryDateYear() {
            return expiryDateYear;
        }

        public void setExpiryDateYear(String expiryDateYear) {
            this.expiryDateYear = expiryDateYear;
        }

        public String getCardScheme() {
            return cardScheme;
        }

        public void setCardScheme(String cardScheme) {
            this.cardScheme = cardScheme;
        }

        @Override
        public String toString() {
            return "PayWayMock [useMock=" + useMock + ", httpResponseStatusCode=" + httpResponseStatusCode
                    + ", httpResponseStatusMessage=" + httpResponseStatusMessage + ", cardNumber=" + cardNumber
                    + ", expiryDateMonth=" + expiryDateMonth + ", expiryDateYear=" + expiryDateYear + ", cardScheme="
                    + cardScheme + "]";
        }

    }

}
