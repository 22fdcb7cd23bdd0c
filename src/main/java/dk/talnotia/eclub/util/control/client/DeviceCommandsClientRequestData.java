/*
 * Immutable serializable payload naming a client and a device by numeric id, for use as request
 * data. It only stores and returns both values.
 */
package dk.talnotia.eclub.util.control.client;

import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;

public final class DeviceCommandsClientRequestData implements Serializable {

	private final ClientRef client;
	private final int deviceId;

	public DeviceCommandsClientRequestData(ClientRef client, int deviceId) {

		this.client = client;
		this.deviceId = deviceId;
	}

	public ClientRef getClient() {

		return client;
	}

	public int getDeviceId() {

		return deviceId;
	}

}
