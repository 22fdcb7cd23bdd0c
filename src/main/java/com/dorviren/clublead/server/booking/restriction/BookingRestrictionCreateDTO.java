/*
 * Input for creating a booking restriction: the person it applies to, the date interval, an
 * optional user interface, an in-advance limit, a reason, an optional access group id and a flag
 * that blocks all bookings. Every field except the person key is final. The person key has a
 * setter, so it can be filled in after construction.
 * BookingRestrictionDAO.hasEquivalentBookingRestrictionDefinition reads the person key straight
 * away, so it must be set before that call. A null user interface type or access group there
 * widens the match rather than failing.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class BookingRestrictionCreateDTO implements Serializable {

    /**
     * Not final, unlike the other fields, because setPersonKey can replace it after construction.
     */
    private FederatedIntegerKey personKey;
    private final SimpleDateInterval dateInterval;
    private final UserInterfaceType userInterfaceType;
    private final TimeSpan inAdvanceLimit;
    private final String reason;
    /**
     * Nullable. In the equivalence check, a null value adds no access group condition, so stored
     * restrictions with any access group can match.
     */
    private final Integer accessGroup;
    private final boolean preventAllBookings;

    public BookingRestrictionCreateDTO(FederatedIntegerKey personKey,
                                       SimpleDateInterval dateInterval,
                                       UserInterfaceType userInterfaceType,
                                       TimeSpan inAdvanceLimit,
                                       String reason,
                                       Integer accessId,
                                       boolean preventAllBookings) {
        this.personKey = personKey;
        this.dateInterval = dateInterval;
        this.userInterfaceType = userInterfaceType;
        this.inAdvanceLimit = inAdvanceLimit;
        this.reason = reason;
        // The constructor parameter is called accessId but is stored as the access group id.
        this.accessGroup = accessId;
        this.preventAllBookings = preventAllBookings;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public void setPersonKey(FederatedIntegerKey personKey) {
        this.personKey = personKey;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public UserInterfaceType getUserInterfaceType() {
        return userInterfaceType;
    }

    public TimeSpan getInAdvanceLimit() {
        return inAdvanceLimit;
    }

    public String getReason() {
        return reason;
    }

    public Integer getAccessGroup() {
        return accessGroup;
    }

    public boolean getPreventAllBookings() {
        return preventAllBookings;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                          .add("personKey", personKey)
                          .add("dateInterval", dateInterval)
                          .add("userInterfaceType", userInterfaceType)
                          .add("inAdvanceLimit", inAdvanceLimit)
                          .add("reason", reason)
                          .add("accessGroup", accessGroup)
                          .add("preventAllBookings", preventAllBookings)
                          .toString();
    }
}
