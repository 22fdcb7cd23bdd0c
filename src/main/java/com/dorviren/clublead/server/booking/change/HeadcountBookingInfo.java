package com.dorviren.clublead.server.booking.change;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a booking with all its participations and splits them into headcount participations and
 * real ones.
 */
public class HeadcountBookingInfo implements Serializable {

    private final Booking                 bookingLocal;
    // this contains all the participations of the booking
    private final List<Participation>     totalParticipations;
    // this indicates the activity configuration that the headcount is on
    private final int activityConfigurationId;
    
    /**
     * The booking and the list must both be non-null. The list is kept without copying, so later
     * changes the caller makes to it show through here.
     */
    public HeadcountBookingInfo(Booking bookingLocal, int activityConfigurationId,
            List<Participation> totalParticipations) {
        this.bookingLocal = Preconditions.checkNotNull(bookingLocal);
        this.activityConfigurationId = activityConfigurationId;
        this.totalParticipations = Preconditions.checkNotNull(totalParticipations);
    }

    public Booking getBooking() {
        return this.bookingLocal;
    }
    
    public int getActivityConfigurationId() {
        return this.activityConfigurationId;
    }

    /*
     * This returns the participations on which the headcount is currently on
     * 
     * @return List<Participation>
     */
    public List<Participation> getCurrentHeadcountParticipations() {
          
        // Filters a copy, so the stored list is never touched.
        List<Participation> participations = getTotalParticipations();
        
        // keep the participations that have a state PARTICIPATION, participantkey == null, ownerkey == null and invoicelinekey == null
        participations = Lists.newArrayList(Collections2.filter(participations, new Predicate<Participation>() {
            @Override
            public boolean apply(Participation participation) {
                return participation.getInvoiceLineKey() == null 
                        && participation.getOwnerKey() == null 
                        && participation.getParticipantKey() == null
                        && ParticipationState.PARTICIPATION == participation.getState();
            }
        }));
        
        // This is a new list; changing it does not affect this object.
        return participations;
    }
    
    /**
     * Get the total list of participations
     * @return List of participations
     */
    public List<Participation> getTotalParticipations() {
        // returns a new list so it is not possible to modify the original list
        return Lists.newArrayList(this.totalParticipations);
    }
    

    /**
     * Get the list of the real participations.
     * @return list of participations.
     */
    public List<Participation> getRealParticipations() {
        List<Participation> realParticipations = getTotalParticipations();
        // removeAll relies on Participation.equals and removes every equal element. For example,
        // 10 participations with 3 headcount ones leave 7 real ones, in the original order.
        realParticipations.removeAll(getCurrentHeadcountParticipations());

        return realParticipations;
    }

}
