/*
 * Represents a person who can be booked onto a camp, with a name, an optional birth date and a
 * flag telling whether the person already participates; equals and hashCode rest on the key and
 * name only.
 */
package com.dorviren.clublead.server.booking.camp;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class CampBookingParticipantDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final PersonKey key;
    private final PersonName name;
    private final @Nullable SimpleDate birthDate;
    private final boolean alreadyParticipating;

    /**
     * Key and name are required and checked with checkNotNull; the birth date may be null and
     * alreadyParticipating is stored as given.
     */
    public CampBookingParticipantDTO(PersonKey personKey, PersonName personName, @Nullable SimpleDate birthDate, boolean alreadyParticipating) {
        this.key = checkNotNull(personKey);
        this.name = checkNotNull(personName);
        this.birthDate = birthDate;
        this.alreadyParticipating = alreadyParticipating;
    }

    public PersonKey getKey() {
        return key;
    }

    public PersonName getName() {
        return name;
    }

    /**
     * Returns Guava's Optional, absent when no birth date was supplied.
     */
    public Optional<SimpleDate> getBirthDate() {
        return Optional.fromNullable(this.birthDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, name);
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof CampBookingParticipantDTO) {
            CampBookingParticipantDTO that = (CampBookingParticipantDTO) object;
            // birthDate and alreadyParticipating are ignored here, so the same person with a
            // changed participation flag compares equal; hashCode uses the same two fields to stay
            // consistent.
            return Objects.equals(this.key, that.key) &&
                    Objects.equals(this.name, that.name);
        } else {
            return false;
        }
    }


    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("personKey", key)
                .add("personName", name)
                .add("birthDate", birthDate)
                .add("alreadyParticipating", alreadyParticipating)
                .toString();
    }

    public boolean isAlreadyParticipating() {
        return alreadyParticipating;
    }
}
