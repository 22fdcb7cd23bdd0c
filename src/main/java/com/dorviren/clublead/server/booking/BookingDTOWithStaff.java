/*
 * Pairs one full booking search result with the id of a staff usage on it, both fixed at
 * construction; a null search result is rejected by checkNotNull.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.search.FullBookingResultDTO;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public class BookingDTOWithStaff implements Serializable
{
    private static final long serialVersionUID = 3555584132582687881L;
    private FullBookingResultDTO fullBookingResultDTO;
    /**
     * Primitive, set only in the constructor and never changed.
     */
    private int StaffUsageId;

    public BookingDTOWithStaff(FullBookingResultDTO fullBookingResultDTO, int StaffUsageId)
    {

        this.fullBookingResultDTO = Preconditions.checkNotNull(fullBookingResultDTO);
        this.StaffUsageId = Preconditions.checkNotNull(StaffUsageId);
    }

    public int getStaffUsageId() 
    {
        return StaffUsageId;
    }

    public FullBookingResultDTO getFullBookingResultDTO()
    {
        return fullBookingResultDTO;
    }

    
    
}
