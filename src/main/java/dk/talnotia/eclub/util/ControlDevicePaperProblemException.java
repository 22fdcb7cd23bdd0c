package dk.talnotia.eclub.util;

/**
 * The device is out of paper or has a paper jam.
 */
public class ControlDevicePaperProblemException extends ControlDeviceException {

	private static final long serialVersionUID = 1L;

	public ControlDevicePaperProblemException() {
		super();
	}

	public ControlDevicePaperProblemException(String message) {
		super(message);
	}

	public ControlDevicePaperProblemException(String message, Throwable cause) {
		super(message, cause);
	}

	public ControlDevicePaperProblemException(Throwable cause) {
		super(cause);
	}
}
