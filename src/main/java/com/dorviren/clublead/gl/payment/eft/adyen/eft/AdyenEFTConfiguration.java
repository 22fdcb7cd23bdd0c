/*
 * Describes how the EFT clearing house built on Adyen's payment API is configured and how it
 * behaves. It declares the stored properties (test and live credentials, endpoint URLs, merchant
 * account, a mock switch kept as JSON, and free-text settings) and answers the capability
 * questions the base clearing-house configuration asks. References are built in two layers:
 * getPaymentAgreementReference makes a 15-digit agreement key, getPaymentRequestReference makes a
 * zero-padded serial, and getFullPaymentReference joins them with a hyphen.
 * AdyenEFTIncomingFileHandler splits that same shape apart again when notifications arrive.
 * Signup, signoff and payment requests all go over the API rather than files, and only payment,
 * refund and representation requests are accepted.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.eft;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.CommonProperties;
import com.google.gson.Gson;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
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

public class AdyenEFTConfiguration extends AbstractClearingHouseConfiguration {

    private static final long serialVersionUID = -310385615232457251L;

    /**
     * Shared Gson instance that AdyenEFTMockPropertyType uses to turn the mock settings into the
     * JSON text stored in the property value, and back again.
     */
    private static final Gson GSON = new Gson();
    /**
     * Passed as the default value of LIVE_ENDPOINT_URL_PREFIX.
     */
    private static final String DEFAULT_LIVE_ENDPOINT_URL_PREFIX = "1797a841fbb37ca7-AdyenDemo";
    private static final String DEFAULT_TEST_AUTHORIZE_ENDPOINT = "https://pal-test.adyen.com/pal/servlet/Payment/v12/authorise";
    /**
     * The live defaults keep the bracketed [Custom-Endpoint] placeholder where the host prefix
     * belongs, and nothing in this class fills it in.
     */
    private static final String DEFAULT_LIVE_AUTHORIZE_ENDPOINT = "https://[Custom-Endpoint].pal-live.adyenpayments.com/pal/servlet/Payment/v12/authorise";
    private static final String DEFAULT_TEST_CANCEL_ENDPOINT = "https://pal-test.adyen.com/pal/servlet/Payment/v12/cancelOrRefund";
    private static final String DEFAULT_LIVE_CANCEL_ENDPOINT = "https://[Custom-Endpoint].pal-live.adyenpayments.com/pal/servlet/Payment/v12/cancelOrRefund";
    private static final String DEFAULT_TEST_REFUND_ENDPOINT = "https://pal-test.adyen.com/pal/servlet/Payment/v12/refund";
    private static final String DEFAULT_LIVE_REFUND_ENDPOINT = "https://[Custom-Endpoint].pal-live.adyenpayments.com/pal/servlet/Payment/v12/refund";

    /*
     * Configuration fields
     */
    public static final Property<String> TEST_API_KEY = new SimpleProperty("testApiKey",
            new StringPropertyType("dummy-api-key"), true);

    /**
     * Test and live credentials come in matching sets of API key, username and password. Only the
     * two API keys have a default text; usernames and passwords are created with no default.
     */
    public static final Property<String> TEST_USERNAME = new SimpleProperty("testUsername",
            new StringPropertyType(), true);

    public static final Property<String> TEST_PASSWORD = new SimpleProperty("testPassword",
            new StringPropertyType(), true);

    public static final Property<String> LIVE_API_KEY = new SimpleProperty("liveApiKey",
            new StringPropertyType("dummy-api-key"), true);

    public static final Property<String> LIVE_USERNAME = new SimpleProperty("liveUsername",
            new StringPropertyType(), true);

    public static final Property<String> LIVE_PASSWORD = new SimpleProperty("livePassword",
            new StringPropertyType(), true);

    /**
     * Every credential and endpoint property passes true as its last constructor argument, while
     * MOCK and the three free-text settings further down pass false.
     */
    public static final Property<String> MERCHANT_ACCOUNT = new SimpleProperty("merchantAccount",
            new StringPropertyType(), true);

    public static final Property<String> LIVE_ENDPOINT_URL_PREFIX = new SimpleProperty("liveEndpointUrlPrefix",
            new StringPropertyType(DEFAULT_LIVE_ENDPOINT_URL_PREFIX), true);

    /**
     * Each API operation (authorise, cancel-or-refund, refund) has its own test and live URL
     * property, each defaulting to the matching constant above, so any single endpoint can be
     * overridden on its own.
     */
    public static final Property<String> TEST_AUTHORIZE_ENDPOINT = new SimpleProperty("testAuthorizeUrl",
            new StringPropertyType(DEFAULT_TEST_AUTHORIZE_ENDPOINT), true);

    public static final Property<String> LIVE_AUTHORIZE_ENDPOINT = new SimpleProperty("liveAuthorizeUrl",
            new StringPropertyType(DEFAULT_LIVE_AUTHORIZE_ENDPOINT), true);

    public static final Property<String> TEST_CANCEL_ENDPOINT = new SimpleProperty("testCancelOrRefundUrl",
            new StringPropertyType(DEFAULT_TEST_CANCEL_ENDPOINT), true);

    public static final Property<String> LIVE_CANCEL_ENDPOINT = new SimpleProperty("liveCancelOrRefundUrl",
            new StringPropertyType(DEFAULT_LIVE_CANCEL_ENDPOINT), true);

    public static final Property<String> TEST_REFUND_ENDPOINT = new SimpleProperty("testRefundUrl",
            new StringPropertyType(DEFAULT_TEST_REFUND_ENDPOINT), true);

    public static final Property<String> LIVE_REFUND_ENDPOINT = new SimpleProperty("liveRefundUrl",
            new StringPropertyType(DEFAULT_LIVE_REFUND_ENDPOINT), true);

    /**
     * The only creditor field, named merchantId. AdyenEFTIncomingFileHandler fills it from each
     * notification's merchant account code to look up the creditor account.
     */
    public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(1, 20,
            ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

    /* Mock settings (invisible property), stored as JSON. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Property<AdyenEFTMock> MOCK = new SimpleInvisibleProperty("mock",
            new AdyenEFTMockPropertyType(), false);

    /**
     * These three free-text settings are only registered here; nothing in this class reads their
     * values.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty("ApplyRejectionFee",
            new LargeStringPropertyType(), false);

    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty(
            "SkipAgreementCancellation", new LargeStringPropertyType(), false);

    public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty("CodeMappingTable",
            new LargeStringPropertyType(), false);

    @Override
    public String[] getSupportedCountries() {
        // The US is the only country offered for this clearing house.
        return new String[] {"US"};
    }

    /**
     * Lists everything the clearing house stores, including the invisible MOCK and the shared
     * CommonProperties.ADOPT_ADYEN_RAW_REASON. The four credential secrets appear again in
     * getEncryptedProperties.
     */
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        //@formatter:off
        return Arrays.asList(
                TEST_API_KEY,
                TEST_USERNAME,
                TEST_PASSWORD,
                LIVE_API_KEY,
                LIVE_USERNAME,
                LIVE_PASSWORD,
                MERCHANT_ACCOUNT,
                LIVE_ENDPOINT_URL_PREFIX,
                TEST_AUTHORIZE_ENDPOINT,
                LIVE_AUTHORIZE_ENDPOINT,
                TEST_CANCEL_ENDPOINT,
                LIVE_CANCEL_ENDPOINT,
                TEST_REFUND_ENDPOINT,
                LIVE_REFUND_ENDPOINT,
                MOCK,
                APPLY_REJECTION_FEE,
                SKIP_AGREEMENT_CANCELLATION,
                CODE_MAPPING_TABLE,
                CommonProperties.ADOPT_ADYEN_RAW_REASON
        );
        //@formatter:on
    }

    /**
     * Creditor data is described through getCreditorFields (MERCHANT_ID) instead, so no creditor
     * properties are declared here.
     */
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.<Property<?>> emptyList();
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // No bank account configuration applies, in line with isBankAccountRequired returning
        // false.
        return null;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // Upper bound for the joined agreement and request reference that getFullPaymentReference
        // builds.
        return 80;
    }
    
	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
		// Joins the two parts with a single hyphen: agreement 001200000345006 and request 0007
		// give 001200000345006-0007. The incoming handler splits merchant references on the hyphen
		// and keeps only the first two pieces, so neither part can contain a hyphen of its own.
		return clubleadPaymentAgreementReference + "-" + paymentrequestReference;
	}


    /**
     * Zero-padded center (4), id (8) and sub id (3) of the agreement key.
     **/
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        //@formatter:off
        return new StringBuffer()
   				.append(StringUtils.leftPad((paymentAgreementReferenceKey.cmpCenter + ""), 4, '0'))
   				.append(StringUtils.leftPad((paymentAgreementReferenceKey.cmpId + ""), 8, '0'))
   				.append(StringUtils.leftPad((paymentAgreementReferenceKey.cmpSubId + ""), 3, '0'))
   				.toString();
        //@formatter:on
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        // The padded widths in getPaymentAgreementReference add up to 4 + 8 + 3 = 15. For example,
        // center 12, id 345 and sub id 6 give 0012, 00000345 and 006, which join to
        // 001200000345006. leftPad never truncates, so a key part with more digits than its width
        // makes the reference longer.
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
            FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Only the serial number is used, padded to at least four digits: 7 gives 0007, and 12345
        // stays 12345. The other arguments are ignored, which is why getExampleReference can pass
        // zeros and nulls.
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
        // New agreements start in CS_AGR_CREATED. getPaymentRequestStateFromAgreementState maps
        // only CS_AGREEMENT to a request state.
        return PaymentAgreementState.CS_AGR_CREATED;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.API;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state,
            PaymentRequestType type) {
        // Only an agreement in CS_AGREEMENT gives a request state, PS_NEW; every other agreement
        // state gives null, and the request type is never looked at.
        if (state == PaymentAgreementState.CS_AGREEMENT) {
            return PaymentRequestState.PS_NEW;
        } else {
            return null;
        }
    }

    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // MERCHANT_ID is the only creditor field.
        return Arrays.asList(MERCHANT_ID);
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
        // Runs the real formatting with serial 0, so the result is the given agreement reference
        // followed by -0000.
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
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
        // Payments, refunds and representations return true; any other request type, and null,
        // returns false.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REFUND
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
        // API is the only outgoing delivery type. getPaymentRequestDeliveryTypeForCustomer returns
        // API for every customer, whatever the property configuration holds.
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

    public boolean refundRequiresOriginalPaymentRequest() {
        return true;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // Lists the two API keys and the two passwords; usernames, the merchant account and the
        // URLs are not in this list.
        return Arrays.asList(TEST_API_KEY, TEST_PASSWORD, LIVE_API_KEY, LIVE_PASSWORD);
    }

    /**
     * Mock settings kept as JSON in the MOCK property. The field defaults mean no mocking, status
     * 200 and message OK. Gson builds the object through the implicit no-argument constructor, so
     * keys missing from the stored JSON keep these defaults.
     */
    public static class AdyenEFTMock {
        private Boolean useMock = false;
        private Integer httpResponseStatusCode = 200;
        private String httpResponseStatusMessage = "OK";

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
    }

    /**
     * Converts AdyenEFTMock to and from a PropertyValue holding JSON text through the shared GSON.
     * Null maps to null in both directions, and getDefaultValue supplies a fresh instance with
     * mocking off.
     */
    public static class AdyenEFTMockPropertyType implements PropertyType<AdyenEFTMock> {
        private static final long serialVersionUID = 3832153265742845096L;

        public boolean useDocument() {
            return false;
        }

        @Override
        public PropertyValue format(AdyenEFTMock mock) {
            return mock == null ? null : new PropertyValue(GSON.toJson(mock));
        }

        @Override
        public AdyenEFTMock parse(PropertyValue value) throws PropertyParseException {
            // Parses the value's text; malformed JSON makes Gson throw its own unchecked
            // JsonSyntaxException, not PropertyParseException.
            return value == null ? null : (AdyenEFTMock) GSON.fromJson(value.getTextValue(), AdyenEFTMock.class);
        }

        @Override
        public AdyenEFTMock getDefaultValue() {
            return new AdyenEFTMock();
        }

        @Override
        public String toDisplayString(AdyenEFTMock mock, BundleHandle bundle) {
            return mock == null ? null : mock.toString();
        }
    }
}
