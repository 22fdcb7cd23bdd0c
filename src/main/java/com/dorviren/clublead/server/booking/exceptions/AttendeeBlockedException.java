/*
 * Final attend failure fixed to PERSON_BLOCKED. It reports BlockedInterfaceClientStatus, not the
 * BlockedClientStatus that AttendeeBlacklistedException gives for the same reason.
 */
package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.status.BlockedInterfaceClientStatus;

import java.util.Collections;
import java.util.List;

public final class AttendeeBlockedException extends AttendException {

    public AttendeeBlockedException(final SimplePersonDTO person) {
        super(person, AttendFailureReason.PERSON_BLOCKED);
    }

    @Override
    public List<? extends IClientStatus> getStatuses() {
        IClientStatus clientStatus = new BlockedInterfaceClientStatus();

        return Collections.singletonList(clientStatus);
    }

    /**
     * Returns constant text and ignores any message the superclass constructors may hold.
     */
    @Override
    public String getMessage() {
        return "Person has a 'Block personal interface' message pending";
    }
}
