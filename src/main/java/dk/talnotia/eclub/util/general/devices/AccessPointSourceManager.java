package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.AbstractHardwareListener;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.CustomEventDevice;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.idreader.IDReaderDevice;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Is responsible for keeping access point source listeners, removing and adding listeners
 * on configuration of access point devices.
 *
 */
public class AccessPointSourceManager {

    static final Logger LOG = LoggerFactory.getLogger(AccessPointSourceManager.class);

    /**
     * Created eagerly, so the hardware listener is registered at class load. configuration and
     * deviceListener stay null until configure, which must run before any source device starts.
     */
    private static final AccessPointSourceManager INSTANCE = new AccessPointSourceManager();

    private AccessPointDeviceConfiguration configuration;
    private AccessPointDeviceListener deviceListener;

    private AccessPointSourceManager() {
        //Add hardware manager listeners, respond when a device is started/stopped.
        HardwareManager.getInstance().addListener(new AbstractHardwareListener() {
            @Override
            public void started(final Device device) {
                // Only devices listed as source devices get the listener. Devices that also raise
                // custom events get it a second time for the delayed callback.
                if (isSourceDevice(device)) {
                    ((IDReaderDevice) device).addIDListener(deviceListener);
                    if (device instanceof CustomEventDevice) {
                        ((CustomEventDevice) device).addListener(deviceListener);
                    }
                }
            }

            @Override
            public void stopped(final Device device) {
                // Removal does not consult the configuration, so every ID reader drops the
                // listener when it stops.
                if (device instanceof IDReaderDevice) {
                    ((IDReaderDevice) device).removeIDListener(deviceListener);
                    if (device instanceof CustomEventDevice) {
                        ((CustomEventDevice) device).removeListener(deviceListener);
                    }
                }
            }
        });
    }

    private boolean isSourceDevice(final Device device) {
        if (!(device instanceof IDReaderDevice)) {
            return false;
        }
        DeviceConfiguration conf = HardwareManager.getInstance().getDeviceConfiguration(device);
        if (conf == null) {
            return false;
        }
        // Requires configure to have been called; configuration is null before that.
        return configuration.isSourceDevice(conf.getId());
    }

    /**
     * Configures the manager for access point usage. The current active access point ID devices
     * will have a listener added to them, that sends any events to the server.
     * @param configuration a valid access point device configuration.
     * @param resultListener will receive the results of the source call made on the server device when receiving events.
     */
    public void configure(final AccessPointDeviceConfiguration configuration, final AccessPointResultListener resultListener)  {
        // Each call creates a new listener bound to the given result listener. Devices are matched
        // against the new configuration.
        if (this.deviceListener != null) {
            removeListenersFromAll();
        }
        this.configuration = configuration;
        this.deviceListener = new AccessPointDeviceListener(resultListener);
        addListenersToAll();
    }

    /**
     * Reconfigures the access point source manager. Removes old event listeners and adds new relevant ones.
     * @param configuration a supported access point device configuration.
     */
    public void reconfigure(final AccessPointDeviceConfiguration configuration) {
        // Old listeners are removed before the configuration is swapped. Otherwise devices dropped
        // from the new configuration would keep sending events. The same listener object, and so
        // the same result listener, is kept.
        removeListenersFromAll();
        this.configuration = configuration;
        addListenersToAll();
    }

    /**
     * Removes both the ID listener and, for devices that raise custom events, the custom-event listener.
     */
    private void removeListenersFromAll() {
        List<IDReaderDevice> devices = HardwareManager.getInstance().getDevices(IDReaderDevice.class);
        for (IDReaderDevice device : devices) {
            device.removeIDListener(deviceListener);
            if (device instanceof CustomEventDevice) {
                ((CustomEventDevice) device).removeListener(deviceListener);
            }
        }
    }

    /**
     * Devices not yet started are skipped by isSourceDevice only if they have no configuration.
     * Otherwise they get the ID listener here and again from started.
     */
    private void addListenersToAll() {
        List<IDReaderDevice> devices = HardwareManager.getInstance().getDevices(IDReaderDevice.class);
        for (IDReaderDevice device : devices) {
            if (isSourceDevice(device)) {
                device.addIDListener(deviceListener);
                if (device instanceof CustomEventDevice) {
                    ((CustomEventDevice) device).addListener(deviceListener);
                }
            }
        }
    }

    /**
     * Singleton instance.
     * @return the instance.
     */
    public static AccessPointSourceManager getInstance() {
        return INSTANCE;
    }
}
