/*
 * Serializes a ControllerProperties into the standard properties format under the same keys the
 * reader expects, so output from write can be read back by ControllerPropertiesReader. The stream
 * is left open for the caller to close.
 */
package com.dorviren.controller.config;

import static com.dorviren.controller.config.ControllerPropertiesConstants.CLIENT_ID_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.CUSTOMER_ID_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.INSTALLATION_ID_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.JNDI_URL_PROPERTY_NAME;
import static com.dorviren.controller.config.ControllerPropertiesConstants.VERSION_PROPERTY_NAME;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

public final class ControllerPropertiesWriter {
	private OutputStream out;

	public ControllerPropertiesWriter(OutputStream out) {
		this.out = out;
	}

	public void write(ControllerProperties configuration) {
		Properties properties = new Properties();
		properties.setProperty(CLIENT_ID_PROPERTY_NAME, configuration.getClientId());
		properties.setProperty(CUSTOMER_ID_PROPERTY_NAME, configuration.getCustomerId());
		properties.setProperty(JNDI_URL_PROPERTY_NAME, configuration.getJNDIURL());
		properties.setProperty(VERSION_PROPERTY_NAME, configuration.getVersion().toString());
		properties.setProperty(INSTALLATION_ID_PROPERTY_NAME, configuration.getInstallationId());
		try {
			// Properties.store writes the comment text and a timestamp line before the entries, in
			// no guaranteed key order, then flushes the stream.
			properties.store(out, "Dorviren Controller configuration");
		} catch (IOException e) {
			throw new ControllerPropertiesPersistenceException(e);
		}
	}

}
