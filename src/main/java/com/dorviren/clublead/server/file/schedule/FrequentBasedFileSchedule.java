/*
 * Hour based schedule that runs every day and, within each day, at steps of a frequency from
 * timeFrom up to and including timeTo. The run instants are built by repeatedly stepping a
 * date-time with Calendar arithmetic in the scope's earliest time zone, and today's first run is
 * at timeFrom. Date property values come from the inherited previous-day logic.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ScheduleFrequency;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * an implementation for a frequent based file schedule, 
 * runs at the given frequency within the timespan specified with timeFrom and timeTo
 */
public class FrequentBasedFileSchedule extends BaseDateFileSchedule {
	
	/**
	 * Set once by the constructor, with no null checks.
	 */
	private ScheduleFrequency frequency;
	private SimpleTime timeFrom;
	private SimpleTime timeTo;

	public FrequentBasedFileSchedule(ScheduleFrequency frequency, SimpleTime timeFrom, SimpleTime timeTo) {
		this.frequency = frequency;
		this.timeFrom = timeFrom;
		this.timeTo = timeTo;
	}

	/* In this case this always return true as the schedule is hour based */
	@Override
	public boolean shouldRun(SimpleDate date, Scope scope) {
		return true;
	}
	
	@Override
	public boolean isHourBased() {
		return true;
	}
	
	@Override
	public List<Long> getExecutionHours(Scope scope, SimpleDate date) {
		List<Long> executionHours = new ArrayList<>();
		SimpleDateTime dateTime = new SimpleDateTime(date, timeFrom);
		SimpleDateTime dateTimeTo = new SimpleDateTime(date, timeTo);
		
		// The bound is inclusive: from 06:00 to 17:00 with a one hour step gives twelve instants,
		// 06:00 through 17:00. If timeFrom is after timeTo, the list is empty.
		while (!dateTime.after(dateTimeTo)) {
			executionHours.add(dateTime.getLong(scope.getEarliestTimeZone()));
			// Each step rebuilds the date-time from its date, hour and minute, so the result
			// always has zero seconds.
			dateTime = next(dateTime, frequency.getTimeSpan(), scope);
		}
		return executionHours;
	}
	
	@Override
	public Long firstRunTime(Scope scope) {
		// Uses today in the earliest time zone, whether or not timeFrom has already passed.
		SimpleDateTime firstRun = new SimpleDateTime(SimpleDate.getToday(scope.getEarliestTimeZone()), timeFrom);
		return firstRun.getLong(scope.getEarliestTimeZone());
	}

	/**
	 * Starts from the start of the date in the earliest time zone, sets hour and minute, then adds
	 * the span's value in the Calendar field mapped from its unit. For example, 16:30 plus a one
	 * hour span becomes 17:30.
	 */
	SimpleDateTime next(SimpleDateTime time, TimeSpan span, Scope scope) {
		int calendarId = span.getUnit().getCalendarId();
		Calendar calendar = Calendar.getInstance(scope.getEarliestTimeZone());
		calendar.setTimeInMillis(time.getDate().getStartOfDay(scope.getEarliestTimeZone()));
		calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
		calendar.set(Calendar.MINUTE, time.getMinute());
		calendar.add(calendarId, span.getValue());
		return new SimpleDateTime(calendar);
	}
	
	
}
