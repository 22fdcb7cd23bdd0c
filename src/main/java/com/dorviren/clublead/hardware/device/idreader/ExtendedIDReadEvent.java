/*
 * Extends the plain ID read with the event type, sub id and pincode from keypad access points. The
 * first six arguments go unchanged to IDReadEvent and the other three are stored as given, any of
 * them possibly null. Listeners receive it as an IDReadEvent and must test for this subclass to
 * reach the extra fields.
 */
package com.dorviren.clublead.hardware.device.idreader;

import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;

/**
 * An ID read that also carries the kind of event, an entered sub id and an entered pincode (access
 * points with a keypad).
 */
public class ExtendedIDReadEvent extends IDReadEvent {

    private final IDReadEventType eventType;
    private final String subId;
    private final String pincode;

    public ExtendedIDReadEvent(final Device source, final IdentityMethod idType, final SubIdentityMethod subIdType, final String id,
                               final Long time, final CustomDevicePart customDevicePart, final IDReadEventType eventType,
                               final String subId, final String pincode) {
        super(source, idType, subIdType, id, time, customDevicePart);
        this.eventType = eventType;
        this.subId = subId;
        this.pincode = pincode;
    }

    /**
     * @return the event type, or null when the device did not tell
     */
    public IDReadEventType getEventType() {
        return eventType;
    }

    public String getSubId() {
        return subId;
    }

    public String getPincode() {
        return pincode;
    }
}
