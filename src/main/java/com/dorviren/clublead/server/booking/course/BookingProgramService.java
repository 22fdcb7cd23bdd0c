/*
 * Declares the booking program operations shared by courses and camps. These cover looking up a
 * program and testing whether it is a camp, reading a program's bookings and the persons booked on
 * them, building the priced camp view, and creating and editing programs. The camp methods take a
 * program key and work from that program's type key and center, so they expect a program that has
 * a type. Editing methods return the changed program.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.camp.CampDetails;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.core.entities.BookingProgram;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Booking programs (courses and camps) and their bookings.
 */
@Local
public interface BookingProgramService {

    /**
     * Loads the program through the entity service by its key.
     */
    BookingProgram findByPrimaryKey(BookingProgramKey key);

    /**
     * Loads the program, then applies the same test as the overload below.
     */
    boolean isCamp(BookingProgramKey key);

    /**
     * True only when the program has an activity and that activity is a camp; a program without an
     * activity is never a camp.
     */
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

    /**
     * The relatives (the person and those related to him) who take part in a camp booking of the
     * center on the date, each with those participations.
     */
    Map<PersonKey, Collection<Participation>> getBookedRelatives(CenterKey centerKey, SimpleDate date, PersonKey relativeKey);

    /** Creates a booking program (course or camp) with its bookings. */
    BookingProgram createProgram(BookingProgramCreateDTO createDTO) throws ClientException;

    /** Changes the schedule and setup of a course; its future bookings follow. */
    BookingProgram updateCourse(CourseUpdateDTO updateDTO) throws ClientException;

    /** Changes the descriptive details (name, description, web texts) of a course. */
    BookingProgram updateCourseDetails(CourseDetailsUpdateDTO updateDTO) throws ClientException;

    /** The number of bookings of the program that are not cancelled. */
    int getBookingsCount(BookingProgramKey programKey);

    /** The number of bookings of the program that are not cancelled and start at or after the time (milliseconds). */
    int getNumberOfBookingsFromStartTime(BookingProgramKey programKey, long startTime);
}
