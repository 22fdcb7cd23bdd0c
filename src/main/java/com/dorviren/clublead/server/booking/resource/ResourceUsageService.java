package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfiguration;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;

import javax.ejb.Local;

/**
 * Reserves resources (rooms, equipment, availabilities) for bookings and answers which resources
 * are in use when.
 */
@Local
public interface ResourceUsageService {

    /** The active usage of the resource by the booking, or null when the booking does not use it. */
    ResourceUsageTO getResourceUsage(FederatedIntegerKey bookingKey, FederatedIntegerKey resourceKey);

    /** The active usages of all resources by the booking. */
    List<ResourceUsageTO> getResourceUsages(FederatedIntegerKey bookingKey);

    /**
     * The active usages of the resource that overlap the time range; with onlyFindAvailabilities
     * only the usages by resource availabilities.
     */
    List<ResourceUsageTO> getResourceUsages(FederatedIntegerKey resourceKey, long startTimeMillis, long endTimeMillis,
            boolean onlyFindAvailabilities);

    /**
     * Whether the resource is in use at some time of the interval, not counting the usage by the
     * booking to ignore.
     */
    boolean isUsed(FederatedIntegerKey resourceKey, TimeInterval interval, Optional<FederatedIntegerKey> bookingKeyToIgnore,
            boolean onlyFindAvailabilities);

    /**
     * Cancels the usage.
     *
     * @param keepOnBooking whether the booking itself stays as it is (the usage is replaced)
     */
    void cancel(ResourceUsageTO usage, boolean keepOnBooking);

    /** Reserves the resource for the booking's time, with the activity's resource configuration. */
    void add(Booking booking, ResourceDTO resource, ActivityResourceConfiguration configuration);

    /** The staff chosen on a resource availability booking. */
    List<SimplePersonDTO> getSelectedStaffFromAvailability(FederatedIntegerKey availabilityKey);
}
