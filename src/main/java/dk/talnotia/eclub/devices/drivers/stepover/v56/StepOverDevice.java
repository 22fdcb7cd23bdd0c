/*
 * Stand-in for the StepOver signature pad (driver 5.6) device of its driver, whose code is not in this tree: the device
 * keeps the callback the client registers for it, and as there is no hardware to talk to, it never
 * initializes or starts (the hardware manager reports it as failed).
 */
package dk.talnotia.eclub.devices.drivers.stepover.v56;

import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.device.CallbackAwareDevice;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.device.signature.StepOverCallback;

import dk.talnotia.eclub.properties.PropertyConfiguration;

/**
 * Hooks into the framework's lifecycle through the three Internal methods and receives a
 * StepOverCallback, the same type the other signature pad device takes.
 */
public class StepOverDevice extends BaseDevice implements CallbackAwareDevice<StepOverCallback> {

	private final Driver driver;
	/**
	 * Null until setCallback runs; later calls replace it.
	 */
	private StepOverCallback callback;

	public StepOverDevice(final Driver driver) {
		this.driver = driver;
	}

	@Override
	public Driver getDriver() {
		return driver;
	}

	@Override
	public void setCallback(StepOverCallback callback) {
		this.callback = callback;
	}

	@Override
	public Class<StepOverCallback> getCallbackClass() {
		// Matches the type argument of CallbackAwareDevice, so the declared class and setCallback
		// agree.
		return StepOverCallback.class;
	}

	@Override
	protected boolean initializeInternal(PropertyConfiguration configuration) {
		// The configuration is not read, and the warning is logged on each attempt.
		logWarn("No StepOver signature pad (driver 5.6) driver available");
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
