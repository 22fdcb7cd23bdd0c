/*
 * Declares the gateway's configuration. It holds the test and live credential properties read by
 * the payment service, and the channel name creditor field used to group webhook payments by
 * creditor. It also fixes the capabilities: card-on-file support, card-capture signup, no terminal
 * completion and a single supported country.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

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

public class HyperPayCreditCardConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    private static final long serialVersionUID = -4659328590383637725L;

    /**
     * The payment service reads the TEST pair or the LIVE pair depending on whether the build is
     * live, so both pairs are declared and stored side by side.
     */
    public static final Property<String> TEST_AUTH_TOKEN = new SimpleProperty("testAuthToken", (PropertyType) new StringPropertyType("dummy-test-auth-token"), true);
    public static final Property<String> TEST_ENTITY_ID = new SimpleProperty("testEntityId", (PropertyType) new StringPropertyType("dummy-test-entity-id"), true);
    public static final Property<String> LIVE_AUTH_TOKEN = new SimpleProperty("liveAuthToken", (PropertyType) new StringPropertyType("dummy-live-auth-token"), true);
    public static final Property<String> LIVE_ENTITY_ID = new SimpleProperty("liveEntityId", (PropertyType) new StringPropertyType("dummy-live-entity-id"), true);

    
    //each hyperpay merchant has different channelName value. It's added to creditor
    public static final ClearingHouseCreditorField CHANNEL_NAME = new ClearingHouseCreditorField(1, 20,
            ClearingHouseCreditorFieldType.FIELD_1, "channelName", true, true);

    /**
     * Package-private and bound to the plugin class passed to the base constructor.
     */
    HyperPayCreditCardConfiguration() {
        super(HyperPayCreditCardPlugin.class);
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // All four credential properties sit at clearing house level; creditors carry no
        // properties of their own.
        return Arrays.asList(TEST_AUTH_TOKEN, TEST_ENTITY_ID, LIVE_AUTH_TOKEN, LIVE_ENTITY_ID);
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A creditor is identified by this one field; the incoming file handler builds its
        // creditor lookup from the same field.
        return Collections.singletonList(CHANNEL_NAME);
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[] { "SA" };
    }

    @Override
    public boolean supportsCardOnFile() {
        return true;
    }

    @Override
    public boolean isAgreementCompletionTerminalSupported() {
        return false;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New agreements start in the agreement-sent state.
        return PaymentAgreementState.CS_AGR_SENT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // Only the two auth tokens are marked encrypted; the entity ids are stored as ordinary
        // values.
        return Arrays.asList(TEST_AUTH_TOKEN, LIVE_AUTH_TOKEN);
    }

}
