/*
 * Resource restriction raised when a person is younger than a resource allows, with
 * RESOURCE_RESTRICTION fixed as the reason. The age value travels only in the client status, while
 * the message arguments name the person and the resource.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.TooYoungClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Thrown if person does not comply with a limited age access.
 */
public class AttendTooYoungException extends AttendResourceException {
    /**
     * Age figure supplied by the caller and reported only through TooYoungClientStatus.
     */
    private final int ageValue;

    public AttendTooYoungException(SimplePersonDTO person, FederatedIntegerKey resourceKey, String resourceName, int ageValue) {
        super(person, resourceKey, resourceName, AttendFailureReason.RESOURCE_RESTRICTION);
        this.ageValue = ageValue;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // Order: person login name, full name, resource login name, resource name; the age is not
        // among them.
        return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), getResourceName() };
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        return Collections.singletonList(new TooYoungClientStatus(getResourceKey(), getResourceName(), ageValue));
    }
}
