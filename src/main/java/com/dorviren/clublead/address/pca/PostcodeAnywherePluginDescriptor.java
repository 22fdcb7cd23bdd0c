/*
 * Declares the configuration properties of the Postcode Anywhere address plugin and turns a
 * configuration into a PostcodeAnywherePlugin. getPluginInstance reads the user name, license key
 * and V2 flag, rejects blank credentials, and reuses one plugin per distinct set of trimmed
 * credentials and flag through a static map.
 */
package com.dorviren.clublead.address.pca;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PostcodeAnywherePluginDescriptor extends ClubLeadPluginDescriptor<PostcodeAnywherePlugin> {

	public static final Property<String> USER_NAME = 
			new StringProperty("postcodeAnywherePluginUserName", "User name", "User name for Postcode Anywhere");
	
	public static final Property<String> LICENSE_KEY = 
			new PasswordStringProperty("postcodeAnywherePluginLicenseKey", "License key", "License key for Postcode Anywhere");

	public static final Property<Boolean> USE_POSTCODE_ANYWHERE_V2_API = 
			new BooleanProperty("usePostcodeAnywhereV2Api", "Use Postcode Anywhere V2 API", 
					"To support backward compatibility Postcode Anywhere for V2 APIs", false);

	private static final Map<PostcodeAnywherePluginCacheKey, PostcodeAnywherePlugin> cachedPlugins = new HashMap<>();
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// The V2 flag is read in getPluginInstance but is not part of this list.
		return Arrays.asList(LICENSE_KEY, USER_NAME);
	}
	
	@Override
	public PostcodeAnywherePlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		String username = configuration.getValue(USER_NAME);
		String licenseKey = configuration.getValue(LICENSE_KEY);
		boolean usePostcodeAnywhereV2Api = configuration.getValue(USE_POSTCODE_ANYWHERE_V2_API);
		if (StringUtils.isBlank(username)) throw new PropertyParseException("Username must not be blank");
		if (StringUtils.isBlank(licenseKey)) throw new PropertyParseException("licenseKey must not be blank");
		// Trimmed values form the key, so " user1 " and "user1" with the same license key and flag
		// share one cached plugin.
		PostcodeAnywherePluginCacheKey cacheKey = new PostcodeAnywherePluginCacheKey(username.trim(), licenseKey.trim(), usePostcodeAnywhereV2Api);
        
		// computeIfAbsent builds a plugin only on the first request for a key; the map is never
		// cleared, so each instance lives as long as the class.
		return cachedPlugins.computeIfAbsent(cacheKey, k -> new PostcodeAnywherePlugin(username, licenseKey, usePostcodeAnywhereV2Api));
    }
	
	/**
	 * Two keys match only when user name, license key and V2 flag are all equal.
	 */
	private static class PostcodeAnywherePluginCacheKey {
		String username;
		String licenseKey;
		boolean usePostcodeAnywhereV2Api;
		
		public PostcodeAnywherePluginCacheKey(String username, String licenseKey, boolean usePostcodeAnywhereV2Api) {
			this.username = username;
			this.licenseKey = licenseKey;
			this.usePostcodeAnywhereV2Api = usePostcodeAnywhereV2Api;
		}
		
		@Override
		public boolean equals(Object obj) {
			if(!(obj instanceof PostcodeAnywherePluginCacheKey)) {
				return false;
			}
			PostcodeAnywherePluginCacheKey other = (PostcodeAnywherePluginCacheKey) obj;
			
			return username.equals(other.username) && licenseKey.equals(other.licenseKey) && usePostcodeAnywhereV2Api == other.usePostcodeAnywhereV2Api;
		}
		
		@Override
		public int hashCode() {
			// Leaving the flag out of the hash stays consistent with equals; keys differing only
			// in the flag share a hash, and equals separates them.
			return (username.hashCode() + licenseKey.hashCode());
		}
	}

}
