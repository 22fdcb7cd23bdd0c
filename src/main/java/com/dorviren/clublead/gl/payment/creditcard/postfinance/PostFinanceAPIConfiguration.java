/*
 * Declares the settings a PostFinance credit-card clearing house is configured with, and the fixed
 * traits the payment framework reads from it. Credentials exist as separate test and live sets,
 * and the plugin reads only one set, chosen by the running build. Three optional text settings
 * feed the rejection-fee, agreement-cancellation and reason-code helpers, and two more flags drive
 * the mock client in test and dev builds. The six credential properties are also reported as
 * encrypted.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleInvisibleProperty;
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

public class PostFinanceAPIConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    private static final long serialVersionUID = 1L;

    /**
     * Test credentials; the plugin reads these only when the build is a test or dev version.
     */
    public static final Property<String> TEST_USER_ID = new SimpleProperty<>("testUserId", new StringPropertyType("dummy-test-user-id"), true);
    public static final Property<String> TEST_AUTHENTICATION_KEY = new SimpleProperty<>("testAuthenticationKey", new StringPropertyType("dummy-test-authentication-key"), true);
    public static final Property<String> TEST_SPACE_ID = new SimpleProperty<>("testSpaceId", new StringPropertyType("dummy-test-space-id"), true);

    /**
     * Live credentials; read only when the build is neither a test nor a dev version.
     */
    public static final Property<String> LIVE_USER_ID = new SimpleProperty<>("liveUserId", new StringPropertyType("dummy-live-user-id"), true);
    public static final Property<String> LIVE_AUTHENTICATION_KEY = new SimpleProperty<>("liveAuthenticationKey", new StringPropertyType("dummy-live-authentication-key"), true);
    public static final Property<String> LIVE_SPACE_ID = new SimpleProperty<>("liveSpaceId", new StringPropertyType("dummy-live-space-id"), true);

    // optional
    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);
    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
    public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty<>("CodeMappingTable", new LargeStringPropertyType(), false);

    // dev setting
    public static final Property<Boolean> USE_MOCK = new SimpleInvisibleProperty<>("useMock", BooleanPropertyType.NO, true);
    public static final Property<Boolean> MOCK_SIMULATES_ERROR = new SimpleInvisibleProperty<>("mockSimulatesError", BooleanPropertyType.NO, true);


    protected PostFinanceAPIConfiguration() {
        super(PostFinanceAPIPlugin.class);
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Arrays.asList(
                TEST_USER_ID,
                TEST_AUTHENTICATION_KEY,
                TEST_SPACE_ID,
                LIVE_USER_ID,
                LIVE_AUTHENTICATION_KEY,
                LIVE_SPACE_ID,
                APPLY_REJECTION_FEE,
                SKIP_AGREEMENT_CANCELLATION,
                CODE_MAPPING_TABLE,
                USE_MOCK,
                MOCK_SIMULATES_ERROR
        );
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        // No creditor-level settings are needed; everything is held per clearing house.
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.emptyList();
    }

    @Override
    public String[] getSupportedCountries() {
        // Only Switzerland is offered, which matches the CHF currency the plugin fixes for every
        // service.
        return new String[] { "CH" };
    }

    @Override
    public boolean isAgreementCompletionTerminalSupported() {
        return false;
    }

    /**
     * New agreements start in the CS_AGR_SENT state rather than an active one.
     */
    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_SENT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        // Agreement signup is done by capturing the card.
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // Only the six credential properties are listed; the optional tables and the dev flags are
        // stored as plain values.
        return Arrays.asList(TEST_USER_ID, TEST_AUTHENTICATION_KEY, TEST_SPACE_ID, LIVE_USER_ID, LIVE_AUTHENTICATION_KEY, LIVE_SPACE_ID);
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.CREDIT_CARD;
    }
}
