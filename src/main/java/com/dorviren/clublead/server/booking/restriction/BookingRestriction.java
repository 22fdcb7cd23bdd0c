/*
 * Read view of one stored booking restriction, keyed by a federated integer sub-key. It gives the
 * targeted user interface or all of them, the date interval and in-advance limit, whether every
 * booking is blocked, whether the caller may remove it, and a DTO form.
 */
package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

public interface BookingRestriction extends KeyedEntity<FederatedIntegerSubKey> {

    public UserInterfaceType getUserInterfaceType();
    public TimeSpan getInAdvanceLimit();
    public SimpleDateInterval getDateInterval();
    public boolean isForAllUserInterfaces();
    public BookingRestrictionDTO getDTO();
    public boolean canCallerRemove();
    public boolean getPreventAllBookings();
}
