/*
 * Serializable holder that maps each booking's federated key to the staff who can be assigned to
 * it. The map given to the constructor is stored by reference, so getBookings returns a live view
 * of its keys.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AvailableBookingStaffDTO implements Serializable
{
    private final Map<FederatedIntegerKey, List<StaffWithOutsideStaffGroupDTO>> availableStaff;
    
    public AvailableBookingStaffDTO(Map<FederatedIntegerKey, List<StaffWithOutsideStaffGroupDTO>> availableStaff)
    {
        this.availableStaff = availableStaff;
    }
    
    public Set<FederatedIntegerKey> getBookings()
    {
        return availableStaff.keySet();
    }
    
    public List<StaffWithOutsideStaffGroupDTO> getAvailableStaffForBooking(FederatedIntegerKey bookingKey)
    {
        // A booking key missing from the map gives null, not an empty list.
        return availableStaff.get(bookingKey);
    }
}
