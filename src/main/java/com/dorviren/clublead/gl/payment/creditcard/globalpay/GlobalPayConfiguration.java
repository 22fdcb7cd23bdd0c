/*
 * Describes how the GlobalPay card clearing house is set up and how it behaves. Its nine
 * clearing-house properties hold a test and a live credential set plus three free-text settings,
 * which GlobalPayPlugin parses into a reason-code mapper, an agreement-cancellation checker and a
 * rejection-fee checker. The shared secrets and refund passwords are the properties marked for
 * encryption. The other overrides return fixed answers: agreements start as sent and sign up
 * through the API, refunds need the original payment request, and card-on-file is not offered.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GlobalPayConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    /**
     * The only creditor field, and the one returned by getCreditorFields.
     */
    public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(1, 36, ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

    /**
     * Credentials come as a test triple and a live triple, and GlobalPayPlugin reads only the
     * triple that matches whether the running version is test or dev.
     */
    public static final Property<String> TEST_ACCOUNT = new SimpleProperty("testAccountId", new StringPropertyType("test-dummy-account"), true);
    public static final Property<String> TEST_SHARED_SECRET = new SimpleProperty("testSharedSecret", new StringPropertyType("test-dummy-shared-secret"), true);
    public static final Property<String> TEST_REFUND_PASSWORD = new SimpleProperty("testRefundPassword", new StringPropertyType("test-dummy-refund-password"), true);
    public static final Property<String> LIVE_ACCOUNT = new SimpleProperty("liveAccountId", new StringPropertyType("live-dummy-account"), true);
    public static final Property<String> LIVE_SHARED_SECRET = new SimpleProperty("liveSharedSecret", new StringPropertyType("live-dummy-shared-secret"), true);
    public static final Property<String> LIVE_REFUND_PASSWORD = new SimpleProperty("liveRefundPassword", new StringPropertyType("live-dummy-refund-password"), true);

    /**
     * These three hold free text with no default value. GlobalPayPlugin parses them with
     * RejectionFeeChecker, AgreementCancellationChecker and ReasonCodeMapper respectively.
     */
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty("ApplyRejectionFee", new LargeStringPropertyType(), false);
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty("SkipAgreementCancellation", new LargeStringPropertyType(), false);
    public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty("CodeMappingTable", new LargeStringPropertyType(), false);

    GlobalPayConfiguration() {
        super(GlobalPayPlugin.class);
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // A newly declared property is not returned with the others unless it is also added to
        // this list.
        return Arrays.asList(TEST_ACCOUNT, TEST_SHARED_SECRET, TEST_REFUND_PASSWORD, LIVE_ACCOUNT, LIVE_SHARED_SECRET, LIVE_REFUND_PASSWORD, APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION, CODE_MAPPING_TABLE);
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        // No creditor-level properties are defined; all the credentials above are clearing-house
        // properties.
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.singletonList(MERCHANT_ID);
    }

    @Override
    public String[] getSupportedCountries() {
        // Only Spain and the United States are listed, as ISO country codes.
        return new String[]{"ES", "US"};
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_SENT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.API;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // The account ids are left out, so only the shared secrets and refund passwords are in the
        // encrypted set.
        return Arrays.asList(TEST_SHARED_SECRET, LIVE_SHARED_SECRET, TEST_REFUND_PASSWORD, LIVE_REFUND_PASSWORD);
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    @Override
    public boolean refundRequiresOriginalPaymentRequest() {
        return true;
    }

    @Override
    public boolean supportsCardOnFile() {
        return false;
    }
}
