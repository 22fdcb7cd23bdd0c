/*
 * Serializable pair of lists: a recurring weekly pattern of CourseDay entries and dated exception
 * entries. Both lists are stored and returned as the caller's references, without copying or null
 * checks.
 */
package com.dorviren.clublead.server.booking.course;

import java.io.Serializable;
import java.util.List;

public final class CourseDays implements Serializable {
	private final List<CourseDay> regularDays;
	private final List<CourseDayWithDate> exceptions;
	
	public CourseDays(final List<CourseDay> regularDays, final List<CourseDayWithDate> exceptions) {
		this.regularDays = regularDays;
		this.exceptions = exceptions;
	}
	
	public List<CourseDay> getRegularDays() {
		return regularDays;
	}
	
	public List<CourseDayWithDate> getExceptions() {
		return exceptions;
	}
}
