/*
 * Keeps one DirectVirtualDeviceListener attached to every started hardware device whose configured
 * id the access point configuration marks as direct, and lets UI code register ID, personal data
 * and credit card listeners on it. The singleton's constructor subscribes to hardware start and
 * stopping events so devices attach and detach as they come and go. configure detaches from
 * devices under the old configuration, swaps in the new configuration and a fresh listener, and
 * attaches to the matching devices. configure must run before any listener is added, and UI
 * listeners added before a later configure are lost because the fresh internal listener starts
 * empty.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.AbstractHardwareListener;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardReaderDevice;
import com.dorviren.clublead.hardware.device.idreader.IDReaderDevice;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReaderDevice;
import com.dorviren.clublead.server.base.usage.AccessPointDeviceConfiguration;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Virtual device class for direct hardware attachement. This means that ids received from a direct hardware
 * device are sent directly to the UI.
 *
 */
public class DirectVirtualDevice {
    private static final Logger log = LoggerFactory.getLogger(DirectVirtualDevice.class);

    /**
     * Created when the class loads, so the hardware manager listener is registered once for the
     * lifetime of the application.
     */
    private static final DirectVirtualDevice INSTANCE = new DirectVirtualDevice();
    /**
     * Read by isDirectDevice; it is replaced only by configure.
     */
    private AccessPointDeviceConfiguration configuration;
    /**
     * The one object attached to devices and holding the UI listener lists; every configure
     * creates a new, empty one.
     */
    private DirectVirtualDeviceListener internalListener;

    private DirectVirtualDevice() {
        //Add hardware manager listeners, respond when a device is started/stopping.
        HardwareManager.getInstance().addListener(new AbstractHardwareListener() {
            @Override
            public void started(final Device device) {
                if (isDirectDevice(device)) {
                    addEventListener(device);
                }
            }

            // Detaches on stopping, and isDirectDevice only matches devices in the STARTED state,
            // so removal happens only if the device still reports STARTED at this point.
            @Override
            public void stopping(final Device device) {
                if (isDirectDevice(device)) {
                    removeEventListener(device);
                }
            }
        });
    }

    /**
     * Attachs event listeners to devices using the supplied configuration
     * @param configuration the access point device configuration
     */
    public void configure(final AccessPointDeviceConfiguration configuration)  {

        // Removal runs before the configuration field is replaced so isDirectDevice judges devices
        // by the old configuration, detaching the old listener from the devices it would have been
        // attached to.
        if (internalListener != null) {
            //Unsubscribe listeners following old configuration
            Collection<Device> allDevices = HardwareManager.getInstance().getAllDevices();
            for (Device device : allDevices) {
                if (isDirectDevice(device)) {
                    removeEventListener(device);
                }
            }
        }

        this.configuration = configuration;
        this.internalListener = new DirectVirtualDeviceListener();

        // Subscribe listeners following new configuration
        Collection<Device> allDevices = HardwareManager.getInstance().getAllDevices();
        for (Device device : allDevices) {
            if (isDirectDevice(device)) {
                addEventListener(device);
            }
        }
    }

    /**
     * A device implementing several reader interfaces gets the same listener for each, one
     * registration per type.
     */
    private void addEventListener(final Device device) {
        if (device instanceof IDReaderDevice) {
            ((IDReaderDevice) device).addIDListener(internalListener);
        }
        if (device instanceof CreditCardReaderDevice) {
            ((CreditCardReaderDevice) device).addCreditCardListener(internalListener);
        }
        if (device instanceof PersonalDataReaderDevice) {
            ((PersonalDataReaderDevice) device).addPersonalDataListener(internalListener);
        }
    }

    private void removeEventListener(final Device device) {
        if (device instanceof IDReaderDevice) {
            ((IDReaderDevice) device).removeIDListener(internalListener);
        }
        if (device instanceof CreditCardReaderDevice) {
            ((CreditCardReaderDevice) device).removeCreditCardListener(internalListener);
        }
        if (device instanceof PersonalDataReaderDevice) {
            ((PersonalDataReaderDevice) device).removePersonalDataListener(internalListener);
        }
    }

    private boolean isDirectDevice(final Device device) {
        // A device counts as direct only when STARTED, configured in the hardware manager, and
        // listed by id in the current configuration.
        if (device.getState() != DeviceState.STARTED) {
            return false;
        }
        DeviceConfiguration conf = HardwareManager.getInstance().getDeviceConfiguration(device);
        if (conf == null) {
            return false;
        }
        return configuration.isDirectDevice(conf.getId());
    }


    /**
     * Adds an ID Device listener. The listener is only notified if the control for the
     * UI control listener is active.
     * @param listener the UIControl with an ID Device listener
     */
    public void addUIControlIDDeviceListener(final UIControlIDDeviceListener listener) {
        if (log.isDebugEnabled()) {
            log.debug("Adding IDDevice listener: '" + listener.getClass().getName() + "' to listeners: " + internalListener.getIDListenerClassNames());
        }
        // The ID listener list is walked from its end, so the most recently added listener is
        // offered each read first.
        internalListener.addIDListener(listener);
    }

    /**
     * Removes an ID Device listener.
     * @param listener the UIControl ID device listener
     */
    public void removeUIControlIDDeviceListener(final UIControlIDDeviceListener listener) {
        if (log.isDebugEnabled()) {
            log.debug("Removing IDDevice listener: '" + listener.getClass().getName() + "' from listeners: " + internalListener.getIDListenerClassNames());
        }
        internalListener.removeIDListener(listener);
    }

    /**
     * The same ordering applies: later-added personal data listeners are asked first.
     */
    public void addPersonalDataDeviceListener(final UIControlPersonalDataReaderDeviceListener listener) {
        internalListener.addPersonalDataListener(listener);
    }

    public void removePersonalDataDeviceListener(final UIControlPersonalDataReaderDeviceListener listener) {
        internalListener.removePersonalDataListener(listener);
    }

    /**
     * Later-added credit card listeners are likewise asked first.
     */
    public void addCreditCardDeviceListener(final UICreditCardDeviceListener listener) {
        internalListener.addCreditCardListener(listener);
    }

    public void removeCreditCardDeviceListener(final UICreditCardDeviceListener listener) {
        internalListener.removeCreditCardListener(listener);
    }

    /**
     * Singleton instance.
     * @return the instance.
     */
    public static DirectVirtualDevice getInstance() {
        return INSTANCE;
    }
}
