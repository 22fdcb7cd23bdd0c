/*
 * Declares the settings and capability flags of an Ezypay clearing house. There are separate test
 * and live usernames, passwords, OAuth client ids and secrets, and AbstractEzypayPlugin picks one
 * set according to the running version. There is also a rejection-fee property and a single
 * required merchant-id creditor field. The overrides tell the framework which properties exist,
 * which ones are stored encrypted, the initial agreement state, that only Australia is supported,
 * and which optional behaviours Ezypay allows.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.gl.payment.AbstractClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.AbstractDefaultAPIClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class EzypayConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

	/**
	 * Each credential property is made by prop, which creates a string property with the flag set
	 * to true.
	 */
	public static final Property<String> TEST_USERNAME = prop("testUsername");

	public static final Property<String> TEST_PASSWORD = prop("testPassword");

	public static final Property<String> TEST_OAUTH_CLIENT_ID = prop("testOAuthClientId");

	public static final Property<String> TEST_OAUTH_CLIENT_SECRET = prop("testOAuthClientSecret");

	public static final Property<String> LIVE_USERNAME = prop("liveUsername");

	public static final Property<String> LIVE_PASSWORD = prop("livePassword");

	public static final Property<String> LIVE_OAUTH_CLIENT_ID = prop("liveOAuthClientId");

	public static final Property<String> LIVE_OAUTH_CLIENT_SECRET = prop("liveOAuthClientSecret");

	public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(36, 36, ClearingHouseCreditorFieldType.FIELD_1,
			"merchantId", true, true);

	/**
	 * Unlike the credentials, this one uses a large string type and its flag set to false.
	 */
	public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty("ApplyRejectionFee", (PropertyType) new LargeStringPropertyType(), false);

	protected EzypayConfiguration(Class<? extends AbstractClearingHousePlugin> clearingHousePluginClass) {
		super(clearingHousePluginClass);
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// Lists all nine properties declared above, so a new property has to be added here to be
		// exposed.
		return Arrays.asList(TEST_USERNAME, TEST_PASSWORD, TEST_OAUTH_CLIENT_ID, TEST_OAUTH_CLIENT_SECRET, LIVE_USERNAME, LIVE_PASSWORD,
				LIVE_OAUTH_CLIENT_ID, LIVE_OAUTH_CLIENT_SECRET, APPLY_REJECTION_FEE);
	}

	@Override
	public Collection<Property<String>> getEncryptedProperties() {
		// Only the two passwords and two OAuth secrets are encrypted; usernames and client ids are
		// not.
		return Arrays.asList(TEST_PASSWORD, TEST_OAUTH_CLIENT_SECRET, LIVE_PASSWORD, LIVE_OAUTH_CLIENT_SECRET);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Collections.emptyList();
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Collections.singletonList(MERCHANT_ID);
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		// New agreements start in CS_AGR_SENT rather than an active state.
		return PaymentAgreementState.CS_AGR_SENT;
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[]{"AU"};
	}

	/**
	 * This and the flags that follow all return true, turning on the framework's matching optional
	 * behaviour for Ezypay.
	 */
	@Override
	public boolean isDetailedSpecificationRequired() {
		return true;
	}

	@Override
	public boolean refundRequiresOriginalPaymentRequest() {
		return true;
	}

	@Override
	public boolean supportDynamicTransactionFee() {
		return true;
	}

	@Override
	public boolean supportImmediateIncomingFilesHandling() {
		return true;
	}

	@Override
	public boolean isGenerateNewRefWhenResend() {
		return true;
	}

	@Override
	public boolean supportsDelayedRejectionFee() {
		return true;
	}

	private static Property<String> prop(String name) {
		return new SimpleProperty(name, (PropertyType) new StringPropertyType(), true);
	}

}
