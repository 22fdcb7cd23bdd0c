/*
 * Shows the event log of one device, either on this client or on another client. update switches
 * the log to a different device: it detaches from the previous device, stores the new client and
 * device id, clears the events, and attaches as a listener when the client is local. It then calls
 * refresh. Local events are copied from the device's own log, and remote ones are fetched through
 * ClientControlUtil. The listener is removed on clear and when the view is disposed.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceEvent;
import com.dorviren.clublead.hardware.device.DeviceEventListener;
import com.dorviren.clublead.hardware.device.DeviceEventLog;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.control.ClientControlUtil;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeviceEventLogController extends BaseController<DeviceEventLogModel> implements DeviceEventListener {
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(DeviceEventLogController.class);
    private final DeviceEventLogView view;

    public DeviceEventLogController(Composite parent) {
        super(new DeviceEventLogModel());
        view = new DeviceEventLogView(parent, this);
        initController();
    }

    @Override
    protected void initListeners() {
        getView().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent evt) {
                removeEventListener();
            }
        });
    }

    @Override
    public DeviceEventLogView getView() {
        return view;
    }

    /**
     * False while no client is set. Otherwise true only when the stored client equals the client
     * of the current instance.
     */
    private boolean isLocal() {
        return (getModel().clientRef.get() != null) && getModel().clientRef.get().equals(DataCache.getClientInstanceRef().getClient());
    }

    /**
     * The listener is removed before clientRef and deviceId are nulled, because
     * removeEventListener needs both to find the device.
     */
    public void clear() {
        removeEventListener();

        getModel().clientRef.set(null);
        getModel().deviceId.set(null);
        getModel().deviceEvents.set(null);
    }

    private void removeEventListener() {
        if (isLocal()) {
            Device device = HardwareManager.getInstance().getDeviceById(getModel().deviceId.get());
            if (device != null) {
                device.removeEventListener(this);
            }
        }
    }

    public void update(ClientRef clientRef, int deviceId) {
        // Detaches from the previous device while the old client and id are still stored.
        removeEventListener();

        getModel().clientRef.set(clientRef);
        getModel().deviceId.set(deviceId);

        // Clearing first keeps the previous device's events from showing if refresh finds no log
        // for the new one.
        getModel().deviceEvents.set(null);

        if (isLocal()) {
            Device device = HardwareManager.getInstance().getDeviceById(deviceId);
            if (device != null) {
                device.addEventListener(this);
            }
        }

        refresh();
    }

    @Override
    public void deviceEvent(Device device, DeviceEvent event) {
        // asyncExec queues refresh onto the UI thread, so the model is updated there whatever
        // thread fires the device event.
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        });
    }

    public void refresh() {
        if (isLocal()) {
            Device device = HardwareManager.getInstance().getDeviceById(getModel().deviceId.get());
            if (device != null) {
                // Stores a new list copied from the device's log, so the model holds a snapshot.
                getModel().deviceEvents.set(new ArrayList<>(device.getEventLog().getAllEvents()));
            }
        } else if (getModel().deviceId.get() != null) {
            DeviceEventLog deviceEventLog = ClientControlUtil.getDeviceEventLog(getModel().clientRef.get(), getModel().deviceId.get());

            if (deviceEventLog != null) {
                getModel().deviceEvents.set(deviceEventLog.getAllEvents());
            }
        }
    }
}
