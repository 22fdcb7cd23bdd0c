package dk.talnotia.eclub.util;

/**
 * The device does not know the VAT rate it was given.
 */
public class ControlDeviceUnknownVatException extends ControlDeviceException {

	private static final long serialVersionUID = 1L;

	public ControlDeviceUnknownVatException() {
		super();
	}

	public ControlDeviceUnknownVatException(String message) {
		super(message);
	}

	public ControlDeviceUnknownVatException(String message, Throwable cause) {
		super(message, cause);
	}

	public ControlDeviceUnknownVatException(Throwable cause) {
		super(cause);
	}
}
