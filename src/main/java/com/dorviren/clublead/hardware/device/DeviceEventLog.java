/*
 * Append-only, observable list of device events; each add fires an "allEvents" property change
 * carrying copies of the list before and after the addition.
 */
package com.dorviren.clublead.hardware.device;

import dk.talnotia.eclub.base.BaseDataModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeviceEventLog extends BaseDataModel implements Serializable {

    private final List<DeviceEvent> events = Collections.synchronizedList(new ArrayList<DeviceEvent>());

    public DeviceEventLog() {
    }

    public DeviceEventLog(List<DeviceEvent> events) {
        addEvents(events);
    }

    public void addEvent(DeviceEvent event) {
        List<DeviceEvent> oldValue = new ArrayList<DeviceEvent>(events);
        events.add(event);
        firePropertyChange("allEvents", oldValue, new ArrayList<DeviceEvent>(events));
    }

    public void addEvents(List<DeviceEvent> eventList) {
        List<DeviceEvent> oldValue = new ArrayList<DeviceEvent>(events);
        events.addAll(eventList);
        firePropertyChange("allEvents", oldValue, new ArrayList<DeviceEvent>(events));
    }

    public List<DeviceEvent> getAllEvents() {
        // Read-only view backed by the live list, so it also shows events added later.
        return Collections.unmodifiableList(events);
    }


}
