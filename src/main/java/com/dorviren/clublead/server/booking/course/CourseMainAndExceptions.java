/*
 * Holds dated main and exception bookings of a course and derives a CourseDays from them by
 * dropping the entries dated before a start date. Main entries lose their dates in the result, and
 * exception entries keep them.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public final class CourseMainAndExceptions {
	private final List<CourseDayWithDate> mainBookings;
	private final List<CourseDayWithDate> exceptionBookings;
	
	public CourseMainAndExceptions(final @NonNull List<CourseDayWithDate> mainBookings, final @NonNull List<CourseDayWithDate> exceptionBookings) {
		this.mainBookings = mainBookings;
		this.exceptionBookings = exceptionBookings;
	}
	
	public List<CourseDayWithDate> getMainBookings() {
		return mainBookings;
	}
	
	public List<CourseDayWithDate> getExceptionBookings() {
		return exceptionBookings;
	}
	
	public CourseDays calculateCourseDays(final SimpleDate start) {
		// Keeps a day whose date is on or after start; with start on the 10th, main dates of the
		// 3rd, 10th and 17th leave the 10th and the 17th.
		final Predicate<CourseDayWithDate> futureDatePredicate = day -> !(day.getDate().before(start));
		final List<CourseDay> regularDays = mainBookings.stream()
		                                                .filter(futureDatePredicate)
		                                                .map(CourseDayWithDate::getCourseDay)
		                                                .collect(Collectors.toList());
		final List<CourseDayWithDate> exceptionDays = exceptionBookings.stream()
		                                                               .filter(futureDatePredicate)
		                                                               .collect(Collectors.toList());
		
		// The borrowed day is the first remaining exception in list order, not necessarily the
		// earliest date, and it also stays in the exception list. When both filtered lists are
		// empty, both lists in the result are empty.
		if(regularDays.isEmpty() && !exceptionDays.isEmpty()) {
			// Keep at least one regular day when only exception days remain
			regularDays.add(exceptionDays.get(0).getCourseDay());
		}
		
		return new CourseDays(regularDays, exceptionDays);
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
		                  .add("mainBookings", mainBookings)
		                  .add("exceptionBookings", exceptionBookings)
		                  .toString();
	}
}
