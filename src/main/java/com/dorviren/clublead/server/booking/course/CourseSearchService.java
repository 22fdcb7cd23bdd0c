package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.google.common.base.Optional;

import java.util.List;

import javax.ejb.Local;

/**
 * Finding courses (course booking programs) for the programs views.
 */
@Local
public interface CourseSearchService {

    /** The courses that match the search, at most as many as its result boundary allows when it has one. */
    List<CourseBookingDTO> findCourses(CourseSearchSpecification searchSpecification);

    /** The course with the key, absent when the program is not a course that can be shown. */
    Optional<CourseBookingDTO> findCourse(BookingProgramKey bookingProgramKey);
}
