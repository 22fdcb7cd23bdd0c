/*
 * Describes a device by integer id and name, with gate and reader sub-id lists copied from a
 * SubIdDescriptor. Equality and hashing use the id alone, while sorting uses the name ignoring
 * case.
 */
package com.dorviren.clublead.server.base.hardware;

import com.dorviren.clublead.hardware.device.SubIdDescriptor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceDescriptor implements Serializable, Comparable<DeviceDescriptor>{

    private final int id;
    private final String name;
    private final List<String> gateSubIds;
    private final List<String> readerSubIds;

    public DeviceDescriptor(final int id, final String name, final SubIdDescriptor subIdDescriptor) {
        this.id = id;
        this.name = name;
        // Copying means later changes to the source descriptor's lists do not reach this object.
        this.gateSubIds = new ArrayList<>(subIdDescriptor.getGateSubIds());
        this.readerSubIds = new ArrayList<>(subIdDescriptor.getReaderSubIds());
    }

    @Override
    public int compareTo(DeviceDescriptor o) {
        // Descriptors with different ids but the same name compare as 0.
        return name.compareToIgnoreCase(o.name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Id 5 gives 31*1+5 = 36.
        result = prime * result + (id);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final DeviceDescriptor other = (DeviceDescriptor) obj;
        if (id != other.id)
            return false;
        return true;
    }

    public void removeSubId(final String subId) {
        // Removes only the first equal entry from the reader list; gate sub-ids stay, and an
        // absent id changes nothing.
        readerSubIds.remove(subId);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getReaderSubIds() {
        return readerSubIds;
    }

    public List<String> getGateSubIds() {
        return gateSubIds;
    }

}
