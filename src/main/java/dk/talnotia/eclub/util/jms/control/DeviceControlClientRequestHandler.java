/*
 * Carries out device control requests from the server against the hardware manager singleton. The
 * request's action picks the call: REGISTER passes the full configuration and START passes the
 * device id, and both also pass the license resolver, client ref, client platform and a new
 * ClientHardwareManagerCallback. STOP and UNREGISTER need only the device id, and nothing is sent
 * back.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.client.base.hardware.ClientHardwareManagerCallback;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.server.base.hardware.DeviceControlData;

import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceControlClientRequestHandler implements ClientRequestHandler
{

    /**
     * These three are held only to be passed into the HardwareManager register and start calls.
     */
    private final LicenseResolver licenseResolver;
    private final ClientRef clientRef;
    private final ClientPlatform clientPlatform;

    public DeviceControlClientRequestHandler(LicenseResolver licenseResolver, ClientRef clientRef,
                                             ClientPlatform clientPlatform) {
        this.licenseResolver = licenseResolver;
        this.clientRef = clientRef;
        this.clientPlatform = clientPlatform;
    }

    private static final Logger log = LoggerFactory.getLogger(DeviceControlClientRequestHandler.class);

    @Override
    public ClientResponse handle(String messageId, ServerRequest request)
    {
    	// Requests of any other type are rejected with IllegalArgumentException instead of having
    	// their data misread.
    	if (request.getType() != ServerRequestType.DEVICE_CONTROL) {
            throw new IllegalArgumentException("This handler is only valid for DEVICE_CONTROL");
        }
        // The data must be DeviceControlData; the action decides whether its configuration or its
        // device id is read.
        DeviceControlData data = (DeviceControlData) request.getData();
        if (data.getAction() == DeviceControlData.Action.REGISTER) {
            log.debug("Registering");
            // Each register or start call gets a fresh callback object.
            HardwareManager.getInstance().register(data.getConfiguration(), licenseResolver, clientRef, new ClientHardwareManagerCallback(), clientPlatform);
        } else if (data.getAction() == DeviceControlData.Action.START) {
            log.debug("Starting");
            HardwareManager.getInstance().start(data.getDeviceId(), licenseResolver, clientRef, new ClientHardwareManagerCallback(), clientPlatform);
        } else if (data.getAction() == DeviceControlData.Action.STOP) {
            log.debug("Stopping");
            HardwareManager.getInstance().stop(data.getDeviceId());
        } else if (data.getAction() == DeviceControlData.Action.UNREGISTER) {
            log.debug("Unregistering");
            HardwareManager.getInstance().unregister(data.getDeviceId());
        }
        // Always null, so the listener sends no reply.
        return null;
    }
}
