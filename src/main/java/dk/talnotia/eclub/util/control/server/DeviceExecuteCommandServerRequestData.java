/*
 * Serializable payload that pairs a numeric device id with the name of a command to run on it.
 * Both values are fixed at construction.
 */
package dk.talnotia.eclub.util.control.server;

import java.io.Serializable;

public class DeviceExecuteCommandServerRequestData implements Serializable {

	private final int deviceId;
	private final String commandName;

	public DeviceExecuteCommandServerRequestData(int deviceId, String commandName) {

		this.deviceId = deviceId;
		this.commandName = commandName;
	}

	public int getDeviceId() {

		return deviceId;
	}

	public String getCommandName() {

		return commandName;
	}


}
