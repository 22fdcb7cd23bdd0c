/*
 * Stand-in for the PC/SC smart card reader device of its driver, whose code is not in this tree: the device
 * keeps the callback the client registers for it, and as there is no hardware to talk to, it never
 * initializes or starts (the hardware manager reports it as failed).
 */
package dk.talnotia.eclub.devices.drivers.pcsc.reader;

import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.device.CallbackAwareDevice;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.device.UserInterfaceCallback;

import dk.talnotia.eclub.properties.PropertyConfiguration;

/**
 * Hooks into the framework's lifecycle through the three Internal methods and receives a
 * UserInterfaceCallback through CallbackAwareDevice.
 */
public class PCSCReaderDevice extends BaseDevice implements CallbackAwareDevice<UserInterfaceCallback> {

	/**
	 * Given in the constructor and returned as is by getDriver.
	 */
	private final Driver driver;
	/**
	 * Null until setCallback runs; later calls replace it.
	 */
	private UserInterfaceCallback callback;

	public PCSCReaderDevice(final Driver driver) {
		this.driver = driver;
	}

	@Override
	public Driver getDriver() {
		return driver;
	}

	@Override
	public void setCallback(UserInterfaceCallback callback) {
		this.callback = callback;
	}

	@Override
	public Class<UserInterfaceCallback> getCallbackClass() {
		// Matches the interface's type argument, so the declared class and setCallback agree.
		return UserInterfaceCallback.class;
	}

	@Override
	protected boolean initializeInternal(PropertyConfiguration configuration) {
		// The configuration is never read, and the warning repeats on every attempt.
		logWarn("No PC/SC smart card reader driver available");
		return false;
	}

	@Override
	protected boolean startInternal() {
		return false;
	}

	@Override
	protected boolean stopInternal() {
		// Returns true with nothing to release, so stop always succeeds.
		return true;
	}
}
