/*
 * Implements the device lifecycle shared by concrete devices: initialize, start and stop move the
 * state through CREATED, INITIALIZING, INITIALIZED, STARTING, STARTED and STOPPING, and hand the
 * real work to the initializeInternal, startInternal and stopInternal hooks. Each hook's boolean
 * result picks the next state, and each outcome is reported through signalEventListeners, which
 * logs it, appends it to the event log and notifies the registered listeners. Starting normally
 * runs startInternal on a separate thread under a timeout. Because getMessage calls
 * getDriver().getDriverInfo(), getDriver must return a usable driver whenever an event is
 * signalled.
 */
package com.dorviren.clublead.hardware.device;

import com.dorviren.clublead.hardware.device.common.TimeoutProperty;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseDevice implements Device {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    private static final int DEFAULT_START_TIMEOUT_IN_SECONDS = 5;

    /**
     * Kept in registration order; a listener added twice is notified twice, and
     * removeEventListener drops only its first entry.
     */
    private final List<DeviceEventListener> eventListeners = new ArrayList<DeviceEventListener>();

    private final DeviceEventLog eventLog = new DeviceEventLog();

    /**
     * Changed only by initialize, start and stop.
     */
    private DeviceState state = DeviceState.CREATED;
    private PropertyConfiguration configuration;
    private CenterInfo center;
    private String deviceName;


    /**
     * Sub classes can not modify the event listeners
     */
    @Override
    public final void addEventListener(DeviceEventListener listener) {
        eventListeners.add(listener);
    }

    @Override
    public final void removeEventListener(DeviceEventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public DeviceState getState() {
        return state;
    }

    @Override
    public DeviceEventLog getEventLog() {
        return eventLog;
    }

    @Override
    public Collection<? extends DeviceCommand> getCommands() {
        return Collections.emptyList();
    }

    /**
     * Sub classes do not modify this!
     */
    @Override
    public final void initialize(String deviceName, PropertyConfiguration configuration, CenterInfo center) {
        // These fields are assigned before the state check, so a call in a rejected state still
        // replaces the name, configuration and center before throwing.
        this.deviceName = deviceName;
        this.configuration = configuration;
        this.center = center;
        // Re-initializing an INITIALIZED device is allowed; any started or mid-transition state is
        // rejected.
        if (state != DeviceState.CREATED && state != DeviceState.INITIALIZED) {
            throw new IllegalStateException("Cannot initialize a device unless it is newly created or already initialized");
        }

        try {
            state = DeviceState.INITIALIZING;

            // A false result or a PropertyParseException returns the device to CREATED so
            // initialize can be retried; any other exception propagates and leaves the state at
            // INITIALIZING.
            boolean success = initializeInternal(configuration);
            if (success) {
                state = DeviceState.INITIALIZED;
                signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Driver initialized successfully"));
            } else {
                state = DeviceState.CREATED;
                signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Device could not be initialized"));
            }
        } catch (PropertyParseException e) {
            signalEventListeners(new DeviceEvent(DeviceEventSeverity.ERROR, "Unable to parse driver property", e));
            state = DeviceState.CREATED;
        }
    }

    protected abstract boolean initializeInternal(PropertyConfiguration configuration) throws PropertyParseException;

    /**
     * Sub classes do not modify this! By default, this is a no-op
     */
    @Override
    public final void unregister() {
        unregisterInternal();
    }

    protected void unregisterInternal() {

    }

    /**
     * Sub classes do not modify this!
     */
    @Override
    public final void start() {
        // On failure the device falls back to INITIALIZED, so start may be called again.
        if (state != DeviceState.INITIALIZED) {
            throw new IllegalStateException("Cannot start device that is not initialized");
        }
        state = DeviceState.STARTING;
        // When disableTimeout returns true, startInternal runs on the calling thread with no time
        // limit.
        boolean success = disableTimeout() ?
                startInternal() : startWithTimeout();
        if (success) {
            state = DeviceState.STARTED;
            signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Device started successfully"));
        } else {
            state = DeviceState.INITIALIZED;
            signalEventListeners(new DeviceEvent(DeviceEventSeverity.ERROR, "Device could not be started"));
        }
    }


    /**
     * Runs startInternal on a new thread and polls every 50 ms until it finishes or the deadline
     * passes. It then returns whatever success holds, which is false unless startInternal has
     * already completed and returned true.
     */
    private boolean startWithTimeout() {

        final AtomicBoolean success = new AtomicBoolean();
        final AtomicBoolean isDone = new AtomicBoolean();

        Thread thread = new Thread() {
            @Override
            public void run() {
                success.set(startInternal());
                isDone.set(true);
            }
        };
        thread.start();

        int defaultStartTimeout = defaultStartTimeoutInSeconds();

        // Fallback deadline if the timeout property cannot be parsed, e.g. a default of 5 s gives
        // now plus 5000 ms.
        long expiryTime = System.currentTimeMillis() + defaultStartTimeout * 1000l;

        try {
            // The configured value replaces the default: 12 gives a deadline 12000 ms from now,
            // while 0 or a negative value waits until startInternal finishes.
            int timeout = configuration.getValue(new TimeoutProperty(defaultStartTimeout));

            if (timeout > 0) {
                expiryTime = System.currentTimeMillis() + timeout * 1000l;
            } else {
                //No timeout configured, so wait until the start finishes
                expiryTime = Long.MAX_VALUE;
            }
        } catch (PropertyParseException e) {
            log.error("Error with timeout property", e);
        }

        try {
            // Interrupting the waiting thread ends the wait early and falls through to the timeout
            // check.
            while (!isDone.get() && System.currentTimeMillis() < expiryTime) {
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            // Ignore
        }

        if (!isDone.get()) {
            signalEventListeners(new DeviceEvent(DeviceEventSeverity.ERROR, "Device start timed out!"));
            // The interrupt only stops startInternal if that code reacts to interruption; a result
            // it produces later is ignored, because this method has already returned.
            thread.interrupt();
            log.error("Timeout on device startup (" + this.getClass().getSimpleName() + ")");
        }

        return success.get();
    }


    /**
     * Subclasses may override this to change the default handed to TimeoutProperty and the
     * fallback deadline.
     */
    protected int defaultStartTimeoutInSeconds() {
        return DEFAULT_START_TIMEOUT_IN_SECONDS;
    }

    protected abstract boolean startInternal();


    /**
     * Sub classes do not modify this!
     */
    @Override
    public final void stop() {
        // Success returns the device to INITIALIZED rather than CREATED, so it can be started
        // again without re-initializing; a false from stopInternal leaves it STARTED.
        if (state != DeviceState.STARTED) {
            throw new IllegalStateException("Cannot stop device that is not started");
        }
        state = DeviceState.STOPPING;
        boolean success = stopInternal();
        if (success) {
            state = DeviceState.INITIALIZED;
            signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Device stopped successfully"));
        } else {
            state = DeviceState.STARTED;
            signalEventListeners(new DeviceEvent(DeviceEventSeverity.INFO, "Device could not be stopped"));
        }
    }

    protected abstract boolean stopInternal();

    /**
     * Sub classes can not modify this method, but they can signal events
     * @param event
     */
    protected final void signalEventListeners(DeviceEvent event) {
        // Logs at the level mapped from the event's severity, passing its exception, which may be
        // null.
        event.getSeverity().getLogLevel().
            log(log, getMessage(event), event.getException());

        eventLog.addEvent(event);
        // Listeners are notified from a copy, so a listener that adds or removes listeners during
        // notification does not disturb this loop.
        List<DeviceEventListener> listeners = new ArrayList<DeviceEventListener>(eventListeners);
        for (DeviceEventListener listener : listeners) {
            listener.deviceEvent(this, event);
        }
    }

    private String getMessage(DeviceEvent event) {
        // E.g. device name "maintenance", a driver device name "Printer1" and an ERROR event
        // "Device could not be started" give "maintenance (Printer1): ERROR: Device could not be
        // started"; ", Data: …" is appended only when data is non-null, and the name prints as
        // "null" before initialize.
        return this.deviceName + " (" + this.getDriver().getDriverInfo().getDeviceName() + "): " +
            event.getSeverity().name() + ": " + event.getDescription() +
            (event.getData() != null ? ", Data: " + event.getData() : "");
    }

    /**
     * Sub classes can override this to start without the start timeout
     * @return Disable timeout
     */
    protected boolean disableTimeout() {
        return false;
    }

    /**
     * Returns the scope which is used for properties
     * @return Center Info
     */
    protected CenterInfo getCenter() {
        return this.center;
    }

    /**
     * Sub classes can not modify this!
     */
    @Override
    public final boolean equals(Object obj) {
        // Final and delegating to Object, so devices always compare and hash by identity.
        return super.equals(obj);
    }

    /**
     * Sub classes can not modify this!
     */
    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    /**
    * Returns the device name inside of the club system,
    * eg. the "instruction" or "maintenance" printer.
    * For the driver's device name use getDriver().getDriverInfo().getDeviceName() instead.
    * @return Device name
    */
    public String getDeviceName() {
        return deviceName;
    }

    protected void logDebug(String message) {
        // Each of these helpers prefixes the message with the device name assigned in initialize.
        log.debug("{}: {}", getDeviceName(), message);
    }

    protected void logInfo(String message) {
        log.info("{}: {}", getDeviceName(), message);
    }

    protected void logWarn(String message) {
        log.warn("{}: {}", getDeviceName(), message);
    }

    protected void logError(String message) {
        log.error("{}: {}", getDeviceName(), message);
    }

    protected void logError(String message, Throwable error) {
        // SLF4J treats the trailing Throwable as the exception to log, not as a placeholder
        // argument.
        log.error("{}: {}", getDeviceName(), message, error);
    }
}
