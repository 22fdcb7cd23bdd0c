/*
 * Describes the PPS credit-card clearing house to the platform: the settings it stores, which of
 * them are encrypted, the creditor field it requires, and its fixed capabilities. Four consumer
 * credentials, a key and a secret for test and for live, are listed both as clearing-house
 * properties and as encrypted properties. The plugin reads one pair of them, depending on whether
 * the running version is test or dev. Creditors have no properties, only a merchant id field.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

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

public class PPSCreditCardConfiguration extends AbstractDefaultAPIClearingHouseConfiguration {

	private static final long serialVersionUID = -4659328590383637725L;

	/**
	 * Test key and secret, read by the plugin when the version is test or dev.
	 */
	public static final Property<String> TEST_CONSUMER_KEY = new SimpleProperty("testConsumerKey", (PropertyType) new StringPropertyType("dummy-test-consumer-key"), true);
	public static final Property<String> TEST_CONSUMER_SECRET = new SimpleProperty("testConsumerSecret", (PropertyType) new StringPropertyType("dummy-test-consumer-secret"), true);
	/**
	 * Live key and secret, read by the plugin for every other version.
	 */
	public static final Property<String> LIVE_CONSUMER_KEY = new SimpleProperty("liveConsumerKey", (PropertyType) new StringPropertyType("dummy-live-consumer-key"), true);
	public static final Property<String> LIVE_CONSUMER_SECRET = new SimpleProperty("liveConsumerSecret", (PropertyType) new StringPropertyType("dummy-live-consumer-secret"), true);
	/**
	 * The only creditor field, returned by getCreditorFields.
	 */
	public static final ClearingHouseCreditorField MERCHANT_ID = new ClearingHouseCreditorField(1, 20, ClearingHouseCreditorFieldType.FIELD_1, "merchantId", true, true);

	/**
	 * Package-private; the plugin creates a new instance on every getClearingHouseConfiguration
	 * call and passes its own class to the base.
	 */
	PPSCreditCardConfiguration() {
		super(PPSCreditCardPlugin.class);
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// The same four properties are listed in getEncryptedProperties; a credential added here
		// must be added there too to be stored encrypted.
		return Arrays.asList(TEST_CONSUMER_KEY, TEST_CONSUMER_SECRET, LIVE_CONSUMER_KEY, LIVE_CONSUMER_SECRET);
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
	public String[] getSupportedCountries() {
		// Only the United States is supported.
		return new String[]{"US"};
	}

	@Override
	public boolean supportsCardOnFile() {
		return true;
	}

	@Override
	public boolean isAgreementCompletionTerminalSupported() {
		return true;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		// New agreements start in the CS_AGR_SENT state, and card capture is the signup send type.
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
		// Must match getClearingHouseProperties so that every credential is stored encrypted.
		return Arrays.asList(TEST_CONSUMER_KEY, TEST_CONSUMER_SECRET, LIVE_CONSUMER_KEY, LIVE_CONSUMER_SECRET);
	}
}
