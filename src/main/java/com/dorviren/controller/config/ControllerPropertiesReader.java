/*
 * Parses a properties stream into a ControllerProperties, requiring all five keys to be present
 * and non-empty. The stream is not closed here; the caller owns it. Load errors and missing values
 * both become ControllerPropertiesPersistenceException, so callers handle one unchecked failure
 * type.
 */
package com.dorviren.controller.config;

import static com.dorviren.controller.config.ControllerPropertiesConstants.CLIENT_ID_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.CUSTOMER_ID_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.INSTALLATION_ID_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.JNDI_URL_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.VERSION_PROPERTY_NAME;

import com.dorviren.controller.util.Strings;
import com.dorviren.module.ApplicationVersion;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

final class ControllerPropertiesReader {
	private InputStream in;

	public ControllerPropertiesReader(InputStream in) {
		this.in = in;
	}

	public ControllerProperties read() {
		Properties properties = new Properties();
		try {
			properties.load(in);
		} catch (IOException e) {
			throw new ControllerPropertiesPersistenceException(e);
		}
		String clientId = properties.getProperty(CLIENT_ID_PROPERTY_NAME);
		String customerId = properties.getProperty(CUSTOMER_ID_PROPERTY_NAME);
		String jndiURL = properties.getProperty(JNDI_URL_PROPERTY_NAME);
		String version = properties.getProperty(VERSION_PROPERTY_NAME);
		String installationId = properties.getProperty(INSTALLATION_ID_PROPERTY_NAME);
		// Checks run in a fixed order, so a file missing both client and customer IDs reports only
		// "No client ID".
		if (Strings.isNullOrEmpty(clientId)) {
			throw new ControllerPropertiesPersistenceException("No client ID");
		}
		if (Strings.isNullOrEmpty(customerId)) {
			throw new ControllerPropertiesPersistenceException("No customer ID");
		}
		if (Strings.isNullOrEmpty(jndiURL)) {
			throw new ControllerPropertiesPersistenceException("No JNDI URL");
		}
		if (Strings.isNullOrEmpty(version)) {
			throw new ControllerPropertiesPersistenceException("No version");
		}
		if (Strings.isNullOrEmpty(installationId)) {
			throw new ControllerPropertiesPersistenceException("No installation ID");
		}
		// The version text goes to ApplicationVersion unchanged; all five strings are non-empty at
		// this point, so the ControllerProperties null checks cannot fail.
		return new ControllerProperties(new ApplicationVersion(version), jndiURL, customerId, clientId, installationId);
	}
}
