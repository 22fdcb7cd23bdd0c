/*
 * Abstract base for attend failures that pairs the person held by PersonException with a required
 * failure reason, and declares IClientStatusProvider so that each subclass supplies its own
 * statuses.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.status.IClientStatusProvider;
import dk.talnotia.eclub.person.PersonException;
import dk.talnotia.eclub.person.SimplePersonDTO;

public abstract class AttendException extends PersonException implements IClientStatusProvider {
    private final AttendFailureReason attendFailureReason;

    public AttendException(SimplePersonDTO person, AttendFailureReason attendFailureReason) {
        super(person);
        // A null reason throws NullPointerException here, so getAttendFailureReason never returns
        // null.
        Preconditions.checkNotNull(attendFailureReason);
        this.attendFailureReason = attendFailureReason;
    }

    public AttendFailureReason getAttendFailureReason() {
        return attendFailureReason;
    }
}
