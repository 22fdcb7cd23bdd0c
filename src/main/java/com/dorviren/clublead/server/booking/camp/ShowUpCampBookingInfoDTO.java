/*
 * Carries one camp booking as shown at show-up time: camp and booking names, start and end times,
 * an optional resource name, the participation key, and the show-up state. ShowUpPersonDTO reads
 * the state and participation key to decide which participations can be marked as shown up. The
 * class declares no equals or hashCode, so instances compare by identity, which also affects
 * equality of the ShowUpPersonDTO that holds them.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public class ShowUpCampBookingInfoDTO implements Serializable {

    private static final long serialVersionUID = 678192929292L;
    
    private final String campName;
    private final String bookingName;
    private final SimpleTime startTime;
    private final SimpleTime endTime;
    private final String resourceName;
    private final ParticipationKey participationKey;
    private final CampShowUpState state;

    
    public ShowUpCampBookingInfoDTO(@NonNull final String campName, @NonNull final String bookingName, @NonNull final SimpleTime startTime, @NonNull final SimpleTime endTime, final String resourceName, @NonNull final ParticipationKey participationKey, @NonNull final CampShowUpState state) {
        this.campName = campName;
        this.bookingName = bookingName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.resourceName = resourceName;
        // Rejected early with a NullPointerException, because ShowUpPersonDTO maps each OK booking
        // to this key and reads the state of every booking.
        this.participationKey = Preconditions.checkNotNull(participationKey);
        this.state = Preconditions.checkNotNull(state);
    }
    
    public String getBookingName() {
        return bookingName;
    }
    
    public String getCampName() {
        return campName;
    }
    
    public SimpleTime getStartTime() {
        return startTime;
    }
    
    public SimpleTime getEndTime() {
        return endTime;
    }
    
    public String getResourceName() {
        return resourceName;
    }
    
    public ParticipationKey getParticipationKey() {
        return participationKey;
    }
    
    public CampShowUpState getState() {
        return state;
    }
    
    @Override
    public String toString() {
    	// Lists all seven fields by name; a null resourceName is printed as null instead of
    	// causing an error.
    	return MoreObjects.toStringHelper(this)
    			.add("campName", campName)
    			.add("bookingName", bookingName)
    			.add("startTime", startTime)
    			.add("endTime", endTime)
    			.add("resourceName", resourceName)
    			.add("participationKey", participationKey)
    			.add("state", state)
    			.toString();

    }
    
}
