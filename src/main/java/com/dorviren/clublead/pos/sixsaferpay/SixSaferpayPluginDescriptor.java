/*
 * Declares the four configurable properties of the Saferpay plugin and builds a plugin instance
 * from a configuration. getPluginInstance picks the test or live account id from the server
 * version. It resolves the configuration path under the user's home directory and passes the
 * callback flag through unchanged.
 */
package com.dorviren.clublead.pos.sixsaferpay;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Plugin descriptor for {@link SixSaferpayPlugin}.
 */

@Deprecated
public class SixSaferpayPluginDescriptor extends
		ClubLeadPluginDescriptor<SixSaferpayPlugin> {

	/**
	 * Used in place of ACCOUNT_ID whenever the server version reports itself as a test build.
	 */
	private final static Property<String> TEST_ACCOUNT_ID = new StringProperty(
			"TestAccountId", "Test account ID", "Test account ID") {
		@Override
		public String getDefaultValue() {
			return "TEST_ACCOUNT_ID_PLACEHOLDER";
		}
	};

	/** Account ID. */
	private final static Property<String> ACCOUNT_ID = new StringProperty(
			"AccountId", "Account ID", "Account ID") {
	};

	/** Configuration path. */
	private final static Property<String> CONFIGURATION_PATH = new StringProperty(
			"ConfigurationPath", "Configuration file path",
			"Configuration file path, relative to user home directory");

	/** Callback enabled. */
	private final static Property<Boolean> CALLBACK_ENABLED = new BooleanProperty(
			"sixSaferPayCallbackEnabled",
			"Callback enabled",
			"Enable the callback after payment or authorization (recommanded)",
			true);

	/**
	 * Returns a new list on each call, ordered account, test account, configuration path, callback
	 * flag.
	 */
	public Collection<? extends Property<?>> getProperties() {

		Collection<Property<?>> properties = new ArrayList<Property<?>>();
		properties.add(ACCOUNT_ID);
		properties.add(TEST_ACCOUNT_ID);
		properties.add(CONFIGURATION_PATH);
		properties.add(CALLBACK_ENABLED);
		return properties;

	}

	public SixSaferpayPlugin getPluginInstance(
			PropertyConfiguration configuration) throws PropertyParseException {

		boolean test = Version.getServerVersion().isTest();
		// Concatenates home, separator and the configured value: home /home/app with value
		// saferpay gives /home/app/saferpay.
		String configurationPath = System.getProperty("user.home")
				+ File.separatorChar
				+ configuration.getValue(CONFIGURATION_PATH);
		String accountId = test ? configuration.getValue(TEST_ACCOUNT_ID)
				: configuration.getValue(ACCOUNT_ID);
		
		Boolean callbackEnabled = configuration.getValue(CALLBACK_ENABLED);

		return new SixSaferpayPlugin(accountId, configurationPath, callbackEnabled);

	}
}
