/*
 * Releases a slide on a remote vending device described by a GantnerRemoteVendingData payload that
 * is held from construction. releaseSlide looks up the device by id in the HardwareManager
 * singleton. If the device exists and is a RemoteVending, it passes the person identifier,
 * available credit and member age to it.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.vending.RemoteVending;
import com.dorviren.clublead.server.base.usage.GantnerRemoteVendingData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class that handles GantnerRemoteVendingData.
 */
public class RemoteVendingDeviceController
{

    private static final Logger             log = LoggerFactory.getLogger( RemoteVendingDeviceController.class );

    private GantnerRemoteVendingData data;

    
    public RemoteVendingDeviceController(final GantnerRemoteVendingData data) {
        this.data = data;
    }
    
    /**
     * Releases a slide for the given vending device.
     */
    public void releaseSlide()
    {
        int deviceId = data.getDeviceId();
        Device device = HardwareManager.getInstance().getDeviceById( deviceId );
        // A missing device, or one of another kind, is only logged as a warning, and the call
        // returns without an exception to the caller.
        if( device == null )
        {
            log.warn( "No vending device found with id {}", deviceId );
            return;
        }
        
        if( !( device instanceof RemoteVending ) )
        {
            log.warn( "No vending device found with id {}. Device found, but is not a vending device.", deviceId );
            return;
        }
        RemoteVending remoteVendingDevice = (RemoteVending) device;

        remoteVendingDevice.releaseSlide( data.getPersonIdentifier(), data.getAvailableCredit(), data.getMemberAge() );
    }
}
