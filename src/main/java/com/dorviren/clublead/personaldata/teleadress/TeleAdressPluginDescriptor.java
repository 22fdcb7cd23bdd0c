/*
 * Declares the user ID and password settings for the TeleAdress lookup and builds a
 * TeleAdressPlugin from a stored configuration, passing the two values straight to its
 * constructor.
 */
package com.dorviren.clublead.personaldata.teleadress;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

/**
 * Swedish public data lookup service.
 *
 */
public class TeleAdressPluginDescriptor extends ClubLeadPluginDescriptor<TeleAdressPlugin> {

	public static final Property<String> USER_ID = new StringProperty("userId",
			"User ID", "User ID for using the service");
	
	/**
	 * A PasswordStringProperty is used for the password, unlike the plain StringProperty used for
	 * the user ID.
	 */
	public static final Property<String> PASSWORD = new PasswordStringProperty("password",
			"Password", "Password for using the service");
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Only these two settings are offered, and getPluginInstance reads both of them.
		return Arrays.asList(USER_ID, PASSWORD);
	}

	@Override
	public TeleAdressPlugin getPluginInstance(PropertyConfiguration configuration)
			throws PropertyParseException {
		String userId = configuration.getValue(USER_ID);
		String password = configuration.getValue(PASSWORD);
		
		// The arguments are in the same order as the constructor's parameters: user ID first, then
		// password.
		return new TeleAdressPlugin(userId, password);
	}

}
