/*
 * Describes the Adyen checkout token clearing house to the framework: its configurable properties
 * and creditor fields, which of them are encrypted, and fixed answers about initial agreement
 * state, signup delivery, card-on-file support and address format. The constants are read by other
 * classes; for example, the incoming file handler keys creditor lookups on MERCHANT_ID.
 * getClearingHouseProperties builds a fresh list on each call and adds the rejection-code property
 * only on test or dev versions.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.CommonProperties;
import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenCountry;
import com.dorviren.person.postal.PostalAddressFormat;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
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
import java.util.Optional;

/**
 * Credit card payment processing plugin for Adyen CHECKOUT SDK using TOKEN integration type
 **/
public class AdyenTokenConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    /**
     * Default value of the live endpoint prefix property, used when none is configured.
     */
    private static final String DEFAULT_LIVE_ENDPOINT_URL_PREFIX = "1797a841fbb37ca7-AdyenDemo";

    /**
     * Both API keys are also returned by getEncryptedProperties.
     */
    public static final Property<String> TEST_API_KEY = new SimpleProperty<>("testApiKey", new StringPropertyType("dummy-api-key"), true);
    public static final Property<String> LIVE_API_KEY = new SimpleProperty<>("liveApiKey", new StringPropertyType("dummy-api-key"), true);
    public static final Property<String> LIVE_ENDPOINT_URL_PREFIX = new SimpleProperty<>("liveEndpointUrlPrefix",
            new StringPropertyType(DEFAULT_LIVE_ENDPOINT_URL_PREFIX), true);

    /**
     * The single creditor field, returned by getCreditorFields. The incoming file handler stores a
     * notification's merchant account under this key when it looks up a clearing house account.
     */
    public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(1, 36, ClearingHouseCreditorFieldType.FIELD_1,
            "merchantId", true, true);

    // Only offered in test and dev versions, for simulating rejections
    public static final Property<String> TEST_REJECTION_CODE = new SimpleProperty<>("testRejectionCode", new StringPropertyType(null), false);

    public static final Property<Boolean> INCLUDE_CENTER_ID =
            new SimpleProperty<>("includeCenterId", BooleanPropertyType.NO, false);

    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION =
            new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
    public static final Property<String> CODE_MAPPING_TABLE =
            new SimpleProperty<>("CodeMappingTable", new LargeStringPropertyType(), false);

    /**
     * Package-private, so only code in this package can create the configuration; it passes
     * AdyenTokenPlugin.class to the base constructor.
     */
    AdyenTokenConfiguration() {
        super(AdyenTokenPlugin.class);
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // Lists.newArrayList gives a mutable list, which the version check below needs so it can
        // append. Properties are returned in the order listed here.
        List<Property<?>> properties = Lists.newArrayList(TEST_API_KEY, LIVE_API_KEY, LIVE_ENDPOINT_URL_PREFIX, INCLUDE_CENTER_ID,
                CommonProperties.BILLING_INFO_IN_PAYMENT_REQUEST, APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION,
                CODE_MAPPING_TABLE, CommonProperties.ADOPT_ADYEN_RAW_REASON);

        // On any other version TEST_REJECTION_CODE is left out, so it is not offered there.
        if (Version.getVersion().isTest() || Version.getVersion().isDev()) {
            properties.add(TEST_REJECTION_CODE);
        }

        return properties;
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        // There are no creditor-level properties; creditor data is supplied only through
        // getCreditorFields.
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Arrays.asList(MERCHANT_ID);
    }

    @Override
    public String[] getSupportedCountries() {
        return AdyenCountry.getSupportedCountryCodes();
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
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        return Arrays.asList(TEST_API_KEY, LIVE_API_KEY);
    }

    @Override
    public boolean supportsCardOnFile() {
        return true;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    @Override
    public boolean refundRequiresOriginalPaymentRequest() {
        return true;
    }

    /**
     * This Optional is java.util.Optional, unlike the Guava Optional used in the agreement and
     * payment handlers.
     */
    @Override
    public Optional<PostalAddressFormat> getPostalAddressFormat() {
        return Optional.of(PostalAddressFormat.ADYEN_BILLING);
    }
}
