/*
 * Resource restriction raised when a person lacks an extended attribute that a resource needs,
 * with RESOURCE_RESTRICTION fixed as the reason. The resource key and name live in
 * AttendResourceException.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.MissingExtAttrClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Thrown if person is missing extended attribute
 */
public class AttendExtendedAttributeException extends AttendResourceException {

    public AttendExtendedAttributeException(SimplePersonDTO person, FederatedIntegerKey resourceKey, String resourceName) {
        super(person, resourceKey, resourceName, AttendFailureReason.RESOURCE_RESTRICTION);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // Order: person login name, person full name, resource login name of type
        // BOOKING_RESOURCE, resource name.
        return new Object[]{getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), getResourceName()};
    }


    @Override
    public List<? extends IClientStatus> getStatuses() {
        // A single status that names only the resource; unlike the message arguments, it carries
        // no person data.
        return Collections.singletonList(new MissingExtAttrClientStatus(getResourceKey(), getResourceName()));
    }
}
