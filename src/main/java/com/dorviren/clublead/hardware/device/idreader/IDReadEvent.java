/*
 * Carries one identification from a device to the listeners registered on it: the device is the
 * event source, and the id type, sub type and id say what was read. The four-argument constructor
 * is for reads happening now and delegates with a null time and a null device part. The
 * six-argument one serves devices that replay earlier reads or name the part that read, and
 * ExtendedIDReadEvent builds on it. All fields are final and set once in the constructor.
 */
package com.dorviren.clublead.hardware.device.idreader;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceInputEvent;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;

/**
 * An identification read by a device: the id, how it was identified and, when the device keeps
 * its own clock, the time of the read.
 */
public class IDReadEvent extends DeviceInputEvent {

    private final IdentityMethod idType;
    private final SubIdentityMethod subIdType;
    private final String id;
    /**
     * Null when the read happened now; set when the device reports a read made earlier.
     */
    private final Long time;
    /**
     * The device part that made the read, or null for the device as a whole.
     */
    private final CustomDevicePart customDevicePart;

    public IDReadEvent(final Device source, final IdentityMethod idType, final SubIdentityMethod subIdType, final String id) {
        // A null time marks the read as current and a null part means the whole device, as the
        // field comments state.
        this(source, idType, subIdType, id, null, null);
    }

    public IDReadEvent(final Device source, final IdentityMethod idType, final SubIdentityMethod subIdType, final String id,
                       final Long time, final CustomDevicePart customDevicePart) {
        super(source);
        this.idType = idType;
        this.subIdType = subIdType;
        this.id = id;
        this.time = time;
        this.customDevicePart = customDevicePart;
    }

    public IdentityMethod getIdType() {
        return idType;
    }

    public SubIdentityMethod getSubIdType() {
        return subIdType;
    }

    public String getId() {
        return id;
    }

    public Long getTime() {
        return time;
    }

    public CustomDevicePart getCustomDevicePart() {
        return customDevicePart;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("idType", idType).add("subIdType", subIdType).add("id", id)
                .add("time", time).add("customDevicePart", customDevicePart).toString();
    }
}
