/*
 * Applies a new access point device configuration from the server, first to the local access point
 * source manager and then to the direct virtual device, and replies nothing.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.general.devices.AccessPointSourceManager;
import dk.talnotia.eclub.util.general.devices.DirectVirtualDevice;

/**
 * Handles a AccessPointDeviceConfiguration request, when configuration changes
 */
public class AccessPointConfigurationRequestHandler implements ClientRequestHandler
{
	@Override
	public ClientResponse handle(String messageId, ServerRequest request)
	{
		// The request data must be an AccessPointDeviceConfiguration; any other payload throws
		// ClassCastException.
		AccessPointDeviceConfiguration configuration = (AccessPointDeviceConfiguration) request.getData();
		AccessPointSourceManager.getInstance().reconfigure(configuration);
		DirectVirtualDevice.getInstance().configure(configuration);
		// No response is returned, so the server gets no acknowledgement through the transport.
		return null;
	}
}
