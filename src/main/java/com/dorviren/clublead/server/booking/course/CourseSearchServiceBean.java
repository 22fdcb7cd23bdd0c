/*
 * Builds course listing DTOs in two steps. CourseProgramDAO first loads the matching courses with
 * their bookings, then loads each course's main and exception bookings from a start date, and
 * toDTO merges both into one CourseBookingDTO per course. findCourses takes that start date from
 * the search interval, while findCourse uses the course's own start date. Courses without bookings
 * are dropped on both paths, because toDTO needs at least one booking to pick from. Each call
 * creates its own DAO, so the bean keeps no state between calls.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTOFactory;
import com.google.common.base.Optional;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import javax.ejb.Stateless;

/**
 * Course searches, read by CourseProgramDAO: the courses of the center starting in the interval that match the
 * search (type, level, age, activity, participation state, instructor, semester; only those on the web when asked),
 * each shown by its next booking (the first not yet started, else its last), its days and its instructors. The
 * weekday and time of day of a search are not applied here.
 */
@Stateless
public class CourseSearchServiceBean implements CourseSearchService
{
	@Override
	public List<CourseBookingDTO> findCourses(CourseSearchSpecification searchSpecification)
	{
		CourseProgramDAO dao = new CourseProgramDAO();
		Map<BookingProgramKey, CourseData> courses = dao.findCourses(searchSpecification.getCenterKey(), searchSpecification.getDateInterval(),
				searchSpecification.getBookingProgramTypeId(), searchSpecification.getBookingProgramLevelId(), searchSpecification.getAgeRestriction(),
				searchSpecification.getActivityId(), searchSpecification.getParticipationState(), searchSpecification.getInstructorKey(),
				searchSpecification.getSemesterKey(), searchSpecification.getOutcomeResultBoundary());
		SimpleDate from = searchSpecification.getDateInterval().getFromDate();
		// Day data for all found courses is fetched in one call and keyed by course; a course
		// missing from this map gets empty CourseDays in toDTO.
		Map<BookingProgramKey, CourseMainAndExceptions> days = dao.findCourseMainAndExceptionBookings(from, courses.keySet());
		List<CourseBookingDTO> result = new ArrayList<>();
		for (CourseData course : courses.values()) {
			// The web filter and the empty-bookings check run after loading, so the DAO's result
			// boundary also counts courses dropped here, and the list can be shorter than the
			// boundary.
			if ((!searchSpecification.getOnlyAvailableOnWeb() || course.isAvailableOnWeb()) && !course.getBookings().isEmpty()) {
				result.add(toDTO(course, days.get(course.getCourseKey()), from));
			}
		}
		return result;
	}

	@Override
	public Optional<CourseBookingDTO> findCourse(BookingProgramKey bookingProgramKey)
	{
		CourseProgramDAO dao = new CourseProgramDAO();
		CourseData course = dao.findCourse(bookingProgramKey);
		// The bookings check guards the fallback to the last booking in toDTO, which would fail on
		// an empty list.
		if (course == null || course.getBookings().isEmpty()) {
			return Optional.absent();
		}
		Map<BookingProgramKey, CourseMainAndExceptions> days = dao.findCourseMainAndExceptionBookings(course.getCourseStartDate(),
				Collections.singleton(bookingProgramKey));
		return Optional.of(toDTO(course, days.get(bookingProgramKey), course.getCourseStartDate()));
	}

	private static CourseBookingDTO toDTO(CourseData course, CourseMainAndExceptions days, SimpleDate from)
	{
		List<BookingData> bookings = new ArrayList<>(course.getBookings());
		// A copy is sorted by start time, so the course's own list is left untouched; both the
		// next booking and the instructor order follow this order.
		bookings.sort(Comparator.comparingLong(BookingData::getStartTime));
		long now = ServerTimeSource.getMillis();
		// Example: with bookings at 10:00, 12:00 and 14:00 and now at 13:00, the 14:00 booking is
		// picked; at 15:00 none qualifies and the last one, 14:00, is used. A booking starting
		// exactly now still counts as next.
		BookingData next = bookings.stream().filter(b -> b.getStartTime() >= now).findFirst().orElse(bookings.get(bookings.size() - 1));
		List<SimplePersonDTO> instructors = new ArrayList<>();
		for (BookingData booking : bookings) {
			if (booking.getInstructor() != null) {
				SimplePersonDTO instructor = SimplePersonDTOFactory.get(booking.getInstructor());
				// contains relies on SimplePersonDTO equality, so an instructor on several
				// bookings is listed once, at the position of their first booking.
				if (!instructors.contains(instructor)) {
					instructors.add(instructor);
				}
			}
		}
		Integer capacity = next.getCapacity();
		// Seats come from the next booking only; a null capacity counts as available, otherwise it
		// is available while booked is below capacity, e.g. 11 of 12 is available but 12 of 12 is
		// not.
		CourseParticipationStatusDTO status = new CourseParticipationStatusDTO(capacity, next.getSeatsBooked(),
				capacity == null || next.getSeatsBooked() < capacity, 0, course.getStandbyListSize());
		return new CourseBookingDTO(course.getCourseKey(), next.getBookingKey(), course.getCourseName(),
				course.getActivity() == null ? null : SimpleActivityDTOFactory.get(course.getActivity().get(), course.getCenterKey()),
				new SimpleDateTime(next.getStartTime(), course.getCenterKey()),
				new SimpleDateInterval(course.getCourseStartDate(), course.getCourseStopDate()), null, status,
				days == null ? new CourseDays(new ArrayList<>(), new ArrayList<>()) : days.calculateCourseDays(from), instructors,
				course.getState(), next.getAgeRestrictedByBooking().orNull(), course.isAvailableOnWeb());
	}
}
