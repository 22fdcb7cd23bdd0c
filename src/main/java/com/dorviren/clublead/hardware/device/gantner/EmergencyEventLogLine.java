/*
 * Immutable snapshot of one ID read event for inclusion in an EmergencyEventLog. The constructor
 * copies the common fields from any IDReadEvent, and only when the event is an ExtendedIDReadEvent
 * also takes its event type, PIN code and subId; plain events get SWIPED and nulls instead.
 */
package com.dorviren.clublead.hardware.device.gantner;

import com.dorviren.clublead.hardware.device.idreader.CustomDevicePart;
import com.dorviren.clublead.hardware.device.idreader.ExtendedIDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventType;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;

import java.io.Serializable;

/**
 * Line in EmergencyEventLog
 * - type of ID read event, SWIPED if the event carries none
 * - timestamp for when the event occurred
 * - custom device part
 * - The entered subId
 */
public class EmergencyEventLogLine implements Serializable {
    /**
     * Every field is final and assigned exactly once in the constructor, which is why both
     * branches below must set eventType, pincode and subId.
     */
    private final IDReadEventType eventType;
    private final long timestamp;
    private final CustomDevicePart customDevicePart;
    private final IdentityMethod idMethod;
    private final SubIdentityMethod subIdMethodType;
    private final String cardId;
    private final String subId;
    private final String pincode;

    /**
     * The event must not be null; it is read once and not kept, so this line holds only the values
     * copied here.
     */
    public EmergencyEventLogLine(IDReadEvent event) {
        this.idMethod = event.getIdType();
        this.subIdMethodType = event.getSubIdType();
        this.customDevicePart = event.getCustomDevicePart();
        this.timestamp = event.getTime();
        this.cardId = event.getId();
        // The subtype decides which fields exist: a base IDReadEvent carries no PIN or subId, so
        // getPincode and getSubId return null for such lines.
        if (event instanceof ExtendedIDReadEvent) {
            this.eventType = ((ExtendedIDReadEvent) event).getEventType();
            this.pincode = ((ExtendedIDReadEvent) event).getPincode();
            this.subId = ((ExtendedIDReadEvent) event).getSubId();
        } else {
            this.eventType = IDReadEventType.SWIPED;
            this.pincode = null;
            this.subId = null;
        }
    }

    public IDReadEventType getEventType() {
        return eventType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public CustomDevicePart getCustomDevicePart() {
        return customDevicePart;
    }

    public IdentityMethod getIdMethod() {
        return idMethod;
    }

    public SubIdentityMethod getSubIdMethodType() {
        return subIdMethodType;
    }

    public String getCardId() {
        return cardId;
    }

    public String getSubId() {
        return subId;
    }

    public String getPincode() {
        return pincode;
    }
}
