package dk.talnotia.eclub.util;

/**
 * A control device (printer, fiscal unit) failed to do what it was asked.
 */
public class ControlDeviceException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;

	public ControlDeviceException() {
		super();
	}

	public ControlDeviceException(String message) {
		super(message);
	}

	public ControlDeviceException(String message, Throwable cause) {
		super(message, cause);
	}

	public ControlDeviceException(Throwable cause) {
		super(cause);
	}
}
