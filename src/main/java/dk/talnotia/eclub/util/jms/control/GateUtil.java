package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.gate.GateClipcardUsageDescription;
import com.dorviren.clublead.hardware.device.gate.GateCommand;
import com.dorviren.clublead.hardware.device.gate.GateDevice;
import com.dorviren.clublead.server.base.usage.GateClipcardUsageDescriptionDTO;
import com.dorviren.clublead.server.base.usage.GateControlData;
import com.dorviren.clublead.server.base.usage.ServerGateCommand;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.ExtendedLocalizableUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for processing gate control requests.
 */
public final class GateUtil
{

    private static final Logger      log                    = LoggerFactory.getLogger( GateUtil.class );

    
    private GateUtil()
    {
    }
    
    /**
     * Process GateControlData data using the default hardware manager.
     */
    public static void processGateControlData( final GateControlData controlData )
    {
        processGateControlData( HardwareManager.getInstance(), controlData );
    }

    /**
     * Process GateControlData data, i.e. tell the correct gate device to 
     * open with the given command. 
     */
    public static void processGateControlData( final HardwareManager hardwareManager, 
        final GateControlData controlData )
    {
        int deviceId = controlData.getDeviceId();
        // A null sub id becomes absent here and is passed on to the gate as null again.
        Optional<String> deviceSubId = Optional.fromNullable( controlData.getDeviceSubId() );
        GateCommand gateCommand = fromServerGateCommand( controlData.getCommand() );
        
        sendCommandToGate( hardwareManager, deviceId, deviceSubId, gateCommand );
    }

    /**
     * Executes a GateCommand on a local gate device.
     * 
     * @param hardwareManager hardware manager to use
     * @param deviceId gate id of the device that should execute the command
     * @param deviceSubId  sub id of the gate device or device address 
     *               (optional, may be necessary for gates with more than one sub gate)
     * @param command gate command itself 
     */
    public static void sendCommandToGate( final HardwareManager hardwareManager, 
        final int deviceId,
        final Optional<String> deviceSubId, 
        final GateCommand command )
    {
        Device device = hardwareManager.getDeviceById( deviceId );
        // An unknown id or a non-gate device only logs a warning and returns; the caller never
        // gets an exception.
        if( device == null )
        {
            log.warn( "No gate device found with id " + deviceId );
            return;
        }
        
        if( !( device instanceof GateDevice ) )
        {
            log.warn( "No gate device found with id " + deviceId + ". Device found, but is not a gate device." );
            return;
        }
        GateDevice gate = (GateDevice) device;

        // The check avoids building the message string when debug logging is off.
        if( log.isDebugEnabled() )
        {
            log.debug( "Sending command to gate id " + deviceId + ": " + command );
        }

        gate.sendCardIdentCommand( deviceSubId.orNull(), command );
    }

    /**
     * Card id, open flag, name and salutation are passed through unchanged from the server
     * command.
     */
    public static GateCommand fromServerGateCommand( final ServerGateCommand command )
    {
        // The status text stays empty when the command has no details; otherwise it is the
        // localized text of the details.
        String statusText = "";
        if( command.getDetails() != null )
        {
            statusText = ExtendedLocalizableUtil.getText( command.getDetails() );
        }
        Optional<GateClipcardUsageDescription> desc;
        // The description must be a GateClipcardUsageDescriptionDTO, or the cast fails. Only clips
        // used and clips left are copied.
        if( command.getClipcardUsageDescription().isPresent() ) {
            desc = Optional.of( new GateClipcardUsageDescription(
                command.getClipcardUsageDescription().get().getClipsUsed(), 
                command.getClipcardUsageDescription().get().getClipsLeft() )
            );
        } else {
            desc = Optional.absent();
        }
        return new GateCommand( command.getCardId(), command.shouldOpen(), 
            command.getName(), command.getSalutation(), statusText, 
            desc );
    }
}
