/*
 * Unchecked failure to reach a control device; handlers of ControlDeviceException catch it too,
 * and its user text is keyed ControlDeviceCantConnectException in the exceptions bundle.
 */
package dk.talnotia.eclub.util;

/**
 * The device cannot be reached.
 */
public class ControlDeviceCantConnectException extends ControlDeviceException {

	private static final long serialVersionUID = 1L;

	public ControlDeviceCantConnectException() {
		super();
	}

	public ControlDeviceCantConnectException(String message) {
		super(message);
	}

	public ControlDeviceCantConnectException(String message, Throwable cause) {
		super(message, cause);
	}

	public ControlDeviceCantConnectException(Throwable cause) {
		super(cause);
	}
}
