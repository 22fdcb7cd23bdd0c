/*
 * Immutable serializable value that pairs a person with a time interval and an optional access
 * group and participation configuration id, and is passed to StaffFacade.getAvailableStaff wrapped
 * in an Optional. All four fields must be non-null at construction, with absence expressed through
 * an absent Optional, so equals, hashCode and toString can use every field without null handling.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.privilege.AccessGroupKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("serial")
public final class StaffFromMembersClipcardsDTO
    implements Serializable
{
    /**
     * A fixed serial version keeps serialized forms compatible, and changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -299993523L;
    private final PersonKey personKey;
    private final TimeInterval timeInterval;
    private final Optional<AccessGroupKey> accessGroupKey;
    private final Optional<Integer> participationConfigurationId;

    public StaffFromMembersClipcardsDTO(
        PersonKey personKey,
        TimeInterval timeInterval,
        Optional<AccessGroupKey> accessGroupKey,
        Optional<Integer> participationConfigurationId )
    {
        // checkNotNull throws NullPointerException for any null argument, including a null
        // Optional, so a missing value must be passed as Optional.absent().
        this.personKey = Preconditions.checkNotNull( personKey );
        this.timeInterval = Preconditions.checkNotNull( timeInterval );
        this.accessGroupKey = Preconditions.checkNotNull( accessGroupKey );
        this.participationConfigurationId = Preconditions.checkNotNull( participationConfigurationId );
    }

    public PersonKey getPersonKey()
    {
        return personKey;
    }

    public TimeInterval getTimeInterval()
    {
        return timeInterval;
    }

    public Optional<AccessGroupKey> getAccessGroupKey()
    {
        return accessGroupKey;
    }

    public Optional<Integer> getParticipationConfigurationId()
    {
        return participationConfigurationId;
    }

    public int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal instances hash alike, and two
        // absent Optionals compare equal.
        return Objects.hash( personKey, timeInterval, accessGroupKey, participationConfigurationId );
    }

    public boolean equals( Object object )
    {
        // instanceof rejects null and unrelated types, and because the class is final no subclass
        // can make the comparison asymmetric.
        if ( object instanceof StaffFromMembersClipcardsDTO )
        {
            StaffFromMembersClipcardsDTO that = (StaffFromMembersClipcardsDTO)object;
            return Objects.equals( this.personKey, that.personKey )
                && Objects.equals( this.timeInterval, that.timeInterval )
                && Objects.equals( this.accessGroupKey, that.accessGroupKey )
                && Objects.equals( this.participationConfigurationId, that.participationConfigurationId );
        }
        return false;
    }

    public String toString()
    {
        return MoreObjects.toStringHelper( this )
            .add( "personKey", personKey )
            .add( "timeInterval", timeInterval )
            .add( "accessGroupKey", accessGroupKey )
            .add( "participationConfigurationId", participationConfigurationId )
            .toString();
    }

}
