package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.camp.CampDetails;
import com.dorviren.clublead.server.core.entities.BookingProgram;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Booking programs (courses and camps) and their bookings.
 */
@Local
public interface BookingProgramService {

    BookingProgram findByPrimaryKey(BookingProgramKey key);

    boolean isCamp(BookingProgramKey key);

    boolean isCamp(BookingProgram program);

    /** The program's bookings (for a camp: its day bookings), optionally with cancelled ones. */
    List<Booking> getBookings(BookingProgram program, boolean includeCancelled);

    /** A camp's day bookings and elective bookings, optionally with cancelled ones. */
    List<Booking> getBookingsAndElectives(BookingProgram camp, boolean includeCancelled);

    /**
     * The owner and the persons related to him (children, family) who take part in one of the
     * bookings, optionally only those who actually participate.
     */
    List<PersonKey> getRelativeParticipants(List<Booking> bookings, PersonKey ownerKey, boolean onlyParticipating);

    /** The camp's type resolved for the camp's center. */
    BookingProgramTypeDTO getCampProgramType(BookingProgramKey campKey);

    /**
     * The camp's details for the view, with the prices for the participant (or for the owner and
     * his relations unless participantOnly).
     */
    CampDetails getCampDetails(BookingProgramKey campKey, @Nullable PersonKey participantKey, boolean participantOnly,
            Collection<String> campaignCodes);
}
