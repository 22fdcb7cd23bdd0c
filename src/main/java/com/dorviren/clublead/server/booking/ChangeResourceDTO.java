/*
 * Mutable, serializable bean for a resource change, holding the booking key, target resource
 * bookings, change scope and child-usage flag, filled in through setters after the no-argument
 * constructor.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * This class contains the necessary parameters required to change the resource of a series of booking instances.
 */
public class ChangeResourceDTO implements Serializable {
    private FederatedIntegerKey bookingKey;
    private ResourceBookingsDTO resourceBookings;
    /**
     * Null until set; nothing here maps null to a default such as SINGLE.
     */
    private BookingsToChange changeType;
    /**
     * Defaults to false when setIgnoreChildUsages is never called.
     */
    private boolean ignoreChildUsages;
    
    
    public ChangeResourceDTO() {
    }

    
    public FederatedIntegerKey getBookingKey() {
        return bookingKey;
    }
    
    
    public void setBookingKey(FederatedIntegerKey bookingKey) {
        this.bookingKey = bookingKey;
    }
    
    
    public ResourceBookingsDTO getResourceBookings() {
        return resourceBookings;
    }
    
    
    public void setResourceBookings(ResourceBookingsDTO resourceBookings) {
        this.resourceBookings = resourceBookings;
    }
    
    
    public BookingsToChange getChangeType() {
        return changeType;
    }
    
    
    public void setChangeType(BookingsToChange changeType) {
        this.changeType = changeType;
    }
    
    
    public boolean getIgnoreChildUsages() {
        return ignoreChildUsages;
    }
    
    
    public void setIgnoreChildUsages(boolean ignoreChildUsages) {
        this.ignoreChildUsages = ignoreChildUsages;
    }
}
