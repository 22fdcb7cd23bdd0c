package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import dk.talnotia.eclub.util.ClientException;

/**
 * Used for booking staff for a booking.
 */
public interface StaffBooker {
    
    /**
     * Book staff for a booking.
     * 
     * @param booking The booking to book staff, if necessary.
     * @param staffOverview Current staff in booking. Is used to determine if staff already exists
     *            in booking.
     * @param missingOnly <code>true</code> if missing staff should be booked only.
     * @throws ClientException If booking staff fails.
     */
    void bookStaff(Booking booking, GeneralActivityDTO staffOverview, boolean missingOnly)
            throws ClientException;
}
