/*
 * Serializable holder that maps a boxed Integer center id to a list of persons, stored by
 * reference as passed in.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AvailableStaffDTO implements Serializable
{
    private final Map<Integer, List<SimplePersonDTO>> availableStaff;
    
    public AvailableStaffDTO(Map<Integer, List<SimplePersonDTO>> availableStaff)
    {
        this.availableStaff = availableStaff;
    }
    
    public List<SimplePersonDTO> getAvailableStaffForCenter(Integer centerKey)
    {
        // An id with no entry gives null rather than an empty list.
        return availableStaff.get(centerKey);
    }
}
