/*
 * Checks that setCachedEarliestLatestTime stores on a booking program the earliest start and the
 * latest stop among its bookings, read back as minutes after midnight, and that an empty list
 * clears both values to null. Each booking is a dynamic proxy that answers only its start and stop
 * time, so the service is shown to need nothing else from a booking.
 */
package com.dorviren.clublead.server.booking.program;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.system.NoneSetBackwardsCompatibilityFlags;

import dk.talnotia.eclub.time.SimpleTime;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class BookingProgramEntityServiceBeanTest {

    private final BookingProgramEntityServiceBean service = new BookingProgramEntityServiceBean();

    @Test
    void cachedTimesAreTheEarliestStartAndTheLatestStopOfTheBookingsAndClearedWithoutBookings() {
        BookingProgram program = new BookingProgram(new NoneSetBackwardsCompatibilityFlags());

        // The bookings are out of order on purpose: the earliest start (8:30) is the second
        // element and the latest stop (18:15) the third, so neither value can come from simply
        // taking the first or last booking.
        service.setCachedEarliestLatestTime(program, List.of(booking(9, 0, 10, 0), booking(8, 30, 9, 30), booking(17, 0, 18, 15)));

        // 8:30 becomes 8 * 60 + 30 = 510 minutes.
        assertEquals(8 * 60 + 30, program.getCachedEarliestTime());
        // 18:15 becomes 18 * 60 + 15 = 1095 minutes.
        assertEquals(18 * 60 + 15, program.getCachedLatestTime());

        // Reusing the same program shows that an empty list resets values set earlier rather than
        // leaving them in place.
        service.setCachedEarliestLatestTime(program, Collections.emptyList());

        assertNull(program.getCachedEarliestTime());
        assertNull(program.getCachedLatestTime());
    }

    private static Booking booking(int startHour, int startMinute, int stopHour, int stopMinute) {
        // Any Booking method other than the two time getters throws UnsupportedOperationException,
        // so the test fails if the service reads anything else from a booking.
        return (Booking) Proxy.newProxyInstance(Booking.class.getClassLoader(), new Class<?>[] { Booking.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getStartTime":
                        return new SimpleTime(startHour, startMinute);
                    case "getStopTime":
                        return new SimpleTime(stopHour, stopMinute);
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
