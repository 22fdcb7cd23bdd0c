/*
 * Immutable serializable entry pairing one booking with an access flag, a seat-choice flag, its
 * access products and a next available time. Every field is set once in the constructor and
 * returned exactly as stored, lists included, with no copying.
 */
package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.booking.IBookingData;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.List;

public class QuickParticipateDTO implements Serializable
{
    private final IBookingData booking;

    private final boolean hasAccess;

    private final boolean chooseSeat;

    private final List<AccessProductDTO> accessProducts;

    private final SimpleDateTime nextAvailableTime;

    public QuickParticipateDTO(IBookingData booking, boolean hasAccess, boolean chooseSeat, List<AccessProductDTO> accessProducts, SimpleDateTime nextAvailableTime)
    {
        this.booking = booking;
        this.hasAccess = hasAccess;
        this.chooseSeat = chooseSeat;
        this.accessProducts = accessProducts;
        this.nextAvailableTime = nextAvailableTime;
    }

    public IBookingData getBooking()
    {
        return booking;
    }

    public List<AccessProductDTO> getAccessProducts()
    {
        return accessProducts;
    }

    public boolean hasAccess()
    {
        return hasAccess;
    }

    public boolean isChooseSeat()
    {
        return chooseSeat;
    }

    public SimpleDateTime getNextAvailableTime()
    {
        return nextAvailableTime;
    }

    @Override
    public String toString()
    {
        // Reads the time through getNextAvailableTime() rather than the field, which gives the
        // same value here since the getter returns the field unchanged.
        return "QuickParticipateDTO [booking=" + booking + ", hasAccess=" + hasAccess + ", chooseSeat="
                + chooseSeat + ", accessProducts=" + accessProducts + ", nextAvailableTime=" + getNextAvailableTime() + "]";
    }

}
