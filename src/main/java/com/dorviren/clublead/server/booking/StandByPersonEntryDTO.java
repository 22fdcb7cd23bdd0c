/*
 * Serializable record of one person on a stand-by list: key, name, external id, creation time and
 * stand-by booking id. Equals and hashCode compare only the person key, while compareTo orders by
 * name. Two entries with the same key but different names are therefore equal yet do not compare
 * as zero.
 */
package com.dorviren.clublead.server.booking;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

/**
 * Contains the key and name of a person on a stand by list.
 */
public class StandByPersonEntryDTO implements Serializable {

    private final PersonKey key;
    private final PersonName name;
    private final String externalId;
    /** Time it was created. */
    private final long creationTime;
    private final Integer standbyBookingId;

    public StandByPersonEntryDTO(PersonKey key, PersonName name, String externalId,
            long creationTime, Integer standbyBookingId) {
        // The key must not be null because toString, equals, hashCode and getLoginName all
        // dereference it. The other values are not checked.
        Preconditions.checkNotNull(key);

        this.key = key;
        this.name = name;
        this.externalId = externalId;
        this.creationTime = creationTime;
        this.standbyBookingId = standbyBookingId;
    }

    @Override
    public String toString() {
        return key.toString() + " (" + name + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String getNameAndKey() {
        // Puts the full name first and the key in brackets, the reverse of toString's
        // key-then-name order. It throws if the name is null.
        return getName().getFull() + " (" + key.toString() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String getExternalId() {
        return externalId;
    }

    public int compareTo(StandByPersonEntryDTO o) {
        // Throws if this entry's name is null.
        return name.compareTo(o.name);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + key.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            StandByPersonEntryDTO other = (StandByPersonEntryDTO) obj;

            return key.equals(other.key);
        }
    }

    public PersonKey getPersonKey() {
        return key;
    }

    public PersonName getName() {
        return name;
    }

    public long getCreationTime() {
        return creationTime;
    }

    /**
     * Returns the person key as a string; see {@link #getPersonKey()}.
     */
    public String getLoginName() {
        return key.toString();
    }

    public Integer getStandbyBookingId() {
        return standbyBookingId;
    }
}
