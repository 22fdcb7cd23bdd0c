/*
 * Stand-in for the Gantner access controller reached over TCP device of its driver, whose code is not in this tree: the device
 * keeps the callback the client registers for it, and as there is no hardware to talk to, it never
 * initializes or starts (the hardware manager reports it as failed).
 */
package dk.talnotia.eclub.devices.drivers.gantner.tcp;

import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.device.CallbackAwareDevice;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.device.gantner.GantnerTcpCallback;

import dk.talnotia.eclub.properties.PropertyConfiguration;

/**
 * Plugs into the framework's device lifecycle through the three Internal methods and accepts a
 * GantnerTcpCallback through CallbackAwareDevice.
 */
public class GantnerTcpDevice extends BaseDevice implements CallbackAwareDevice<GantnerTcpCallback> {

	private final Driver driver;
	/**
	 * Null until setCallback is called; each later call overwrites it.
	 */
	private GantnerTcpCallback callback;

	public GantnerTcpDevice(final Driver driver) {
		this.driver = driver;
	}

	@Override
	public Driver getDriver() {
		return driver;
	}

	@Override
	public void setCallback(GantnerTcpCallback callback) {
		this.callback = callback;
	}

	@Override
	public Class<GantnerTcpCallback> getCallbackClass() {
		// Returns the same type as the interface's type argument, so the declared class and
		// setCallback agree.
		return GantnerTcpCallback.class;
	}

	@Override
	protected boolean initializeInternal(PropertyConfiguration configuration) {
		// The configuration is not read, and the warning is logged on every attempt.
		logWarn("No Gantner access controller reached over TCP driver available");
		return false;
	}

	@Override
	protected boolean startInternal() {
		return false;
	}

	@Override
	protected boolean stopInternal() {
		// Reports success with nothing to release, so shutdown is never held up by this device.
		return true;
	}
}
