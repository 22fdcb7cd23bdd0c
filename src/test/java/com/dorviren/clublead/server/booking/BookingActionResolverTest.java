/*
 * Checks that the action for editing a booking's time is the staff-specific one only for
 * STAFF_BOOKING, while classes and staff availability share the general booking-time action.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorviren.clublead.server.booking.activity.ActivityType;

import dk.talnotia.eclub.base.Actions;

import org.junit.jupiter.api.Test;

class BookingActionResolverTest {

    @Test
    void staffBookingsNeedTheirOwnTimeAction() {
        // assertSame compares identity, so the resolver must hand back the constants themselves
        // rather than equal copies.
        assertSame(Actions.EDIT_STAFF_BOOKING_TIME, BookingActionResolver.getEditBookingTimeAction(ActivityType.STAFF_BOOKING));
        assertSame(Actions.EDIT_BOOKING_TIME, BookingActionResolver.getEditBookingTimeAction(ActivityType.CLASS));
        assertSame(Actions.EDIT_BOOKING_TIME, BookingActionResolver.getEditBookingTimeAction(ActivityType.STAFF_AVAILABILITY));
    }
}
