/*
 * Resource restriction raised when a person's sex does not match a gender-limited resource, with
 * RESOURCE_RESTRICTION fixed as the reason. The stored gender reaches the client status but is
 * left out of the message arguments.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.WrongGenderClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Collections;
import java.util.List;

/**
 * Thrown if person does not comply with a limited gender access.
 */
public class AttendGenderException extends AttendResourceException {
    /**
     * Sex value supplied by the caller; only getStatuses reads it.
     */
    private final PersonSex gender;

    public AttendGenderException(SimplePersonDTO person, FederatedIntegerKey resourceKey, String resourceName,
                                 PersonSex gender) {
        super(person, resourceKey, resourceName, AttendFailureReason.RESOURCE_RESTRICTION);
        this.gender = gender;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // The same four arguments as the other resource restrictions: person login name, full
        // name, resource login name, resource name.
        return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), getResourceName() };
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        // A single status holding the resource key, the resource name and the gender value.
        return Collections.singletonList(new WrongGenderClientStatus(getResourceKey(), getResourceName(), gender));
    }
}
