/*
 * Final resource restriction raised when a person falls outside a time-based rule, with
 * RESOURCE_RESTRICTION fixed as the reason. One long time value feeds both the client status and
 * the message, where it is split into date and time text.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.attend.AttendTimeRestrictionClientStatus;
import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Thrown if person is outside a time based restriction.
 */
public final class AttendTimeRestrictionException extends AttendResourceException {
    /**
     * Raw time value, passed unchanged to the formatter and to AttendTimeRestrictionClientStatus.
     */
    private final long time;

    public AttendTimeRestrictionException(SimplePersonDTO person, FederatedIntegerKey resourceKey,
                                          String resourceName, long time) {
        super(person, resourceKey, resourceName, AttendFailureReason.RESOURCE_RESTRICTION);
        this.time = time;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Unlike the other attend exceptions, these arguments leave out the person: resource login
        // name, resource name, then the time formatted as a date and as a clock time.
        return new Object[]{
                getResourceKey().toLoginName(LoginNameType.BOOKING_RESOURCE),
                getResourceName(),
                formatter.formatDate(time),
                formatter.formatTime(time)
        };
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        return Collections.singletonList(new AttendTimeRestrictionClientStatus(getResourceKey(), getResourceName(), time));
    }
}
