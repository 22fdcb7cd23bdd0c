/*
 * Stand-in for the PCI-PAL card payment page device of its driver, whose code is not in this tree: the device
 * keeps the callback the client registers for it, and as there is no hardware to talk to, it never
 * initializes or starts (the hardware manager reports it as failed).
 */
package com.dorviren.clublead.devices.drivers.pcipal;

import com.dorviren.clublead.hardware.device.BaseDevice;
import com.dorviren.clublead.hardware.device.CallbackAwareDevice;
import com.dorviren.clublead.hardware.driver.Driver;

import dk.talnotia.eclub.properties.PropertyConfiguration;

public class PciPalDevice extends BaseDevice implements CallbackAwareDevice<PciPalStatusCallback> {

	private final Driver driver;
	/**
	 * Replaced on every setCallback call; it holds only the last callback registered.
	 */
	private PciPalStatusCallback callback;

	public PciPalDevice(final Driver driver) {
		this.driver = driver;
	}

	@Override
	public Driver getDriver() {
		return driver;
	}

	@Override
	public void setCallback(PciPalStatusCallback callback) {
		this.callback = callback;
	}

	@Override
	public Class<PciPalStatusCallback> getCallbackClass() {
		// The Class object mirrors the generic parameter, which erasure removes at run time.
		return PciPalStatusCallback.class;
	}

	@Override
	protected boolean initializeInternal(PropertyConfiguration configuration) {
		// Returning false reports initialization failure. The warning goes out through
		// BaseDevice's logWarn.
		logWarn("No PCI-PAL card payment page driver available");
		return false;
	}

	@Override
	protected boolean startInternal() {
		// startInternal also returns false, so starting fails even when it is called after a
		// failed initialization.
		return false;
	}

	@Override
	protected boolean stopInternal() {
		// The class holds nothing to release, so stopping always reports success.
		return true;
	}
}
