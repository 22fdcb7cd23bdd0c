/*
 * Immutable request for changing the staff of a booking, or of a range of bookings chosen by the
 * change type, with a staff update mode and the activity's staff configuration. One constructor
 * also takes staff substitutions; the other leaves them null. The booking key is held in its own
 * type and converted to a federated key on each read.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class ChangeStaffDTO implements Serializable {
    private final BookingKey bookingKey;
    private final StaffBookingsDTO staffBookings;
    /**
     * Null when the substitution-free constructor is used, so callers of getStaffChanges must
     * handle null.
     */
    private final StaffSubstitutionsDTO staffChanges;
    /**
     * Accepted as given, including null; no defaulting happens here.
     */
    private final BookingsToChange changeType;
    private final boolean ignoreChildUsages;
    private final StaffUpdateMode staffUpdateMode;
    
    
    /**
     * Creates a staff change without any staff substitutions.
     * 
     * @param staffBookings the staff configuration of the activity
     */
    public ChangeStaffDTO(BookingKey       bookingKey, 
                          BookingsToChange bookingsToChange,
                          boolean          ignoreChildUsages,
                          StaffUpdateMode  staffUpdateMode,
                          StaffBookingsDTO staffBookings) {
        this.bookingKey = bookingKey;
        this.changeType = bookingsToChange;
        this.ignoreChildUsages = ignoreChildUsages;
        this.staffUpdateMode = staffUpdateMode;
        this.staffBookings = staffBookings;
        this.staffChanges = null;
    }
    
    
    /**
     * Creates a staff change with the given staff substitutions.
     * 
     * @param staffBookings the staff configuration of the activity
     * @param staffChanges the new staff substitutions
     */
    public ChangeStaffDTO(BookingKey        bookingKey, 
                          BookingsToChange  bookingsToChange,
                          boolean           ignoreChildUsages,
                          StaffUpdateMode   staffUpdateMode,
                          StaffBookingsDTO  staffBookings,
                          StaffSubstitutionsDTO staffChanges) {
        this.bookingKey = bookingKey;
        this.changeType = bookingsToChange;
        this.ignoreChildUsages = ignoreChildUsages;
        this.staffUpdateMode = staffUpdateMode;
        this.staffBookings = staffBookings;
        this.staffChanges = staffChanges;
    }

    
    public FederatedIntegerKey getBookingKey() {
        // Converts on every call, so a null bookingKey makes this getter throw
        // NullPointerException rather than return null.
        return bookingKey.toFederatedIntegerKey();
    }


    public StaffBookingsDTO getStaffBookings() {
        return staffBookings;
    }
    

    public BookingsToChange getChangeType() {
        return changeType;
    }
    
    
    public boolean isIgnoreChildUsages() {
        return ignoreChildUsages;
    }


    public StaffUpdateMode getStaffUpdateMode() {
        return staffUpdateMode;
    }


    public StaffSubstitutionsDTO getStaffChanges() {
        return staffChanges;
    }
}
