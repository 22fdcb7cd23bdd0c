/*
 * Unchecked timeout of a print on a control device; handlers of ControlDeviceException catch it
 * too, and its user text is keyed ControlDevicePrintTimeoutException in the exceptions bundle.
 */
package dk.talnotia.eclub.util;

/**
 * The device did not print in time.
 */
public class ControlDevicePrintTimeoutException extends ControlDeviceException {

	private static final long serialVersionUID = 1L;

	public ControlDevicePrintTimeoutException() {
		super();
	}

	public ControlDevicePrintTimeoutException(String message) {
		super(message);
	}

	public ControlDevicePrintTimeoutException(String message, Throwable cause) {
		super(message, cause);
	}

	public ControlDevicePrintTimeoutException(Throwable cause) {
		super(cause);
	}
}
