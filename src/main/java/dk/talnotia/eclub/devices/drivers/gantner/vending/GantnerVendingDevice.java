/*
 * Stand-in for the Gantner vending machine reader device of its driver, whose code is not in this tree: the device
 * keeps the callback the client registers for it, and as there is no hardware to talk to, it never
 * initializes or starts (the hardware manager reports it as failed).
 */
package dk.talnotia.eclub.devices.drivers.gantner.vending;

import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.device.CallbackAwareDevice;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.device.vending.VendingCallback;

import dk.talnotia.eclub.properties.PropertyConfiguration;

/**
 * Hooks into the framework's lifecycle through the three Internal methods and receives a
 * VendingCallback through CallbackAwareDevice.
 */
public class GantnerVendingDevice extends BaseDevice implements CallbackAwareDevice<VendingCallback> {

	private final Driver driver;
	/**
	 * Null until setCallback runs; each call overwrites the previous callback.
	 */
	private VendingCallback callback;

	public GantnerVendingDevice(final Driver driver) {
		this.driver = driver;
	}

	@Override
	public Driver getDriver() {
		return driver;
	}

	@Override
	public void setCallback(VendingCallback callback) {
		this.callback = callback;
	}

	@Override
	public Class<VendingCallback> getCallbackClass() {
		// Matches the type argument of CallbackAwareDevice, so the declared class and setCallback
		// agree.
		return VendingCallback.class;
	}

	@Override
	protected boolean initializeInternal(PropertyConfiguration configuration) {
		// Returns false without reading the configuration and logs the warning each time it is
		// tried.
		logWarn("No Gantner vending machine reader driver available");
		return false;
	}

	@Override
	protected boolean startInternal() {
		return false;
	}

	@Override
	protected boolean stopInternal() {
		// Returns true with nothing to undo, so stop always succeeds.
		return true;
	}
}
