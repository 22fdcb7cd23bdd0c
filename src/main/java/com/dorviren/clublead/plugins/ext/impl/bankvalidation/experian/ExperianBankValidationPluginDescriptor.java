/*
 * Exposes the four boolean settings that switch the BankWizard plugin's validation and ownership
 * verification on per user interface, and hands out plugin instances built from a configuration.
 * getPluginInstance reads the settings, looks up a plugin for that exact combination in a static
 * map shared by all descriptor instances, and creates and stores one on a miss. Later calls with
 * the same settings then reuse that plugin and its BankWizardService.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian;

import com.dorviren.clublead.properties.BooleanProperty;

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

public class ExperianBankValidationPluginDescriptor extends ClubLeadPluginDescriptor<ExperianBankValidationPlugin> {

	private static final Logger log = LoggerFactory.getLogger(ExperianBankValidationPluginDescriptor.class);

	/**
	 * Keyed on the flag combination, so it holds at most sixteen plugins; all access goes through
	 * the synchronized block in getPluginInstance.
	 */
	private static final Map<ExperianIdentityFraudPluginCacheKey, ExperianBankValidationPlugin> cachedPlugins = new HashMap<ExperianIdentityFraudPluginCacheKey, ExperianBankValidationPlugin>();
	/**
	 * Defaults: validation on, client verification off, web verification on, API off.
	 */
	public static final Property<Boolean> ENABLE_VALIDATION = (Property) new BooleanProperty(
			"experianValidation", "Enable validation",
			"The plugin sets the validation enabled", true);
	public static final Property<Boolean> ENABLE_VERIFICATION_CLIENT = (Property) new BooleanProperty(
			"experianVerificationClient", "Enable verification in client",
			"Enable the account holder verification enabled for mandates created in the client", false);
	public static final Property<Boolean> ENABLE_VERIFICATION_WEB = (Property) new BooleanProperty(
			"experianVerificationWeb", "Enable verification on web",
			"Enable the account holder verification enabled for mandates created on the web", true);
	public static final Property<Boolean> ENABLE_IN_API = (Property) new BooleanProperty(
			"experianValidationAPI", "Enable in API",
			"Enable the account holder verification through the API.", false);
	
	/**
	 * Lists the settings the configuration screen can show, in this order.
	 */
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(ENABLE_VALIDATION, ENABLE_VERIFICATION_WEB, ENABLE_VERIFICATION_CLIENT, ENABLE_IN_API);
	}
	
	@Override
	public ExperianBankValidationPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		boolean enableValidation = configuration.getValue(ENABLE_VALIDATION);
		boolean enableVerificationClient = configuration.getValue(ENABLE_VERIFICATION_CLIENT);
		boolean enableVerificationWeb = configuration.getValue(ENABLE_VERIFICATION_WEB);
		boolean enableValidationInAPI = configuration.getValue(ENABLE_IN_API);

		// The key takes the flags in the same order as the plugin constructor.
		ExperianIdentityFraudPluginCacheKey cacheKey = new ExperianIdentityFraudPluginCacheKey(enableValidation, enableVerificationClient, enableVerificationWeb, enableValidationInAPI);
		// Locking the map makes lookup and insert one step, so two threads asking for the same
		// combination get the same instance.
		synchronized (cachedPlugins) {
			ExperianBankValidationPlugin plugin = cachedPlugins.get(cacheKey);
			if (plugin == null) {
				try {
					plugin = new ExperianBankValidationPlugin(enableValidation, enableVerificationClient, enableVerificationWeb, enableValidationInAPI);
				} catch (IllegalArgumentException e) {
					// An argument failure while building the plugin is reported as a configuration
					// problem.
					throw new PropertyParseException("Provided properties are insufficient to instatiate Experian identity fraud plugin", e);
				}
				cachedPlugins.put(cacheKey, plugin);
			}
			return plugin;
		}
	}
 
	/**
	 * Inner class, so each key is tied to the descriptor that created it.
	 */
	private class ExperianIdentityFraudPluginCacheKey {
		boolean enableVerificationWeb;
		boolean enabledValidation;
		boolean enabledVerificationClient;
		boolean enableValidationInAPI;

		public ExperianIdentityFraudPluginCacheKey(boolean enabledValidation, boolean enabledVerificationClient, boolean enableVerificationWeb, boolean enableValidationInAPI) {
			this.enableVerificationWeb = enableVerificationWeb;
			this.enabledValidation = enabledValidation;
			this.enabledVerificationClient = enabledVerificationClient;
			this.enableValidationInAPI = enableValidationInAPI;
		}
		
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// Mixes in the enclosing descriptor's hash before the four flags; 1231 and 1237 are
			// the values Boolean.hashCode gives for true and false.
			result = prime * result + getOuterType().hashCode();
			result = prime * result
					+ (enabledValidation ? 1231 : 1237);
			result = prime * result
					+ (enabledVerificationClient ? 1231 : 1237);
			result = prime * result
					+ (enableVerificationWeb ? 1231 : 1237);
			result = prime * result
					+ (enableValidationInAPI ? 1231 : 1237);
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (obj == null) {
				return false;
			}
			ExperianIdentityFraudPluginCacheKey other = (ExperianIdentityFraudPluginCacheKey) obj;
			// Compares only the four flags, not the enclosing descriptor.
			return enabledVerificationClient == other.enabledVerificationClient &&
					enabledValidation == other.enabledValidation &&
					enableVerificationWeb == other.enableVerificationWeb &&
					enableValidationInAPI == other.enableValidationInAPI;
		}

		private ExperianBankValidationPluginDescriptor getOuterType() {
			return ExperianBankValidationPluginDescriptor.this;
		}

	}
	
}
