/*
 * Singleton that attaches one shared IdReaderDeviceListener to every ID reader callback device as
 * it starts, and detaches it as it stops. Its constructor registers with HardwareManager once,
 * when the class loads. configure then builds the listener that those start and stop events use.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.AbstractHardwareListener;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.idreader.IdReaderCallbackDevice;

public class IdReaderSourceManager {

    private static final IdReaderSourceManager INSTANCE = new IdReaderSourceManager();

    /**
     * This field is read each time a device starts or stops, not when the hardware listener is
     * registered. So configure must run before a device starts if that device is to be given a
     * non-null listener.
     */
    private IdReaderDeviceListener idReaderDeviceListener;

    private IdReaderSourceManager() {
        HardwareManager.getInstance().addListener(
                new AbstractHardwareListener() {
                    @Override
                    public void started(Device device) {
                        // Devices that are not IdReaderCallbackDevice are ignored, both here and
                        // in stopped.
                        if (device instanceof IdReaderCallbackDevice) {
                            IdReaderCallbackDevice dev = (IdReaderCallbackDevice) device;
                            dev.addIDListener(idReaderDeviceListener);
                        }
                    }

                    @Override
                    public void stopped(Device device) {
                        if (device instanceof IdReaderCallbackDevice) {
                            IdReaderCallbackDevice dev = (IdReaderCallbackDevice) device;
                            dev.removeIDListener(idReaderDeviceListener);
                        }
                    }
                });
    }

    public static IdReaderSourceManager get() {
        return INSTANCE;
    }

    public void configure(IdReaderResultListener<IdResultPerson> listener) {
        idReaderDeviceListener = new IdReaderDeviceListener(listener);
    }
}
