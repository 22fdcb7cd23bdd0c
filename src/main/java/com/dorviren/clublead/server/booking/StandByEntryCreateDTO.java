package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Contain the data necessary to create a Stand By entry
 *
 */
public class StandByEntryCreateDTO implements Serializable {
    private final BookingKey startBookingKey;
    private final PersonKey participantKey;
    private final PersonKey ownerKey;
    private final UserInterfaceType userInterfaceType;

    /**
     * The NonNull annotations only feed static null analysis. This constructor checks nothing at
     * runtime, so a null start booking or participant is stored unchanged.
     */
    public StandByEntryCreateDTO(@NonNull BookingKey startBookingKey,
            @NonNull PersonKey participantKey, PersonKey ownerKey,
            UserInterfaceType userInterfaceType) {
        this.startBookingKey = startBookingKey;
        this.participantKey = participantKey;
        this.ownerKey = ownerKey;
        this.userInterfaceType = userInterfaceType;
    }

    public BookingKey getStartBookingKey() {
        return startBookingKey;
    }

    /**
     * Person that is waiting aka standing by for a start booking
     */
    public PersonKey getParticipantKey() {
        return participantKey;
    }

    /**
     * Person as owner of the Stand By list.
     */
    public PersonKey getOwnerKey() {
        return ownerKey;
    }

    public UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }
}
