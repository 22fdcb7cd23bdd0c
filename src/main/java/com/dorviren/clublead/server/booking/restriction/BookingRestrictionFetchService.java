package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Local;

/**
 * Reads the booking restrictions (sanctions) of persons.
 */
@Local
public interface BookingRestrictionFetchService {

    /** The strongest restriction active now for bookings of the person through the interface; null when none. */
    BookingRestrictionDTO getActiveStrongestBookingRestriction(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType);

    /** As above, limited to restrictions of one booking (activity) group. */
    BookingRestrictionDTO getActiveStrongestBookingRestriction(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType,
            int bookingGroup);

    /** The person's restrictions for the interface that are active at some day of the interval. */
    List<BookingRestrictionDTO> getBookingRestrictionsActiveInPeriod(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType,
            SimpleDateInterval dateInterval);
}
