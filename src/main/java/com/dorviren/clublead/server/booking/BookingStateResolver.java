/*
 * Maps a booking's time interval to the BookingState it should start in.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.time.TimeInterval;

public interface BookingStateResolver {
    BookingState resolve(TimeInterval bookingTimeInterval);

}
