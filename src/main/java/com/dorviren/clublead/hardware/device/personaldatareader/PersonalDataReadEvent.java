/*
 * Immutable event passed to PersonalDataDeviceListener.eventOccurred: the reader device becomes
 * the DeviceInputEvent source, and the card read is stored as given for getCard.
 */
package com.dorviren.clublead.hardware.device.personaldatareader;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceInputEvent;

import dk.talnotia.eclub.cards.PersonalDataCard;

/**
 * Event carrying the personal data card that was read. Its source is the reader device that produced it.
 */
public final class PersonalDataReadEvent extends DeviceInputEvent {

    private final PersonalDataCard card;

    public PersonalDataReadEvent(Device source, PersonalDataCard card) {
        super(source);
        this.card = card;
    }

    public PersonalDataCard getCard() {
        return card;
    }

}
