/*
 * Declares the configuration properties for the two credential sets, five per environment, and
 * turns one PropertyConfiguration into a plugin instance. getProperties lists all ten properties,
 * production first and then test. getPluginInstance reads each value into one of two config
 * objects and passes both to the plugin. The two hosts per environment have built-in defaults; the
 * merchant id, key and secret do not, so leaving them unset is what makes IsConfigured return
 * false.
 */
package com.dorviren.clublead.hardware.drivers.dejavoo;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.ArrayList;
import java.util.Collection;

public class DejavooCardTerminalCredentialPluginDescriptor extends ClubLeadPluginDescriptor<DejavooCardTerminalCredentialPlugin>
{

	private static final long serialVersionUID = -7343411361823000241L;

	/**
	 * This anonymous subclass supplies a default by overriding getDefaultValue; properties without
	 * such an override have no default defined here.
	 */
	public static final StringProperty PROD_TERMINAL_API_HOST_PROPERTY = new StringProperty("cloudCardTerminalApiHostPropertyProduction",
			"Production Cloud Terminal API endpoint",
			"Informs the cloud terminal API endpoint", true)
	{
		@Override
		public String getDefaultValue()
		{
			return "https://api2.mxmerchant.com";
		}
	};

	public static final StringProperty PROD_TRANSACTION_API_HOST_PROPERTY = new StringProperty("transactionApiEndpointProduction",
			"Production Transaction API endpoint",
			"Informs the Transaction API endpoint", true)
	{
		@Override
		public String getDefaultValue()
		{
			return "https://api.mxmerchant.com";
		}
	};

	/**
	 * No default is given here, so the value must come from the configuration.
	 */
	public static final StringProperty PROD_MERCHANT_ID_PROPERTY = new StringProperty("merchantIdProduction",
			"Production Merchant ID", "Informs the merchant ID", true);

	public static final StringProperty PROD_API_KEY_PROPERTY = new StringProperty("apiKeyProduction",
			"Production API Key", "Informs the Api Key", true);

	/**
	 * The secret uses PasswordStringProperty, while the other nine properties are plain
	 * StringProperty.
	 */
	public static final PasswordStringProperty PROD_API_SECRET_PROPERTY = new PasswordStringProperty("apiSecretProduction",
			"Production API Secret", "Informs the Api Secret", true);

	/**
	 * The test properties mirror the production ones, with different keys and default hosts, so
	 * that both credential sets can be stored side by side.
	 */
	public static final StringProperty TEST_TERMINAL_API_HOST_PROPERTY = new StringProperty("cloudCardTerminalApiHostPropertyTest",
			"Test Cloud Terminal API endpoint",
			"Informs the cloud terminal API endpoint", true)
	{
		@Override
		public String getDefaultValue()
		{
			return "https://sandbox-api2.mxmerchant.com";
		}
	};

	public static final StringProperty TEST_TRANSACTION_API_HOST_PROPERTY = new StringProperty("transactionApiEndpointTest",
			"Test Transaction API endpoint",
			"Informs the Transaction API endpoint", true)
	{
		@Override
		public String getDefaultValue()
		{
			return "https://sandbox.api.mxmerchant.com";
		}
	};

	public static final StringProperty TEST_MERCHANT_ID_PROPERTY = new StringProperty("merchantIdTest",
			"Test Merchant ID", "Informs the merchant ID", true);

	public static final StringProperty TEST_API_KEY_PROPERTY = new StringProperty("apiKeyTest",
			"Test API Key", "Informs the Api Key", true);

	public static final PasswordStringProperty TEST_API_SECRET_PROPERTY = new PasswordStringProperty("apiSecretTest",
			"Test API Secret", "Informs the Api Secret", true);

	/**
	 * Builds a new list on every call, holding the same ten static property objects each time.
	 */
	public Collection<? extends Property<?>> getProperties()
	{
		Collection<Property<?>> properties = new ArrayList<>();

		properties.add(PROD_TERMINAL_API_HOST_PROPERTY);
		properties.add(PROD_TRANSACTION_API_HOST_PROPERTY);
		properties.add(PROD_MERCHANT_ID_PROPERTY);
		properties.add(PROD_API_KEY_PROPERTY);
		properties.add(PROD_API_SECRET_PROPERTY);

		properties.add(TEST_TERMINAL_API_HOST_PROPERTY);
		properties.add(TEST_TRANSACTION_API_HOST_PROPERTY);
		properties.add(TEST_MERCHANT_ID_PROPERTY);
		properties.add(TEST_API_KEY_PROPERTY);
		properties.add(TEST_API_SECRET_PROPERTY);

		return properties;
	}

	/**
	 * Any PropertyParseException thrown while reading a value propagates, and no plugin is
	 * returned.
	 */
	@Override
	public DejavooCardTerminalCredentialPlugin getPluginInstance(PropertyConfiguration configuration)
			throws PropertyParseException
	{
		// Each config takes all five values from properties of its own environment; mixing a
		// production property into the test object would send test traffic with production
		// credentials.
		DejavooCardTerminalCredentialPluginConfig productionPluginConfig = new DejavooCardTerminalCredentialPluginConfig();
		productionPluginConfig.setTerminalApiHost(configuration.getValue(PROD_TERMINAL_API_HOST_PROPERTY));
		productionPluginConfig.setTransactionApiHost(configuration.getValue(PROD_TRANSACTION_API_HOST_PROPERTY));
		productionPluginConfig.setMerchantId(configuration.getValue(PROD_MERCHANT_ID_PROPERTY));
		productionPluginConfig.setApiKey(configuration.getValue(PROD_API_KEY_PROPERTY));
		productionPluginConfig.setApiSecret(configuration.getValue(PROD_API_SECRET_PROPERTY));

		DejavooCardTerminalCredentialPluginConfig testPluginConfig = new DejavooCardTerminalCredentialPluginConfig();
		testPluginConfig.setTerminalApiHost(configuration.getValue(TEST_TERMINAL_API_HOST_PROPERTY));
		testPluginConfig.setTransactionApiHost(configuration.getValue(TEST_TRANSACTION_API_HOST_PROPERTY));
		testPluginConfig.setMerchantId(configuration.getValue(TEST_MERCHANT_ID_PROPERTY));
		testPluginConfig.setApiKey(configuration.getValue(TEST_API_KEY_PROPERTY));
		testPluginConfig.setApiSecret(configuration.getValue(TEST_API_SECRET_PROPERTY));

		// The constructor takes the test config first, so swapping these two arguments would make
		// production builds use the test credentials.
		return new DejavooCardTerminalCredentialPlugin(testPluginConfig, productionPluginConfig);
	}

}
