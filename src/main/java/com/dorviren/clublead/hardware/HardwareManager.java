package com.dorviren.clublead.hardware;

import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.hardware.device.CallbackAwareDevice;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceCallback;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.DeviceEvent;
import com.dorviren.clublead.hardware.device.DeviceEventSeverity;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverManager;
import com.dorviren.clublead.hardware.ps2.PS2DataProvider;
import com.dorviren.clublead.hardware.ps2.PS2Device;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterProvider;
import dk.talnotia.eclub.base.scope.DefaultCenterProvider;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.client.ClientRef;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HardwareManager is responsible for communication between the hardware layer
 * and the application layer. It should be considered a singleton.
 */
public final class HardwareManager {

    private static final Logger log = LoggerFactory.getLogger(HardwareManager.class);

    /**
     * Shared instance built with DefaultCenterProvider. The package-private constructor lets this
     * package supply another CenterProvider.
     */
    private static final HardwareManager INSTANCE = new HardwareManager(new DefaultCenterProvider());

    private final CenterProvider centerProvider;
    /**
     * Guards configurations, devices, latestPS2DataProvider and callbacks. It is reentrant, so
     * locked methods may call each other.
     */
    private final Object lock = new Object();
    /**
     * Keyed by configuration id. A configuration may be present with no device, for example when
     * it is disabled or its driver is not installed.
     */
    private final Map<Integer, DeviceConfiguration> configurations = new HashMap<Integer, DeviceConfiguration> ();
    /**
     * Same ids as configurations. A device is added only once it gets past the platform and
     * license checks in initialize.
     */
    private final Map<Integer, Device> devices = new HashMap<Integer, Device> ();
    private PS2DataProvider latestPS2DataProvider;
    private HashMap<Class<? extends CallbackAwareDevice>, DeviceCallback> callbacks = new HashMap<Class<? extends CallbackAwareDevice>, DeviceCallback> ();
    /**
     * Copy-on-write, so listeners can be added or removed while a notification loop iterates
     * without a ConcurrentModificationException.
     */
    private final List<HardwareListener> listeners = new CopyOnWriteArrayList<HardwareListener> ();

    HardwareManager(CenterProvider centerProvider) {
        this.centerProvider = centerProvider;
    }

    public boolean addListener(HardwareListener e) {
        return listeners.add(e);
    }

    public boolean removeListener(HardwareListener o) {
        return listeners.remove(o);
    }

    public Device getDeviceById(int deviceId) {
        synchronized(lock) {
            return devices.get(deviceId);
        }
    }

    public Device getDeviceByName(String name) {
        synchronized(lock) {
            // HashMap order is unspecified, so if two configurations share a name, either device
            // may be returned.
            for (Map.Entry<Integer, DeviceConfiguration> entry : configurations.entrySet()) {
                if (entry.getValue().getName().equals(name)) {
                    return getDeviceById(entry.getKey().intValue());
                }
            }
            return null;
        }
    }


    /**
     * Retrieves a configuration corresponding to a particular Device. Note that
     * a Device does not have a one-to-one relation to a configuration, and as
     * such this function should be used with care! Implemented primarily to
     * facilitate having only one supporting user interface panel to multiple
     * devices.
     *
     * @param device
     * @return a device configuration or null if no configuration is found
     */
    public DeviceConfiguration getDeviceConfiguration(Device device) {
        synchronized (lock) {
            for(Map.Entry<Integer, Device> entry : devices.entrySet()) {
                // Matches by identity, not equals, so only the exact stored instance is found.
                if(entry.getValue() == device) {
                    int deviceId = entry.getKey();
                    return getDeviceConfiguration(deviceId);
                }
            }
        }
        return null;
    }

    /**
     * Retrieves the {@link DeviceState} of a device.
     *
     * @param deviceId the id of the device of interest
     * @return {@link DeviceState} enum constant or {@code null}
     */
    private DeviceState getDeviceState(int deviceId) {
        Device device = getDeviceById(deviceId);
        if (device == null) {
            return null;
        }
        return device.getState();
    }

    /**
     * Registers all devices listed in the set of device configurations
     * given to this function.
     * <p/>
     * Each DeviceConfiguration is scoped to the provided {@code clientRef}.
     * Therefore each provided DeviceConfiguration will also be scoped to the same
     * client.
     *
     * @param configurations a list of DeviceConfigurations to be registered
     * @param licenseResolverI the provider for which the Devices must meet the
     *        feature requirements
     * @param clientRef the registration result from a logon-event
     * @param callback the driver installation callback
     * @param clientPlatform
     * @see DeviceConfiguration
     */
    public void registerAll(Collection<DeviceConfiguration> configurations,
            LicenseResolver licenseResolverI,
            ClientRef clientRef, HardwareManagerCallback callback,
            ClientPlatform clientPlatform) {
        for (DeviceConfiguration configuration : configurations) {
            register(configuration, licenseResolverI, clientRef, callback, clientPlatform);
        }
    }

    /**
     * Registers a device with the HardwareManager.
     *
     * @param configuration {@link DeviceConfiguration} to be registered.
     * @param licenseResolverI used to check that the licenses required by the
     *        driver are enabled.
     * @param clientRef the client scope for which this
     *        {@link DeviceConfiguration} is registered {@code clientRef} can be
     *        retrieved as a response to a logon-event
     * @param callback optional.
     * @param clientPlatform
     */
    public void register(DeviceConfiguration configuration,
            LicenseResolver licenseResolverI, ClientRef clientRef,
            HardwareManagerCallback callback,
            ClientPlatform clientPlatform) {
        try {
            // The center is resolved from the client's center key before delegating to the
            // CenterInfo overload.
            CenterInfo center = centerProvider.getCenter(clientRef.getCenterKey());
            log.debug("clientRef = {}", clientRef);
            register(configuration, licenseResolverI, center, clientRef.getId(),
                    callback, clientPlatform);
        } catch (RuntimeException | Error e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    /**
     * Registers a device with the HardwareManager.
     *
     * @param configuration {@link DeviceConfiguration} to be registered.
     * @param licenseResolverI used to check that the licenses required by the
     *        driver are enabled.
     * @param center
     * @param clientId
     * @param callback optional.
     * @param clientPlatform
     */
    public void register(DeviceConfiguration configuration, LicenseResolver licenseResolverI,
            CenterInfo center, int clientId, HardwareManagerCallback callback, ClientPlatform clientPlatform) {
        log.debug("register:: configuration {}", configuration);
        log.debug("register:: center {}", center);
        log.debug("register:: clientPlatform {}", clientPlatform);
        try {
            int deviceId = configuration.getId();
            synchronized (lock) {
                // The configuration is stored even when disabled. A later initialize then reports
                // it as not enabled instead of not registered.
                configurations.put(deviceId, configuration);
            }
            if(!configuration.isEnabled()){
                return;
            }
            Device device = initialize(deviceId, licenseResolverI, center,
                    clientId, callback, clientPlatform);

            // initialize may return null when the driver is not installed. It may also return a
            // device left in another state, such as an unsupported platform, a missing license or
            // a failed initialization. Only INITIALIZED devices are started.
            if(device != null && device.getState() == DeviceState.INITIALIZED) {
                start(deviceId, licenseResolverI, center, clientId, callback, clientPlatform);
            }
            else {
                debugInfoForFailedInitialization(device);
            }
        } catch (RuntimeException | Error e) {
            log.error(e.getMessage());
            throw e;
        }
    }

    private void debugInfoForFailedInitialization(Device device) {
        log.debug("device initialization failed");
        log.debug("device = {}", device);
        if (device != null) {
            log.debug("device state = {}", device.getState());
            log.debug("device driver = {}", device.getDriver());
            log.debug("driver info = {}", device.getDriver() == null ? null
                    : device.getDriver().getDriverInfo());
        }
    }

    /**
     * Unregisters a device from the HardwareManager. The device is disconnected,
     * and consecutively removed from the device collection.
     *
     * @param deviceId the id of the device of interest
     */
    public void unregister(int deviceId) {
        DeviceState deviceState = getDeviceState(deviceId);

        // Only a STARTED device needs stopping. stop ignores other states anyway.
        if (deviceState == DeviceState.STARTED) {
            stop(deviceId);
        }

        Device device = getDeviceById(deviceId);
        if (device != null) {
            device.unregister();
        }

        synchronized (lock) {
            devices.remove(deviceId);
            configurations.remove(deviceId);
        }
    }

    public Device initialize(int deviceId, LicenseResolver licenseResolverI,
            ClientRef clientRef,
            HardwareManagerCallback callback,
            ClientPlatform clientPlatform) {
        CenterInfo center = centerProvider.getCenter(clientRef.getCenterKey());
        return initialize(deviceId, licenseResolverI, center,
                clientRef.getId(),
                callback, clientPlatform);
    }

    /**
     * Initializes the device, but does not start it.
     *
     * @param deviceId the id of the device of interest
     * @param licenseResolver
     * @param center
     * @param clientId the id for which this device is initialized
     * @param callback optional.
     * @param clientPlatform
     * @return the device result of the initialization
     */
    public Device initialize(int deviceId, LicenseResolver licenseResolver,
            CenterInfo center, int clientId,
            HardwareManagerCallback callback,
            ClientPlatform clientPlatform) {
        // Stops a running device first so it is never re-initialized while started.
        if (getDeviceState(deviceId) == DeviceState.STARTED) {
            stop(deviceId);
        }

        DeviceConfiguration configuration = getDeviceConfiguration(deviceId);

        // Two cases are distinguished: an unknown id versus a configuration that is registered but
        // disabled.
        if (configuration == null) {
            throw new DeviceConfigurationNotRegisteredException();
        }

        if (!configuration.isEnabled()) {
            throw new DeviceConfigurationNotRegisteredException(true);
        }

        Driver driver = DriverManager.getInstance().getDriver(configuration.getDriver());

        if (!driver.supports(clientPlatform)) {
            // A placeholder device carrying the reason is stored under the id, so lookups report
            // the platform error. Listeners are not notified.
            UnsupportedPlatformDevice unsupportedPlatformDevice = new UnsupportedPlatformDevice(driver, clientPlatform);
            DeviceEvent unsupportedPlatformEvent = createUnsupportedClientPlatformEvent(clientPlatform, driver);
            unsupportedPlatformDevice.getEventLog().addEvent(unsupportedPlatformEvent);
            synchronized (lock) {
                devices.put(deviceId, unsupportedPlatformDevice);
            }
            return unsupportedPlatformDevice;
        }

        Driver installedDriver = DriverManager.getInstance().getDriverInstalled(
                configuration.getDriver(), clientId, callback);
        // Installation did not produce a driver. Callers must handle null.
        if (installedDriver == null) {
            return null;
        }

        Device device = installedDriver.getDeviceInstance(clientPlatform);

        // Every callback-aware device gets a callback, either a registered one or a proxy that
        // fails on every call.
        if (device instanceof CallbackAwareDevice) {
            @SuppressWarnings("unchecked")
            CallbackAwareDevice<DeviceCallback> callbackAwareDevice =(CallbackAwareDevice<DeviceCallback>)device;
            callbackAwareDevice.setCallback(getDeviceCallback(callbackAwareDevice));
        }



        // Without a license resolver the required licenses are not checked.
        if (licenseResolver != null && !licenseResolver.areLicensesEnabled(installedDriver.getRequiredLicenses(), center)) {
            // Returned with an error event but not stored in devices, and no listener is notified.
            // getDeviceById will not find it.
            DeviceEvent event = new DeviceEvent(DeviceEventSeverity.ERROR, "The device cannot be started. Feature missing");
            device.getEventLog().addEvent(event);
            return device;
        }



        synchronized (lock) {
            // Stored before the listeners run and before device.initialize, so lookups see the
            // device while it initializes.
            devices.put(deviceId, device);
        }

        for (HardwareListener listener : listeners) {
            listener.initializing(device);
        }

        // Any Throwable, including an Error or a listener failure, is turned into an error event.
        // The initialized notifications are skipped, and the device is still returned.
        try {
            device.initialize(configuration.getName(),
                    configuration.getConfiguration(), center);

            for (HardwareListener listener : listeners) {
                listener.initialized(device);
            }
        } catch (Throwable e) {
            log.warn("Error while initializing device", e);
            DeviceEvent event = new DeviceEvent(DeviceEventSeverity.ERROR, "Error while initializing device", e.getMessage());
            device.getEventLog().addEvent(event);
        }

        return device;
    }

    /**
     * Example message: "Not supported on current platform: Linux (x86)".
     */
    private DeviceEvent createUnsupportedClientPlatformEvent(ClientPlatform clientPlatform, Driver driver) {
        StringBuilder sb = new StringBuilder();
        sb.append("Not supported on current platform: ");
        sb.append(clientPlatform.getOperatingSystem());
        sb.append(" (");
        sb.append(clientPlatform.getSystemArchitecture());
        sb.append(')');
        DeviceEvent unsupportedPlatformEvent = new DeviceEvent(DeviceEventSeverity.ERROR, sb.toString());
        return unsupportedPlatformEvent;
    }

    private DeviceConfiguration getDeviceConfiguration(int deviceId) {
        synchronized(lock) {
            return configurations.get(deviceId);
        }
    }


    public void initializePS2(PS2DataProvider dataProvider) {
        synchronized(lock) {
            // Kept so PS2 devices started later receive it in start.
            latestPS2DataProvider = dataProvider;
        }
        // This local shadows the devices field.
        Collection<PS2Device> devices = this.getDevices(PS2Device.class);
        for(PS2Device device : devices) {
            device.setDataProvider(latestPS2DataProvider);
        }
    }

    private PS2DataProvider getLatestPS2DataProvider() {
        synchronized(lock) {
            return latestPS2DataProvider;
        }
    }

    /**
     * Prepares, and starts a device. If the device is already <code>STARTED</code>
     * the function will return immediately.
     *
     * @param deviceId the id of the device of interest
     * @param licenseResolverI the provider for which features are enabled,
     *        and which are not
     * @param clientRef
     * @param callback optional.
     * @param clientPlatform
     */
    public void start(int deviceId, LicenseResolver licenseResolverI, ClientRef clientRef,
            HardwareManagerCallback callback,
            ClientPlatform clientPlatform) {
        CenterInfo center = centerProvider.getCenter(clientRef.getCenterKey());
        start(deviceId, licenseResolverI, center, clientRef.getId(), callback, clientPlatform);
    }


    /**
     * Prepares, and starts a device. If the device is already <code>STARTED</code>
     * the function will return immediately.
     *
     * @param deviceId the id of the device of interest
     * @param licenseResolverI the provider for which features are enabled,
     *        and which are not
     * @param centerInfo
     * @param clientId
     * @param callback optional.
     * @param clientPlatform
     */
    public void start(int deviceId, LicenseResolver licenseResolverI, CenterInfo centerInfo, int clientId,
            HardwareManagerCallback callback,
            ClientPlatform clientPlatform) {
        Device device = getDeviceById(deviceId);

        //If the device already exists, has been initialized, but not started, do not initialize again
        if(device == null || device.getState() == DeviceState.CREATED) {
            device = initialize(deviceId, licenseResolverI, centerInfo, clientId, callback, clientPlatform);
        }


        // Only INITIALIZED devices start. This covers null results, failed initialization and
        // already started devices.
        if (device == null || device.getState() != DeviceState.INITIALIZED) {
            return;
        }

        for (HardwareListener listener : listeners) {
            listener.starting(device);
        }

        device.start();
        // The data provider is attached after start, and only if initializePS2 has supplied one.
        if(device instanceof PS2Device && getLatestPS2DataProvider() != null) {
            ((PS2Device)device).setDataProvider(getLatestPS2DataProvider());
        }
        for (HardwareListener listener : listeners) {
            listener.started(device);
        }
    }

    /**
     * @see #stop(int)
     */
    public void stopAll() {
        // stop ignores every device that is not STARTED, so this is harmless for the rest.
        for (Integer deviceId : getAllDeviceIds()) {
            stop(deviceId);
        }
    }

    /**
     * Stops the specified device with the given deviceId.
     * <p/>
     * This function will do nothing if called while the specified device is
     * already <code>STOPPED</code>.
     *
     * @param deviceId the id of the device of interest
     */
    public void stop(int deviceId) {
        Device device = getDeviceById(deviceId);
        // Listeners are notified only for a real STARTED to stopped transition.
        if (device == null || device.getState() != DeviceState.STARTED) {
            return;
        }
        for (HardwareListener listener : listeners) {
            listener.stopping(device);
        }
        device.stop();
        for (HardwareListener listener : listeners) {
            listener.stopped(device);
        }
    }


    /**
     * Keeps devices that are instances of intf, including subclasses, and returns a new list.
     */
    private <I extends Device> List<I> filter(Class<I> intf,
            Collection<Device> devices) {
        List<I> filtered = new ArrayList<I> ();
        for (Device device : devices) {
            if (intf.isInstance(device)) {
                filtered.add(intf.cast(device));
            }
        }
        return filtered;
    }


    /**
     * Each state is read once, at call time.
     */
    private static <I extends Device> List<I> filter(Collection<I> devices,
            DeviceState state) {
        List<I> filtered = new ArrayList<I> ();
        for (I device : devices) {
            if (device.getState() == state) {
                filtered.add(device);
            }
        }
        return filtered;
    }

    /**
     * Returns a collection of all the devices in any state
     *
     * @return a collection of all devices
     * @see Device
     */
    public Collection<Device> getAllDevices() {
        synchronized(lock) {
            // Returns the map's values view, not a copy, so later changes to devices show through
            // it.
            return devices.values();
        }
    }

    public <I extends Device> List<I> getDevices(Class<I> intf) {
        synchronized(lock) {
            // filter builds a new list, so the result does not change after the lock is released.
            return filter(intf, devices.values());
        }

    }

    public <I extends Device> List<I> getDevices(Class<I> intf, DeviceState state) {
        synchronized(lock) {
            return filter(filter(intf, devices.values()), state);
        }
    }

    /**
     * Returns devices with IDs. If a device ID is given, but the corresponding
     * device is not found in the HardwareManager, the device will not be
     * included in the returned list.
     *
     * @param intf
     * @param deviceIds
     * @return a list of devices. May be empty.
     */
    public <I extends Device> List<I> getDevicesWithIds(Class<I> intf,
            Collection<Integer> deviceIds) {
        synchronized(lock) {
            List<I> filtered = new ArrayList<I> ();
            List<I> devices = getDevices(intf);
            for (I device : devices) {
                // This does a linear scan of devices for each device found.
                int deviceId = getDeviceConfiguration(device).getId();
                if (deviceIds.contains(deviceId)) {
                    filtered.add(device);
                }
            }
            return filtered;
        }
    }


    /**
     * Returns a set of the idsOfDevices for all devices in the HardwareManager
     *
     * @return
     *         a Set of the devices' id
     *         {@link DeviceConfiguration}
     */
    public Set<Integer> getAllDeviceIds() {
        synchronized(lock) {
            // Returns the map's key view, not a copy.
            return devices.keySet();
        }
    }

    private DeviceCallback getDeviceCallback(
            CallbackAwareDevice callbackAwareDevice) {
        synchronized(lock) {
            // Looked up by the exact runtime class. A callback registered under a superclass is
            // not found here.
            DeviceCallback callback = callbacks.get(callbackAwareDevice.getClass());
            if (callback == null) {
                log.debug("No registered callback for " + callbackAwareDevice.getClass().getSimpleName());
                @SuppressWarnings("unchecked")
                Class<DeviceCallback> callBackClass = callbackAwareDevice.getCallbackClass();
                // A new proxy is built on each miss. It is never stored in callbacks.
                callback = (DeviceCallback)Proxy.newProxyInstance(
                        callBackClass.getClassLoader(),
                        new Class<?> []{callBackClass},
                        new InvocationHandler() {
                            @Override
                            public Object invoke(Object o, Method method,
                                    Object[] args) throws Throwable {
                                // CallbackNotRegisteredException is checked. Unless the invoked
                                // callback method declares it, the proxy call surfaces as
                                // UndeclaredThrowableException.
                                throw new CallbackNotRegisteredException();
                            }
                        });
            }
            return callback;
        }
    }

    public void registerDeviceCallBack(DeviceCallback callback,
            Class<? extends CallbackAwareDevice<?>> deviceClass) {
        synchronized(lock) {
            // Replaces any earlier callback for the class.
            callbacks.put(deviceClass, callback);
        }
        //Notify all devices of new callback
        for (CallbackAwareDevice device : getDevices(deviceClass)) {
            device.setCallback(callback);
        }
    }


    public static HardwareManager getInstance() {
        return INSTANCE;
    }
}
