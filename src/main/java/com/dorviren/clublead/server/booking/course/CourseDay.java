/*
 * Serializable value that pairs a weekday with a time interval and orders first by weekday, then
 * by time interval.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.Weekday;

import java.io.Serializable;

public final class CourseDay implements Serializable, Comparable<CourseDay> {
	private final Weekday weekday;
	private final SimpleTimeInterval timeInterval;
	
	public CourseDay(final Weekday weekday, final SimpleTimeInterval timeInterval) {
		this.weekday = weekday;
		this.timeInterval = timeInterval;
	}
	
	public Weekday getWeekday() {
		return weekday;
	}
	
	public SimpleTimeInterval getTimeInterval() {
		return timeInterval;
	}
	
	@Override
	public int compareTo(CourseDay o) {
		// The weekday comparison decides whenever it is non-zero, and the time interval breaks the
		// tie only on the same weekday; a null weekday or interval throws NullPointerException
		// here.
		if(this.weekday.compareTo(o.getWeekday()) != 0) { return this.weekday.compareTo(o.getWeekday()); }
		return this.timeInterval.compareTo(o.getTimeInterval());
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
		                  .add("weekday", weekday)
		                  .add("timeInterval", timeInterval)
		                  .toString();
	}
}
