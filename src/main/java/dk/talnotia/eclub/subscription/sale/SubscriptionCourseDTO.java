/*
 * Serializable holder for a course tied to a subscription sale: course key, booking key, an
 * optional participant and booking counts per sales period type. getCoursePeriodBookingCount looks
 * up the count for one period type in that list.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class SubscriptionCourseDTO implements Serializable {

    private static final long serialVersionUID = 4036197925603286399L;

    private final PersonKey participantKey;
    private final BookingProgramKey courseKey;
    private final BookingKey bookingKey;
    /**
     * Stored as given without copying, so later changes the caller makes to the list show through.
     */
    private final List<CoursePeriodBookingCount> coursePeriodBookingCounts;

    /**
     * The participant comes last in the parameter list and may be null; getParticipantKey exposes
     * it as an Optional.
     */
    public SubscriptionCourseDTO(final BookingProgramKey courseKey , final BookingKey bookingKey , final List<CoursePeriodBookingCount> coursePeriodBookingCounts, final @Nullable PersonKey participantKey) {
        this.participantKey = participantKey;
        this.courseKey = courseKey;
        this.bookingKey = bookingKey;
        this.coursePeriodBookingCounts = coursePeriodBookingCounts;
    }

    public BookingProgramKey getCourseKey() {
        return courseKey;
    }

    public BookingKey getBookingKey() {
        return bookingKey;
    }

    public List<CoursePeriodBookingCount> getCoursePeriodBookingCounts() {
        return coursePeriodBookingCounts;
    }

    public Optional<PersonKey> getParticipantKey() {
        return Optional.fromNullable(participantKey);
    }

    /**
     * Returns the first count whose type matches; absent when none does or the list is empty.
     */
    public Optional<CoursePeriodBookingCount> getCoursePeriodBookingCount(final SubscriptionSalesPeriodType type) {
        for (CoursePeriodBookingCount coursePeriodBookingCount : coursePeriodBookingCounts) {
            if (coursePeriodBookingCount.getType() == type) {
                return Optional.of(coursePeriodBookingCount);
            }
        }

        return Optional.absent();
    }
}
