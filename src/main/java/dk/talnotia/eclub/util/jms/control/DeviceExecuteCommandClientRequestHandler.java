/*
 * Runs a named command on a device at the server's request, taking the device id and command name
 * from a DeviceExecuteCommandServerRequestData payload and handing them to
 * HardwareUtil.executeCommand.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.DeviceExecuteCommandServerRequestData;
import dk.talnotia.eclub.util.control.server.ServerRequest;

public class DeviceExecuteCommandClientRequestHandler implements ClientRequestHandler
{
    /**
     * {@inheritDoc}
     */
    @Override
    public ClientResponse handle( final String messageId, final ServerRequest request )
    {
        DeviceExecuteCommandServerRequestData data = (DeviceExecuteCommandServerRequestData)request.getData();
        HardwareUtil.executeCommand( data.getDeviceId(), data.getCommandName() );
        // No response object is returned for this request type.
        return null;
    }
}
