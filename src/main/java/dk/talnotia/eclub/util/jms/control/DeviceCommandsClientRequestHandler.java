/*
 * Answers a server query for the command names a device supports, looking them up by the device id
 * carried in the request.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.io.Serializable;
import java.util.List;

/**
 * Asks a device about which commands it supports
 */
public class DeviceCommandsClientRequestHandler implements ClientRequestHandler
{
	@Override
	public ClientResponse handle(String messageId, ServerRequest request)
	{
		// The request data must be an Integer device id.
		int deviceId = (Integer) request.getData();
		List<String> commandNames = HardwareUtil.getCommandNames(deviceId);
		// The reply carries the incoming message id, and the list must be a Serializable
		// implementation or the cast fails.
		return new ClientResponse(messageId, (Serializable) commandNames);
	}
}
