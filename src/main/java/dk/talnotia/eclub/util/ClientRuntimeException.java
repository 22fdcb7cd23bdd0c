package dk.talnotia.eclub.util;

/**
 * An unchecked exception that is reported to the user: its text is found in the exceptions bundle under the
 * simple name of its class, unless the class names another key.
 */
public class ClientRuntimeException extends RuntimeException implements ExtendedLocalizable {

	private static final long serialVersionUID = 1L;

	public ClientRuntimeException() {
		super();
	}

	public ClientRuntimeException(String message) {
		super(message);
	}

	public ClientRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

	public ClientRuntimeException(Throwable cause) {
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
