/*
 * Answers a device event log request by looking up the device whose id arrives as the request data
 * and returning its event log inside a ClientResponse, cut down to the last entries when it is
 * long. handle checks the request type and passes the log to truncateEventLog. That method either
 * returns the log unchanged or wraps a tail view of its event list in a new DeviceEventLog.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceEvent;
import com.dorviren.clublead.hardware.device.DeviceEventLog;

import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;

import java.util.List;

/**
 * Handler that can handle DEVICE_EVENT_LOG server request types.
 * Shows the last 200 events from the device event log. 
 */
public class DeviceEventLogClientRequestHandler implements ClientRequestHandler
{

    /**
     * Maximum number of log entries. 
     */
    private static final int MAX_LOG_ENTRIES = 200;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ClientResponse handle( final String messageId, final ServerRequest request )
    {
        ClientResponse response;
        if( request.getType() == ServerRequestType.DEVICE_EVENT_LOG )
        {
            // The request data must be an Integer device id, because the cast and unboxing fail on
            // any other value.
            int deviceId = (Integer)request.getData();
            Device device = HardwareManager.getInstance().getDeviceById( deviceId );
            response = new ClientResponse( messageId, truncateEventLog( device.getEventLog() ) );
        }
        else
        {
            throw new IllegalArgumentException( "This handler is only valid for DEVICE_LOG and DEVICE_STATUS" );
        }
        
        return response;
    }

    /**
     * Truncate a device event log, 200 items max size.
     * @return a truncated event log.
     */
    private DeviceEventLog truncateEventLog( final DeviceEventLog eventLog )
    {
        List<DeviceEvent> allEvents = eventLog.getAllEvents();
        List<DeviceEvent> subList;
        int toIndex;
        int fromIndex;

        // Only a log with more than MAX_LOG_ENTRIES events is rebuilt, so one with exactly 200
        // events is returned as it is.
        if( allEvents.size() > MAX_LOG_ENTRIES  )
        {
            // truncate
            int offset = MAX_LOG_ENTRIES;
            toIndex = allEvents.size();
            // With 250 events, toIndex is 250 and fromIndex is 50, so the sub list keeps positions
            // 50 to 249, the last 200 in list order; the new log is built over this subList view
            // of the original list.
            fromIndex = toIndex - offset;
            subList = allEvents.subList( fromIndex, toIndex );
            return new DeviceEventLog( subList );
        } 
        else 
        {
            // no truncation is necessary
            return eventLog;
        }
    }
    
}
