/*
 * Immutable, serializable message that pairs a device id with an action (start, stop, register or
 * unregister) and the configuration to apply.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.device.DeviceConfiguration;

import java.io.Serializable;

public final class DeviceControlData implements Serializable {
	
	public enum Action {
		START,
		STOP,
		REGISTER,
		UNREGISTER
	}

	private final int deviceId;
	private final Action action;
	/**
	 * The constructor checks nothing, so this may be null.
	 */
	private final DeviceConfiguration configuration;

	public DeviceControlData(final int deviceId, final Action action, final DeviceConfiguration configuration) {
		this.action = action;
		this.configuration = configuration;
		this.deviceId = deviceId;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public Action getAction() {
		return action;
	}

	public DeviceConfiguration getConfiguration() {
		return configuration;
	}

}
