/*
 * Keys shared by the reader and writer so a written file reads back under the same names; the
 * private constructor prevents instances.
 */
package com.dorviren.controller.config;

final class ControllerPropertiesConstants {
	public static final String VERSION_PROPERTY_NAME = "version";
	public static final String JNDI_URL_PROPERTY_NAME = "jndi-url";
	public static final String CUSTOMER_ID_PROPERTY_NAME = "customer-id";
	public static final String CLIENT_ID_PROPERTY_NAME = "client-id";
	public static final String INSTALLATION_ID_PROPERTY_NAME = "installation-id";
	
	private ControllerPropertiesConstants() {
	}
	
}
