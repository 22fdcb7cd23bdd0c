/*
 * Pairs one person key with the participation keys booked for that person; both fields are final,
 * and no equals or hashCode is defined, so instances compare by identity.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.participation.ParticipationKey;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;

/**
 * DTO for booked camp participants, participant keys and their respective participation keys.
 */
public class BookedParticipantDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final PersonKey personKey;
    private final Collection<ParticipationKey> participationKeys;

    /**
     * Stores the collection reference as given, without a copy or null check, so later changes to
     * that collection show through getParticipationKeys.
     */
    public BookedParticipantDTO(PersonKey personKey, Collection<ParticipationKey> participationKeys) {
        this.personKey = personKey;
        this.participationKeys = participationKeys;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public Collection<ParticipationKey> getParticipationKeys() {
        return participationKeys;
    }
}
