package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.course.CourseAndBookingKey;
import com.dorviren.clublead.server.booking.course.CourseBookingDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Hold information about a booking to be selected for a subscription
 */
public final class CourseToSubscription implements Serializable {
    /** The key for the course program */
    private final BookingProgramKey courseKey;

    /** The key for the booking */
    private final BookingKey bookingKey;

    /** The startDate for the booking */
    private final SimpleDate startDate;

    /** The end date selected (if end date can be selected) */
    private final Optional<SimpleDate> selectedEndDate;

    /** The name of the course */
    private final String courseName;

    /**
     * selectedEndDate must not be null. An absent Optional means no end date, and null throws
     * NullPointerException. The other arguments are not checked.
     */
    private CourseToSubscription(BookingProgramKey courseKey, BookingKey bookingKey, SimpleDate startDate,
            String courseName, Optional<SimpleDate> selectedEndDate) {
        this.courseKey = courseKey;
        this.bookingKey = bookingKey;
        this.startDate = startDate;
        this.courseName = courseName;
        this.selectedEndDate = Preconditions.checkNotNull(selectedEndDate);
    }

    /** Extracts info from <code>courseBooking</code> and creates an instance */
    public CourseToSubscription(CourseBookingDTO courseBooking, Optional<SimpleDate> selectedEndDate) {
        // Only the date part of the booking's start time is kept.
        this(courseBooking.getCourseKey(), courseBooking.getBookingKey(), courseBooking.getStartTime().getDate(),
                courseBooking.getName(), selectedEndDate);
    }

    public CourseAndBookingKey getCourseAndBookingKey() {
        // Builds a new key object on each call.
        return new CourseAndBookingKey(courseKey, bookingKey);
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public Optional<SimpleDate> getSelectedEndDate() {
        return selectedEndDate;
    }
}
