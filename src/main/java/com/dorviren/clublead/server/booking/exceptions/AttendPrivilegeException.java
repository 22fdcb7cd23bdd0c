/*
 * Final resource failure for a person without the privilege a resource requires. Unlike its
 * siblings, the reason is not fixed: the short constructor defaults it to OTHER_AND_HIDDEN, while
 * the long one takes any reason, which AttendException still requires to be non-null.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.NoPrivilegeClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

public final class AttendPrivilegeException extends AttendResourceException {
    /**
     * Defaults the reason to OTHER_AND_HIDDEN.
     */
    public AttendPrivilegeException(SimplePersonDTO person, FederatedIntegerKey resourceKey, String resourceName) {
        super(person, resourceKey, resourceName, AttendFailureReason.OTHER_AND_HIDDEN);
    }

    /**
     * Lets the caller choose the reason; a null reason fails in the AttendException constructor.
     */
    public AttendPrivilegeException(SimplePersonDTO person, FederatedIntegerKey resourceKey, String resourceName, AttendFailureReason attendFailureReason) {
        super(person, resourceKey, resourceName, attendFailureReason);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // Order: person login name, full name, resource login name, resource name.
        return new Object[] { getPersonKey().toLoginName(LoginNameType.PERSON), getPersonName().getFull(), getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE), getResourceName() };
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        // One status with the resource key and name; the reason is not part of it.
        return Collections.singletonList(new NoPrivilegeClientStatus(getResourceKey(), getResourceName()));
    }
}
