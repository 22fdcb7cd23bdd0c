/*
 * Tells the plugin framework which Nayax settings exist and builds a NayaxPluginConfig from the
 * values that were stored. Three settings are declared: a notify URL and two secret tokens.
 * getPluginInstance reads them from the supplied configuration, and getProperties lists the same
 * three.
 */
package com.dorviren.hardware.device.nayax;

import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.security.Password;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

import java.util.Arrays;
import java.util.Collection;

public class NayaxConfigPluginDescriptor extends ClubLeadPluginDescriptor<NayaxPluginConfig> {
	
	/* the Nayax notify URL */
	public final static StringProperty STATIC_QR_NOTIFY_URL = new StringProperty ("nayaxStaticQRNotifyURL", "Nayax notify URL", "Nayax server notify url", true);
	/**
	 * The two token properties are password-typed strings. They are turned into Password objects
	 * only in getPluginInstance.
	 */
	public final static PasswordStringProperty SECRET_TOKEN_PREPAID = new PasswordStringProperty ("secretTokenPrepaid", "Prepaid token", "Prepaid secret token", true);
	public final static PasswordStringProperty SECRET_TOKEN_STATIC_QR = new PasswordStringProperty ("secretTokenStaticQR", "Static QR token", "Static QR secret token", true);
	
	/**
	 * Reads the three values through the static property keys, so the keys here must match the
	 * ones in getProperties. Each token string goes through Password.of before the config object
	 * is built. A PropertyParseException from reading the configuration is passed on to the
	 * caller.
	 */
	@Override
	public NayaxPluginConfig getPluginInstance (final PropertyConfiguration configuration) throws PropertyParseException {
		final String baseUrl = configuration.getValue (STATIC_QR_NOTIFY_URL);
		final Password secretTokenPrepaid = Password.of (configuration.getValue (SECRET_TOKEN_PREPAID));
		final Password secretTokenStaticQr = Password.of (configuration.getValue (SECRET_TOKEN_STATIC_QR));
		return new NayaxPluginConfig (baseUrl, secretTokenPrepaid, secretTokenStaticQr);
	}
	
	
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Returns a fixed-size list of the same keys that getPluginInstance reads.
		return Arrays.asList (STATIC_QR_NOTIFY_URL, SECRET_TOKEN_PREPAID, SECRET_TOKEN_STATIC_QR);
	}
	
}
