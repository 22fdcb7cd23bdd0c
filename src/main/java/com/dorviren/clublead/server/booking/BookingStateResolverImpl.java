/*
 * Decides the starting state of a booking. It is PLANNED when planning is required and ACTIVE
 * otherwise, and it becomes CANCELLED when a schedule is set and the booking does not fit inside
 * one of its intervals. The constructors chain down to the boolean one; the package-private
 * constructor uses no schedule and the JVM default time zone.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Optional;
import java.util.TimeZone;

import org.eclipse.jdt.annotation.NonNull;

public class BookingStateResolverImpl implements BookingStateResolver {
    private final boolean requiresPlanning;
    private final Schedule schedule;
    private final TimeZone timeZone;

    BookingStateResolverImpl(@NonNull final GeneralActivityDTO generalActivityDTO) {
        this(generalActivityDTO, null, TimeZone.getDefault());
    }

    public BookingStateResolverImpl(
            @NonNull final GeneralActivityDTO generalActivityDTO,
            final Schedule schedule,
            @NonNull final TimeZone timeZone) {
        // A null requiresPlanning on the activity counts as false.
        this(Optional.ofNullable(generalActivityDTO.getRequiresPlanning()).orElse(false), schedule, timeZone);
    }

    public BookingStateResolverImpl(
            final boolean requiresPlanning,
            final Schedule schedule,
            @NonNull final TimeZone timeZone) {
        this.requiresPlanning = requiresPlanning;
        this.schedule = schedule;
        this.timeZone = timeZone;
    }

    @Override
    public BookingState resolve(@NonNull final TimeInterval bookingTimeInterval) {
        // This state is chosen first; the schedule check below can only override it with
        // CANCELLED.
        BookingState bookingState = requiresPlanning ? BookingState.PLANNED : BookingState.ACTIVE;

        if (schedule != null) {
            // Both ends are converted in the configured time zone, so the same interval can match
            // a schedule differently under another zone.
            SimpleDateTime startDateTime = new SimpleDateTime(bookingTimeInterval.getStart(), timeZone);
            SimpleDateTime stopDateTime = new SimpleDateTime(bookingTimeInterval.getStop(), timeZone);
            SimpleTimeInterval interval = schedule.getInterval(startDateTime);
            // The schedule interval is found from the start time, and the stop time must lie
            // inside it. Example: a booking from 17:00 to 19:00 whose start falls in a schedule
            // interval of 16:00 to 18:00 ends at 19:00, outside that interval, so it becomes
            // CANCELLED.
            if (interval == null || !interval.contains(stopDateTime.getTime())) {
                bookingState = BookingState.CANCELLED;
            }
        }

        return bookingState;
    }
}
