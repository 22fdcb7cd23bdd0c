/*
 * Declares the settings a clearing house of this kind stores: a test pair and a live pair of
 * account id and API key, both marked for encryption, plus two text settings that feed the
 * rejection-fee and agreement-cancellation checkers. It also gives fixed answers to the
 * framework's questions: no creditor settings or fields, one supported country, no card on file or
 * completion terminal, agreements starting as sent with card-capture signup, and immediate
 * handling of incoming files. Subclasses supply only their plugin class.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class EasyPayConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

    private static final long serialVersionUID = 1L;

    public static final Property<String> TEST_ACCOUNT_ID = new SimpleProperty<>("testAccountId", new StringPropertyType("dummy-test-account-id"), true);

    public static final Property<String> TEST_API_KEY = new SimpleProperty<>("testApiKey", new StringPropertyType("dummy-test-api-key"), true);

    public static final Property<String> LIVE_ACCOUNT_ID = new SimpleProperty<>("liveAccountId", new StringPropertyType("dummy-live-account-id"), true);

    public static final Property<String> LIVE_API_KEY = new SimpleProperty<>("liveApiKey", new StringPropertyType("dummy-live-api-key"), true);

    public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);

    public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);

    /**
     * The plugin class passed up ties this configuration to its concrete plugin.
     */
    protected EasyPayConfiguration(Class<? extends AbstractClearingHousePlugin> clearingHousePluginClass) {
        super(clearingHousePluginClass);
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // Lists all six settings: the four credentials first, then the two checker settings.
        return Arrays.asList(TEST_ACCOUNT_ID, TEST_API_KEY, LIVE_ACCOUNT_ID, LIVE_API_KEY, APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION);
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        // Empty lists mean creditors need no extra settings or fields.
        return Collections.emptyList();
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        return Collections.emptyList();
    }

    @Override
    public String[] getSupportedCountries() {
        // A single two-letter country code is supported.
        return new String[] { "PT" };
    }

    @Override
    public boolean supportsCardOnFile() {
        return false;
    }

    @Override
    public boolean isAgreementCompletionTerminalSupported() {
        return false;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGR_SENT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.CARD_CAPTURE;
    }

    @Override
    public Collection<Property<String>> getEncryptedProperties() {
        // Only the four credentials are listed; the two checker settings are not encrypted.
        return Arrays.asList(TEST_ACCOUNT_ID, TEST_API_KEY, LIVE_ACCOUNT_ID, LIVE_API_KEY);
    }

    @Override
    public boolean supportImmediateIncomingFilesHandling() {
        return true;
    }
}
