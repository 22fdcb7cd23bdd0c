/*
 * Final attend failure for a person barred by a person-level flag. One class covers several
 * reasons: the reason stored in AttendException decides which client status getStatuses returns.
 * The constructor or factory a caller picks therefore decides what the client sees.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.BlacklistedClientStatus;
import dk.talnotia.eclub.person.status.BlockedClientStatus;
import dk.talnotia.eclub.person.status.SuspendedClientStatus;

import java.util.Collections;
import java.util.List;

public final class AttendeeBlacklistedException extends AttendException {

    /**
     * Factory that checks the reason before construction; the AttendException constructor repeats
     * the same null check.
     */
    public static AttendeeBlacklistedException createWithReason(SimplePersonDTO person, AttendFailureReason reason) {
        Preconditions.checkNotNull(reason);
        return new AttendeeBlacklistedException(person, reason);
    }


    /**
     * Defaults the reason to PERSON_BLACKLISTED.
     */
    public AttendeeBlacklistedException(final SimplePersonDTO person) {
        super(person, AttendFailureReason.PERSON_BLACKLISTED);
    }

    public AttendeeBlacklistedException(final SimplePersonDTO person, AttendFailureReason reason) {
        super(person, reason);
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        IClientStatus clientStatus;
        // PERSON_BLOCKED gives BlockedClientStatus and PERSON_SUSPENDED gives
        // SuspendedClientStatus; any other reason, including PERSON_BLACKLISTED or an unrelated
        // one passed in, falls through to BlacklistedClientStatus.
        if (getAttendFailureReason() == AttendFailureReason.PERSON_BLOCKED) {
            clientStatus = new BlockedClientStatus();
        } else if (getAttendFailureReason() == AttendFailureReason.PERSON_SUSPENDED) {
            clientStatus = new SuspendedClientStatus();
        } else {
            clientStatus = new BlacklistedClientStatus();
        }

        return Collections.singletonList(clientStatus);
    }
}
