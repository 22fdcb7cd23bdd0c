/*
 * Declares the configuration properties of the wellness cloud plugin with their defaults, and
 * builds a plugin from a filled-in configuration. getPluginInstance picks one of the three
 * environment URLs from the running version and packs it with the other values into a
 * WellnessCloudKeyConfig. It then returns the plugin cached for that config, creating and storing
 * one on first use. The cache is a static map, so every descriptor instance hands out the same
 * plugin for equal configs.
 */
package com.dorviren.clublead.plugin.wellnesscloud;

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

public class WellnessCloudPluginDescriptor extends
		ClubLeadPluginDescriptor<WellnessCloudPlugin> {

	/**
	 * A lookup hits only when WellnessCloudKeyConfig equality treats the new config as equal to a
	 * stored key; entries are never removed.
	 */
	private static final Map<WellnessCloudKeyConfig, WellnessCloudPlugin> cachedPlugins = new HashMap<WellnessCloudKeyConfig, WellnessCloudPlugin>();

	public static final Property<String> DEV_URL = new StringProperty(
			"DevUrl", "Dev URL", "Development environment URL") {

		public String getDefaultValue() {
			return "http://servicesdevext.mywellness.com";
		}
	};

	public static final Property<String> TEST_URL = new StringProperty(
			"TestUrl", "Test URL", "Test environment URL") {

		public String getDefaultValue() {
			return "https://servicestestext.mywellness.com";
		}
	};

	public static final Property<String> PROD_URL = new StringProperty(
			"ProdUrl", "Production URL", "Production environment URL") {

		public String getDefaultValue() {
			return "https://services.mywellness.com";
		}
	};

	public static final Property<String> FACILITY = new StringProperty(
			"Facility", "Facility", "Facility name this plugin will be scoped on") {

		public String getDefaultValue() {
			return "demofacility";
		}
	};

	public static final Property<String> USERNAME = new StringProperty(
			"Username", "Username", "Username") {

		public String getDefaultValue() {
			return "apiuser@mail.example";
		}
	};

	public static final Property<String> PASSWORD = new PasswordStringProperty(
			"Password", "Password", "Password") {

		public String getDefaultValue() {
			return "YOUR_PASSWORD";
		}
	};

	public static final Property<String> GUID = new StringProperty(
			"GUID", "GUID", "GUID to be used, either as End User application or Professional application (Professional by default)") {

		public String getDefaultValue() {
			return "YOUR_APPLICATION_GUID";
		}
	};

	public static final Property<String> APPS_CLIENT = new StringProperty(
			"APPS_CLIENT", "APPS client", "HTTP Header with name X-MWAPS-CLIENT") {

		public String getDefaultValue() {
			return "thirdParties";
		}
	};

	public static final Property<String> APPS_APIKEY = new PasswordStringProperty(
			"APPS_APIKEY", "APPS_APIKEY", "HTTP Header with name X-MWAPPS-APIKEY") {

		public String getDefaultValue() {
			return "YOUR_API_KEY";
		}
	};

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Returns the nine properties offered for configuration, with the three environment URLs
		// first.
		return Arrays.asList(DEV_URL, TEST_URL, PROD_URL, FACILITY, USERNAME,
				PASSWORD, GUID, APPS_CLIENT, APPS_APIKEY);
	}

	@Override
	public boolean isSortById() {
		return true;
	}

	@Override
	public WellnessCloudPlugin getPluginInstance(
			PropertyConfiguration configuration) throws PropertyParseException {
		// An empty configuration yields null instead of a plugin, so callers must handle null.
		if (configuration.toMap().isEmpty()) {
			return null;
		}
		// Production is the default. Dev is tested before test, so a version reporting both gets
		// the dev URL.
		String URL = configuration.getValue(PROD_URL);
		if (Version.getVersion().isDev()){
			URL = configuration.getValue(DEV_URL);
		}else if (Version.getVersion().isTest()){
			URL = configuration.getValue(TEST_URL);
		}
		String facility = configuration.getValue(FACILITY);
		String guid = configuration.getValue(GUID);
		String username = configuration.getValue(USERNAME);
		String password = configuration.getValue(PASSWORD);
		String appsClient = configuration.getValue(APPS_CLIENT);
		String appsApiKey = configuration.getValue(APPS_APIKEY);

		WellnessCloudKeyConfig config = new WellnessCloudKeyConfig(
				facility, URL, guid, username, password,
				appsClient, appsApiKey);

		// Equal settings reuse the existing plugin and therefore its service. Changed settings
		// produce a new key and a new plugin, while the old plugin stays in the map.
		WellnessCloudPlugin plugin = cachedPlugins.get(config);
		if (plugin == null) {
			plugin = new WellnessCloudPlugin(config);
			cachedPlugins.put(config, plugin);
		}
		return plugin;
	}
}
