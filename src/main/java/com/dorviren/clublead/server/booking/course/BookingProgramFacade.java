/*
 * Remote EJB contract through which clients read, create, search and update booking programs and
 * query the bookings under a program. create, updateCourse and updateCourseDetails declare
 * ClientException, so they can reject their input with a checked error. findCourse and
 * getFirstBookingTime return a Guava Optional that callers must test for presence instead of a
 * plain value.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.camp.CampSearchSpecification;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

@Remote
public interface BookingProgramFacade
{
	public BookingProgramDTO get(BookingProgramKey bookingProgramKey);

	public BookingProgramDTO create(BookingProgramCreateDTO bookingProgram) throws ClientException;
	
	@FlushControl
	List<CourseBookingDTO> findCourses(CourseSearchSpecification courseRequest);

	/**
	 * Takes the same search specification as findCourses but returns a
	 * CourseSearchBoundedResultDTO wrapper instead of a plain list.
	 */
	CourseSearchBoundedResultDTO<CourseBookingDTO> findCoursesWithMaxNumberApplied(CourseSearchSpecification searchSpecification);
	
	Optional<CourseBookingDTO> findCourse(BookingProgramKey bookingProgramKey);

	List<CampViewDTO> findCamps(CampSearchSpecification campSearchSpecification);

	/**
	 * bookingProgramType may be null; the center and activity keys carry no such annotation.
	 */
	List<BookingProgramDTO> findBookingProgramsToJoin(CenterKey centerKey, @Nullable BookingProgramTypeKey bookingProgramType, ActivityKey activityKey);

	BookingProgramDTO updateCourse(CourseUpdateDTO courseUpdateDTO) throws ClientException;

	/**
	 * Takes a separate details DTO from updateCourse; both return the resulting BookingProgramDTO.
	 */
	BookingProgramDTO updateCourseDetails(CourseDetailsUpdateDTO courseWithDetailsToUpdate) throws ClientException;

	int getBookingsCount(BookingProgramKey bookingProgramKey);

	int getBookingsCountFromStartTime(BookingProgramKey bookingProgramKey, long startTime);

	Optional<SimpleDateTime> getFirstBookingTime(BookingProgramKey bookingProgramKey) ;

	List<BookingDTO> getBookings(BookingProgramKey bookingProgramKey, boolean onlyCountActiveBookings, boolean onlyEnabledBookings);

}
