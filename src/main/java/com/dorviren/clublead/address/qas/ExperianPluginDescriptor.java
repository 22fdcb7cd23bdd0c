/*
 * Declares the username and password properties of the Experian plugin and builds ExperianPlugin
 * instances from a configuration. Blank values are rejected first; otherwise a static map returns
 * the plugin already built for the same credentials, and only on a miss is a new one created with
 * trimmed values and stored.
 */
package com.dorviren.clublead.address.qas;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExperianPluginDescriptor extends ClubLeadPluginDescriptor<ExperianPlugin> {

	private static final Logger log = LoggerFactory.getLogger(ExperianPluginDescriptor.class);

	private static final Map<ExperianPluginCacheKey, ExperianPlugin> cachedPlugins = new HashMap<>();

	public static final Property<String> USERNAME = 
			new StringProperty("experianUsername", "Username", "Name of the user that should login to experian QAS");

	public static final Property<String> PASSWORD = new PasswordStringProperty("experianPassword", "Password",
			"Password for the user");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(USERNAME, PASSWORD);
	}

	@Override
	public ExperianPlugin getPluginInstance(PropertyConfiguration configuration) throws PropertyParseException {
		String username = configuration.getValue(USERNAME);
		String password = configuration.getValue(PASSWORD);
		
		if (StringUtils.isBlank(username)) 
			throw new PropertyParseException("Username must not be blank");
		if (StringUtils.isBlank(password)) 
			throw new PropertyParseException("Password must not be blank");
		
		// The key holds the values as read, untrimmed, so "user1" and "user1 " are cached as
		// separate entries.
		ExperianPluginCacheKey cacheKey = new ExperianPluginCacheKey(username, password);
		ExperianPlugin plugin = cachedPlugins.get(cacheKey);
		
		if (plugin == null) {
			try {
				plugin = new ExperianPlugin(username.trim(), password.trim());
			} catch (IllegalArgumentException e) {
				throw new PropertyParseException("Provided properties are insufficient to instatiate ExperianPlugin",
						e);
			}
			// Entries are never removed, so each distinct credential pair keeps its plugin, and
			// that plugin's port pool, for the life of the class.
			cachedPlugins.put(cacheKey, plugin);
		}
		return plugin;
	}
	
	
	private class ExperianPluginCacheKey {
		String keyUsername;
		String keyPassword;
		
		public ExperianPluginCacheKey(String username, String password) {
			this.keyUsername = username;
			this.keyPassword = password;
		}
		
		@Override
		public boolean equals(Object obj) {
			if(obj == null) {
				return false;
			}
			ExperianPluginCacheKey other = (ExperianPluginCacheKey) obj; 
			return keyUsername.equals(other.keyUsername) && keyPassword.equals(other.keyPassword);
		}
		
		@Override
		public int hashCode() {
			// Summing both hashes keeps equal keys at equal hashes, since equals compares exactly
			// these two strings.
			return (keyUsername.hashCode() + keyPassword.hashCode());
		}
	}

}
