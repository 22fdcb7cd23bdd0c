package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.person.PersonKey;

/**
 * An entry of the standby list of a booking program: a person waiting for a free place.
 */
public interface BookingProgramStandby {

    /** The id of the entry. */
    Object getKey();

    /** The person waiting. */
    PersonKey getParticipantPersonKey();

    /** When the person was put on the list, in milliseconds since the epoch. */
    long getCreationTime();
}
