/*
 * Describes the SFTP export target as a set of typed configuration properties and turns a filled
 * PropertyConfiguration into an SFTPExporter. getProperties lists the settings, and getExporter
 * reads each one back and hands them to the exporter. getDescription renders them as an sftp URL
 * for logs. The static helpers build a PropertyConfiguration either from separate values or by
 * parsing an sftp URL, and the URL case leaves both key fields empty.
 */
package com.dorviren.clublead.server.file.export;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.DefaultPropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.EncryptedStringPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.PasswordPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration bean for the SFTP exporter provides parameters for the SFTP client.
 * 
 */
public class SFTPExportService extends BaseExportService {

	static final Logger log = LoggerFactory.getLogger(SFTPExportService.class);

	public static final String ID = "sftp";

	static final Property<String> HOST =
			new SimpleProperty("host", (PropertyType) new StringPropertyType(), true);

	static final Property<String> USERNAME =
			new SimpleProperty("username", (PropertyType) new PasswordPropertyType(20, 1, null, null), true);

	/**
	 * This configurator answers true only for the public key's id, and PUBLIC_KEY's answers true
	 * only for the password's id, so the two are paired as alternatives. That matches
	 * connectSession, which uses the password for login only when no public key is set.
	 */
	static final Property<String> PASSWORD =
			new SimpleProperty("password", (PropertyType) new PasswordPropertyType(20, 1, null, null), true,
					new DefaultPropertyBindingConfigurator<String>() {
						public boolean isDisableIfSet(String propertyId, Object bean) {
							return PUBLIC_KEY.getId().equals(propertyId);
						}
					});

	private static final Property<String> PRIVATE_KEY =
			new SimpleProperty("privateKey", (PropertyType) new EncryptedStringPropertyType(), false);

	static final Property<String> PUBLIC_KEY =
			new SimpleProperty("publicKey", (PropertyType) new EncryptedStringPropertyType(), false,
					new DefaultPropertyBindingConfigurator<String>() {
						public boolean isDisableIfSet(String propertyId, Object bean) {
							return PASSWORD.getId().equals(propertyId);
						}
					});

	static final Property<String> FOLDER =
			new SimpleProperty("folder", (PropertyType) new StringPropertyType(), true);

	/**
	 * Optional, with 22 given to the integer type as its default; getConfigurationFromUrl also
	 * falls back to 22.
	 */
	static final Property<Integer> PORT =
			new SimpleProperty("port", (PropertyType) new IntegerPropertyType(Integer.valueOf(22)), false);

	/**
	 * Takes effect in the exporter only when the uploaded file is a ZIP; each entry is then
	 * uploaded as a separate file.
	 */
	static final Property<Boolean> UNZIP_AT_EXPORT =
			new SimpleProperty("unzip", (PropertyType) BooleanPropertyType.NO, false);

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(new Property<?>[] {HOST, USERNAME, PASSWORD, PRIVATE_KEY, PUBLIC_KEY, FOLDER, PORT, UNZIP_AT_EXPORT});
	}

	@Override
	public Exporter getExporter(PropertyConfiguration configuration) {
		String host = configuration.getValue(HOST);
		String username = configuration.getValue(USERNAME);
		String password = configuration.getValue(PASSWORD);
		String privateKey = configuration.getValue(PRIVATE_KEY);
		String publicKey = configuration.getValue(PUBLIC_KEY);
		String folder = configuration.getValue(FOLDER);
		// These two values are unboxed straight into int and boolean, so the configuration must
		// yield non-null values for PORT and UNZIP_AT_EXPORT.
		int port = configuration.getValue(PORT);
		boolean unzip = configuration.getValue(UNZIP_AT_EXPORT);

		log.debug("Getting SFTP exporter: " + getDescription(configuration));
		return new SFTPExporter(host, username, password, privateKey, publicKey, folder, port, unzip);
	}

	@Override
	public String getDescription(PropertyConfiguration configuration) {
		return "sftp://" + configuration.getValue(HOST) + ":" + configuration.getValue(PORT) + "/" + configuration.getValue(FOLDER);
	}

	/**
	 * Creates a configuration from the given parameters.
	 * 
	 * @param host
	 *            hostname
	 * @param username
	 *            username
	 * @param password
	 *            password
	 * @param privateKey
	 *            private key for public/private key authentication
	 * @param publicKey
	 *            public ssh key
	 * @param folder
	 *            remote folder
	 * @param port
	 *            the port to use
	 * @return the configuration
	 */
	public static PropertyConfiguration getConfiguration(String host,
			String username, String password, String privateKey,
			String publicKey, String folder, int port) {
		// Both key properties are set even when null, and UNZIP_AT_EXPORT is not set here at all.
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(HOST, host);
		configuration.setValue(USERNAME, username);
		configuration.setValue(PASSWORD, password);
		configuration.setValue(PRIVATE_KEY, privateKey);
		configuration.setValue(PUBLIC_KEY, publicKey);
		configuration.setValue(FOLDER, folder);
		configuration.setValue(PORT, port);
		return configuration;
	}

	/**
	 * Creates a configuration from the given sftp url.
	 * 
	 * @param value
	 *            sftp url for configuration, starting with "sftp://"
	 * @return the configuration
	 */
	public static PropertyConfiguration getConfigurationFromUrl(String value) {
		String protocol = "sftp://";

		if (!value.startsWith(protocol)) {
			throw new IllegalArgumentException("Not an sftp url: " + value);
		}

		String rest = value.substring(protocol.length());
		String username = null;
		String password = null;
		int port = 22;

		// Separate username and password
		int atIndex = rest.indexOf("@");
		if (atIndex != -1) {
			String usernamePassword = rest.substring(0, atIndex);
			rest = rest.substring(atIndex + 1);

			int scIndex = usernamePassword.indexOf(":");
			if (scIndex >= 0) {
				username = usernamePassword.substring(0, scIndex);
				password = usernamePassword.substring(scIndex + 1);
			} else {
				username = usernamePassword;
			}
		}

		// Separate host:port from the path
		int firstSlash = rest.indexOf("/");
		String host = rest.substring(0, firstSlash);
		String folder = rest.substring(firstSlash + 1);

		// Separate host and port
		System.err.println("host: " + host);
		// Exactly one colon is allowed. h:2222 gives host h and port 2222, while h:1:2 and h: both
		// fail the length check, and a non-numeric port throws NumberFormatException.
		if (host.indexOf(":") >= 0) {
			String[] split = host.split(":");
			if (split.length != 2) {
				throw new IllegalArgumentException("Bad host:port format: " + host);
			}
			host = split[0];
			port = Integer.parseInt(split[1]);
		}

		// Both keys are passed as null, so a configuration built from a URL has no key
		// authentication.
		return getConfiguration(host, username, password, null, null, folder, port);
	}
}
