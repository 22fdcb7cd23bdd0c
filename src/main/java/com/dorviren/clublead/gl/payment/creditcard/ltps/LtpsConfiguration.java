/*
 * Defines the LTPS clearing-house configuration as an AbstractDefaultAPIClearingHouseConfiguration
 * bound to LtpsPlugin. It declares OAuth credentials and a sales channel in separate test and live
 * sets, and one per-center channel-name creditor field. It also sets fixed settings for the
 * integration: US centers only, credit card type, card-capture signup, and card-on-file support.
 * Only the string credential properties are listed as encrypted.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.LongPropertyType;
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

/**
 * LTPS integration configuration.
 */
public class LtpsConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    private static final long  serialVersionUID = -4659328590383637725L;

    // Property definitions, with separate test and live values.
    public static final Property<String> TEST_OAUTH_CLIENT_ID = new SimpleProperty<String>("testOAuthClientId",
            new StringPropertyType("test-oauth-client-id"), true);
    public static final Property<String> TEST_OAUTH_CLIENT_SECRET = new SimpleProperty<String>(
            "testOAuthClientSecret", new StringPropertyType("test-oauth-client-secret"), true);
    public static final Property<String> TEST_OAUTH_AUDIENCE = new SimpleProperty<String>("testOAuthAudience",
            new StringPropertyType("test-oauth-audience"), true);
    /**
     * The sales channel properties default to 0, while the string properties default to
     * placeholder text.
     */
    public static final Property<Long> TEST_SALES_CHANNEL = new SimpleProperty<Long>("testLtpsSalesChannel",
            new LongPropertyType(0L), true);
    public static final Property<String> LIVE_OAUTH_CLIENT_ID = new SimpleProperty<String>("liveOAuthClientId",
            new StringPropertyType("live-oauth-client-id"), true);
    public static final Property<String> LIVE_OAUTH_CLIENT_SECRET = new SimpleProperty<String>(
            "liveOAuthClientSecret", new StringPropertyType("live-oauth-client-secret"), true);
    public static final Property<String> LIVE_OAUTH_AUDIENCE = new SimpleProperty<String>("liveOAuthAudience",
            new StringPropertyType("live-oauth-audience"), true);
    /**
     * LtpsAPIPaymentService takes a single sales channel, so only one of the test and live values
     * applies to a given service instance.
     */
    public static final Property<Long> LIVE_SALES_CHANNEL = new SimpleProperty<Long>("liveLtpsSalesChannel",
            new LongPropertyType(0L), true);

    // Channel name, set as a creditor field per center.
    public static final ClearingHouseCreditorField CHANNEL_NAME = new ClearingHouseCreditorField(1, 20,
            ClearingHouseCreditorFieldType.FIELD_1, "channelName", true, true);

    /**
     * Package-private, so instances are created only from within this package.
     */
    LtpsConfiguration() {
        super(LtpsPlugin.class);
    }

    /**
     * Returns the test properties first and then the live ones; the sales channels sit in this
     * list but not in the encrypted list.
     */
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(TEST_OAUTH_CLIENT_ID, TEST_OAUTH_CLIENT_SECRET, TEST_OAUTH_AUDIENCE, TEST_SALES_CHANNEL,
                LIVE_OAUTH_CLIENT_ID, LIVE_OAUTH_CLIENT_SECRET, LIVE_OAUTH_AUDIENCE, LIVE_SALES_CHANNEL);
    }

    // no center specific properties
    public Collection<? extends Property<?>> getCreditorProperties() {
        // Per-center data is carried by the creditor field below rather than by properties.
        return Collections.emptyList();
    }

    // one center specific field for the channel name
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.singletonList(CHANNEL_NAME);
    }

    // only allow centers in the US
    @Override
    public String[] getSupportedCountries() {
        // Returns a new array on every call, so callers may change it without affecting later
        // calls.
        return new String[] { "US" };
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New payment agreements start in the CS_AGR_SENT state.
        return PaymentAgreementState.CS_AGR_SENT;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        // Agreement signup uses card capture rather than sending agreement details.
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // The sales channel properties are Property<Long>, so they cannot appear in this
        // Property<String> collection and are stored unencrypted.
        return Arrays.asList(
                TEST_OAUTH_CLIENT_ID, TEST_OAUTH_CLIENT_SECRET, TEST_OAUTH_AUDIENCE, 
                LIVE_OAUTH_CLIENT_ID, LIVE_OAUTH_CLIENT_SECRET, LIVE_OAUTH_AUDIENCE
            );
    }

    @Override
    public boolean supportsCardOnFile() {
        return true;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    public boolean refundRequiresOriginalPaymentRequest() {
        // Matches the card-on-file refund path in LtpsAPIPaymentService, which fails without a
        // valid original transaction reference.
        return true;
    }
}
