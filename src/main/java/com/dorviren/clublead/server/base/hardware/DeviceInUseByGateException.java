package com.dorviren.clublead.server.base.hardware;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Signals that a device is still in use by the given gate.
 */
public final class DeviceInUseByGateException extends ClientException {

	private final String gate;

	public DeviceInUseByGateException(final String gate) {
		this.gate = gate;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter localizable) {
		// The gate is the only argument given to the localized message.
		return new Object[] { gate };
	}

}
