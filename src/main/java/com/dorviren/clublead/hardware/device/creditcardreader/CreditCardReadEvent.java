/*
 * Carries a credit card that was read, together with the device that produced it, as a device
 * input event.
 */
package com.dorviren.clublead.hardware.device.creditcardreader;

import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceInputEvent;

import dk.talnotia.eclub.cards.creditcard.CreditCard;

public final class CreditCardReadEvent extends DeviceInputEvent {

    private final CreditCard card;

    public CreditCardReadEvent(Device source, CreditCard card) {
        super(source);
        this.card = card;
    }

    public CreditCard getCard() {
        return card;
    }

}
