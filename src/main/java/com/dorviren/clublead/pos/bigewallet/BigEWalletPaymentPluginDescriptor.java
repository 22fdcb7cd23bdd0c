/*
 * Declares four credential properties and builds BigEWalletPaymentPlugin instances from a property
 * configuration. It keeps one plugin per distinct set of credentials in a static map, so repeated
 * lookups with the same values reuse the same plugin and service. Whether the test or live
 * environment is used is decided each time isTest is called, from the running Version being a test
 * or dev build.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.ExperianBankValidationPluginDescriptor;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BigEWalletPaymentPluginDescriptor extends ClubLeadPluginDescriptor<BigEWalletPaymentPlugin>{

	private static final Logger log = LoggerFactory.getLogger(ExperianBankValidationPluginDescriptor.class);
	/**
	 * Shared by all descriptor instances. Entries are only added, never removed.
	 */
	private static final Map<BigEWalletPaymentPluginCacheKey, BigEWalletPaymentPlugin> cachedPlugins= new HashMap<>();

	
	public static final Property<String> TEST_USERNAME = new StringProperty("bigewalletTestUsername", "Test username", "Username acceptable on live environment");	
	public static final Property<String> TEST_PASSWORD = new PasswordStringProperty("bigewalletTestPassword", "Test password", "Password acceptable on test environment");
	
	public static final Property<String> LIVE_USERNAME = new StringProperty("bigewalletLiveUsername", "Live username", "Username acceptable on live environment");	
	public static final Property<String> LIVE_PASSWORD = new PasswordStringProperty("bigewalletLivePassword", "Live password", "Password acceptable on live environment.");
	
	/**
	 * Any property may be null. The cache key turns nulls into empty strings before the lookup.
	 */
	@Override
	public BigEWalletPaymentPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		String testUsername = configuration.getValue(TEST_USERNAME);
		String testPassword = configuration.getValue(TEST_PASSWORD);
		
		String liveUsername = configuration.getValue(LIVE_USERNAME);
		String livePassword = configuration.getValue(LIVE_PASSWORD);
		
		BigEWalletPaymentPluginCacheKey cacheKey = new BigEWalletPaymentPluginCacheKey(testUsername, testPassword, liveUsername, livePassword);
		BigEWalletPaymentPlugin plugin = cachedPlugins.get(cacheKey);
		
		if (plugin == null) {
			try {
				plugin = new BigEWalletPaymentPlugin(new BigEWalletServiceConfig(testUsername ,testPassword ,liveUsername ,livePassword) {
					@Override
					public boolean isTest() {
						// Evaluated on every call, not fixed when the plugin is created.
						return (Version.getVersion().isTest() || Version.getVersion().isDev());
					}
				});
			} catch (IllegalArgumentException e) {
				// Nothing is cached when construction fails, so a later call retries.
				throw new PropertyParseException("Provided properties are insufficient to instatiate BigEWallet payment plugin", e);
			}
			// Only successfully built plugins are stored.
			cachedPlugins.put(cacheKey, plugin);
		}
		
				
		return plugin;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(
			TEST_USERNAME,
			TEST_PASSWORD,
			LIVE_USERNAME,
			LIVE_PASSWORD
		);	}

	/**
	 * Because nulls become empty strings, a missing property and an empty one give equal keys.
	 * hashCode also mixes in the enclosing descriptor's hashCode, which equals does not compare,
	 * so a lookup only finds entries made through a descriptor with the same hashCode.
	 */
	private class BigEWalletPaymentPluginCacheKey {
		String testUsername;
		String testPassword;
		String liveUsername;
		String livePassword;

		public BigEWalletPaymentPluginCacheKey(String testUsername, String testPassword, String liveUsername, String livePassword) {
			this.testUsername = testUsername != null ? 	testUsername : "";
			this.testPassword = testPassword != null ? 	testPassword : "";
			this.liveUsername = liveUsername != null ? 	liveUsername : "";
			this.livePassword = livePassword != null ? 	livePassword : "";
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + testUsername.hashCode();
			result = prime * result + testPassword.hashCode();
			result = prime * result + liveUsername.hashCode();
			result = prime * result + livePassword.hashCode();
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == null) {
				return false;
			}

			BigEWalletPaymentPluginCacheKey other = (BigEWalletPaymentPluginCacheKey) obj;

			// Only the four credential strings are compared.
			return  testUsername.equals(other.testUsername) && testPassword.equals(other.testPassword)
				 && liveUsername.equals(other.liveUsername) && livePassword.equals(other.livePassword);
		}

		private BigEWalletPaymentPluginDescriptor getOuterType() {
			return BigEWalletPaymentPluginDescriptor.this;
		}
	}

	
	/**
	 * Manual check: builds a plugin from test credentials only and prints the version the service
	 * reports. The live properties are absent, so they reach the config as null.
	 */
	public static void main(String[] args) throws PropertyParseException {
		BigEWalletPaymentPluginDescriptor descriptor = new BigEWalletPaymentPluginDescriptor();
		
		HashMap<String, String> keyMap = new HashMap<>();
		keyMap.put("bigewalletTestUsername", "test-user@payments.example");
		keyMap.put("bigewalletTestPassword", "<TEST_PASSWORD>");
		BigEWalletPaymentPlugin pluginInstance = descriptor.getPluginInstance(new PropertyConfiguration(keyMap));
		String version = pluginInstance.doTest();
		System.out.println(" VERSION " + version);
	}
	
}
