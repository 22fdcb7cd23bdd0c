/*
 * Local EJB contract for tracking how many people are checked in to a center against its capacity,
 * including spots reserved by bookings. Check-ins and check-outs move the count up or down, and
 * the other methods recompute, query, verify or broadcast a center's capacity state.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;

import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.person.Person;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface CenterCapacityService {

    public boolean shouldInfluenceCapacityCount(CheckInLog checkInLog);

    /**
     * Declares MaximumCheckedInException, so an increment can be refused; person and scope are
     * required while origin may be null.
     */
    public void incrementCheckedInCountForCenter(@NonNull Person person, @NonNull CenterScope scope,
            @Nullable UsageOrigin origin)
            throws MaximumCheckedInException;

    /**
     * Unlike incrementing, this accepts a null person.
     */
    public void decrementCheckedInCountForCenter(@Nullable Person person, @NonNull CenterScope scope);

    public CenterCapacityInfoDTO getCenterCapacityInfo(CenterKey centerKey);

    public void updateReservedSpots(CenterKey centerKey);

    /**
     * Overload that also receives the id of a deleted booking when reserved spots are
     * recalculated.
     */
    public void updateReservedSpots(CenterKey centerKey, long deletedBookingId);

    public boolean hasReservedSpot(Person person, CenterScope center, long bookingId);

    public void updateCheckedInCount(CenterKey centerKey);

    public void updateCenterCapacity(CenterKey centerKey);

    public void sendCenterCapacityInfoMessage(@NonNull CenterKey centerKey);

    public void verifyCapacityNotReached(Person person, CenterInfo center) throws MaximumCheckedInException;

}
