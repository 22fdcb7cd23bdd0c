/*
 * Remote EJB interface for a resource's usage time slots within a booking program window and for
 * the staff chosen in its availability.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ResourceUsageFacade {

    /**
     * The program start and end are raw long values, not a TimeInterval, and the flag controls
     * whether maintenance time is included.
     */
    List<TimeInterval> getResourceUsageSlots(FederatedIntegerKey resourceKey, long bookingProgramStart, long bookingProgramEnd,
                                         boolean includeMaintenance);

    List<SimplePersonDTO> getSelectedStaffFromAvailability(FederatedIntegerKey resourceKey);

}
