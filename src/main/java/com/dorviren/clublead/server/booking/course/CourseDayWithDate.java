/*
 * Serializable pairing of a concrete date with a CourseDay built from the given weekday and time
 * interval.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.Weekday;

import java.io.Serializable;

public final class CourseDayWithDate implements Serializable, Comparable<CourseDayWithDate> {
	private final SimpleDate date;
	private final CourseDay courseDay;
	
	public CourseDayWithDate(final SimpleDate date, final Weekday weekday, final SimpleTimeInterval timeInterval) {
		this.date = date;
		// The CourseDay is created here, so callers pass the weekday and interval separately and
		// get them back together through getCourseDay.
		this.courseDay = new CourseDay(weekday, timeInterval);
	}
	
	public SimpleDate getDate() {
		return date;
	}
	
	public CourseDay getCourseDay() {
		return courseDay;
	}
	
	@Override
	public int compareTo(CourseDayWithDate o) {
		// Ordering uses the date alone, so two entries on the same date with different time
		// intervals compare as equal.
		return this.date.compareTo(o.getDate());
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
		                  .add("date", date)
		                  .add("courseDay", courseDay)
		                  .toString();
	}
}
