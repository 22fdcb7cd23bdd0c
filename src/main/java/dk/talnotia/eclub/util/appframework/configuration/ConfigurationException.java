/*
 * Checked exception for a configuration that cannot be set up; its four constructors only pass the
 * message and the cause on to Exception.
 */
package dk.talnotia.eclub.util.appframework.configuration;

/**
 * A configuration of the application that cannot be set up.
 */
public class ConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConfigurationException() {
		super();
	}

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConfigurationException(Throwable cause) {
		super(cause);
	}
}
