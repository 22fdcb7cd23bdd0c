/*
 * Immutable, serializable record that ties a participant to a course, given as a booking program
 * key, and to a booking, with an optional end date. It meets ProgramAccessInfoTO by returning the
 * course key as the booking program key.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class CourseAccessInfoTO implements Serializable, ProgramAccessInfoTO
{
    private static final long serialVersionUID = 5782917539945285786L;

    private final PersonKey participantKey;
    private final BookingProgramKey courseKey;
    private final BookingKey bookingKey;
    private final SimpleDate endDate;

    public CourseAccessInfoTO(
            PersonKey participantKey,
            BookingProgramKey courseKey,
            BookingKey bookingKey,
            SimpleDate endDate
    )
    {
        this.participantKey = participantKey;
        this.courseKey = courseKey;
        this.bookingKey = bookingKey;
        this.endDate = endDate;
    }

    @Override
    public BookingProgramKey getBookingProgramKey()
    {
        return courseKey;
    }

    public BookingKey getBookingKey()
    {
        return bookingKey;
    }

    /**
     * The constructor accepts a null end date, and this getter wraps it in a Guava Optional, so a
     * null comes back as absent instead of null.
     */
    public Optional<SimpleDate> getEndDate()
    {
        return Optional.fromNullable( endDate );
    }

    @Override
    public PersonKey getParticipantKey()
    {
        return participantKey;
    }
}
