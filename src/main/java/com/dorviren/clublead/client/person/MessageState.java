/*
 * Groups delivery codes into five user-facing message states, each with a resource key for its
 * label. SENT covers all six channel codes, and FAILED covers FAILED, EXPIRED and UNCHARGABLE.
 */
package com.dorviren.clublead.client.person;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.person.messaging.MessageDeliveryCode;

import java.util.Arrays;
import java.util.Collection;

enum MessageState implements Localizable {
    UNDELIVERED("_eClub_UNDELIVERED", MessageDeliveryCode.UNDELIVERED),
    SENT("_eClub_SENT", MessageDeliveryCode.EMAIL, MessageDeliveryCode.KIOSK,
            MessageDeliveryCode.LETTER, MessageDeliveryCode.SMS, MessageDeliveryCode.STAFF, MessageDeliveryCode.WEB),
    FAILED("_eClub_FAILED", MessageDeliveryCode.FAILED, MessageDeliveryCode.EXPIRED,
            MessageDeliveryCode.UNCHARGABLE),
    CANCELLED("_eClub_CANCELLED", MessageDeliveryCode.CANCELED),
    SCHEDULED("_eClub_DELIVERY_SCHEDULED", MessageDeliveryCode.SCHEDULED);

    private final String resourceKeyName;

    private final MessageDeliveryCode[] deliveryCodes;

    MessageState(String resourceKeyName, MessageDeliveryCode... deliveryCodes) {
        this.resourceKeyName = resourceKeyName;
        this.deliveryCodes = deliveryCodes;
    }

    /**
     * Returns a fixed-size list backed by the state's own array, so callers can read the codes but
     * cannot add or remove any.
     */
    public Collection<MessageDeliveryCode> getDeliveryCodes() {
        return Arrays.asList(deliveryCodes);
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }
}
