/*
 * Keeps a booking and its booking program consistent. linkBookingToProgram finds or creates the
 * program and attaches the booking to it. updateBookingProgramDates later re-reads every booking
 * of that program to widen or shrink its dates, or to cancel it. Both methods read and change the
 * entities in place through the two entity services given to the constructor.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.group.semester.SemesterKey;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class BookingToProgramSynchronizer {

    private final BookingProgramEntityService bookingProgramEntityService;

    private final BookingEntityService bookingEntityService;

    public BookingToProgramSynchronizer(BookingProgramEntityService courseEntityService, BookingEntityService bookingEntityService) {
        this.bookingProgramEntityService = courseEntityService;
        this.bookingEntityService = bookingEntityService;
    }

    /**
     * Needs booking, its activity and its key to be non-null. Returns the program the booking ends
     * up attached to.
     */
    public BookingProgram linkBookingToProgram(
            @Nullable BookingProgramTypeKey programTypeKey,
            @Nullable BookingProgramKey programKey,
            Booking booking,
            String programName,
            @Nullable SemesterKey semesterKey) throws ClientException {
        
        Activity activity = booking.getActivity();

        // A null programKey, or a key the service cannot resolve, both lead to creating a new
        // program.
        BookingProgram program = programKey == null ? null : bookingProgramEntityService.getByKey(programKey);
        if (program == null) {
            // The new program starts and ends on the booking's start date.
            // updateBookingProgramDates can later replace both dates with the span of the
            // program's bookings.
            SimpleDate endDate = booking.getStartDate();
            // A null programName falls back to the booking's own name.
            String name = programName != null ? programName : booking.getName();
            program = bookingProgramEntityService.create(
                    booking.getKey().getCenterKey(),
                    name,
                    booking.getDescription(),
                    booking.getStartDate(),
                    endDate,
                    activity.getKey(),
                    booking.getClassCapacity(),
                    booking.getWaitingListCapacity(),
                    programTypeKey,
                    semesterKey);
        }

        // The activity check runs only when no program type key is given and the program records
        // an activity. A program found by key whose activity differs from the booking's activity
        // is then rejected, and the booking is left unlinked.
        if (programTypeKey == null && program.getActivityId().isPresent()) {
            if (!activity.getKey().equals(program.getActivityId().get())) {
                throw new WrongActivityForBookingProgramException();
            }
        }
        
        // The link is set only after the activity check passes, so a thrown exception never leaves
        // the booking attached.
        booking.setBookingProgram(program);

        return program;
    }

    /**
     * Does nothing for a booking with no program. force skips the position checks below.
     */
    public void updateBookingProgramDates(Booking booking, boolean force) {
        BookingProgram bookingProgram = booking.getBookingProgram();
        if (bookingProgram == null) {
            return;
        }
        // The booking counts as at the start when it begins on or before the program start, and at
        // the end when it stops on or after the program stop. For example, with a program running
        // 1 to 30 and a booking running 5 to 30, only the end condition is true, so an update
        // runs.
        boolean bookingAtCourseStart = !booking.getStartDate().after(bookingProgram.getStartDate());
        boolean bookingAtCourseEnd = !booking.getStopDate().before(bookingProgram.getStopDate());
        // The recalculation also runs whenever the program has a program type key, whatever the
        // booking's dates.
        boolean isCamp = bookingProgram.getProgramTypeKey().isPresent();
        boolean updateNeeded = force || bookingAtCourseStart || bookingAtCourseEnd || isCamp;
        if (updateNeeded) {
            // Every booking of the program is fetched, so the new dates reflect all bookings, not
            // only the one passed in.
            List<Booking> bookings = bookingEntityService.findByBookingProgram(bookingProgram.getKey());
            bookingProgramEntityService.setCachedEarliestLatestTime(bookingProgram, bookings);
            // A program left with no bookings is set to CANCELLED, and its dates stay as they
            // were.
            if (bookings.isEmpty()) {
                bookingProgram.setState(BookingProgramState.CANCELLED);
            } else {
                // Takes the start of the first booking in the list and the stop of the last one,
                // so the result depends on the order findByBookingProgram returns.
                SimpleDate startDate = bookings.get(0).getStartDate();
                SimpleDate endDate = Iterables.getLast(bookings).getStopDate();
                bookingProgram.setStartDate(startDate);
                bookingProgram.setStopDate(endDate);
            }
        }
    }
}
