package dk.talnotia.eclub.util;

/**
 * A checked exception that is reported to the user: its text is found in the exceptions bundle under the
 * simple name of its class, unless the class names another key.
 */
public class ClientException extends Exception implements ExtendedLocalizable {

	private static final long serialVersionUID = 1L;

	public ClientException() {
		super();
	}

	public ClientException(String message) {
		super(message);
	}

	public ClientException(String message, Throwable cause) {
		super(message, cause);
	}

	public ClientException(Throwable cause) {
		super(cause);
	}

	@Override
	public String getResourceKeyName() {
		return getClass().getSimpleName();
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[0];
	}

	@Override
	public ResourceBundleType getResourceBundleType() {
		return ResourceBundleType.EXCEPTIONS;
	}
}
