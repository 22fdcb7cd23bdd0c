package com.dorviren.clublead.server.booking;

/**
 * Single callback with no arguments, so listeners must re-read any booking state they need.
 */
public interface BookingChangeListener {
    
    /***
     * Fired when a booking changes.
     */
    void bookingChanged();

}
