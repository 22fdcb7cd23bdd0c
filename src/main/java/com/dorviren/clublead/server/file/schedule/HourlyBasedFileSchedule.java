package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 
 * Schedule to run at a number of times each day.
 * 
 * 
 */
public class HourlyBasedFileSchedule extends BaseDateFileSchedule {
	/**
	 * 
	 * holds the hours as SimpleTime when to run the schedule
	 */
	private List<SimpleTime> hourLists;

	public HourlyBasedFileSchedule(List<SimpleTime> hourLists) {
		this.hourLists = hourLists;
	}

	@Override
	public boolean shouldRun(SimpleDate date, Scope scope) {
		// Every date qualifies; which times of the day to run comes from getExecutionHours.
		return true;

	}
	@Override
	public boolean isHourBased() {
		return true;
	}
	
	@Override
	public List<Long> getExecutionHours(Scope scope, SimpleDate date) {
		List<Long> executionHours = new ArrayList<>();
		
		// One entry per configured time, in list order. An empty list gives an empty result, and
		// duplicate times give duplicate entries.
		for (SimpleTime hour : hourLists) {
			executionHours.add(convertNextRun(date, hour, scope));
		}
		return executionHours;
	}

	/**
	 * Convert the time object SimpleTime to Long to be used in timer object.
	 * 
	 * @param date
	 * @param time
	 * @param scope
	 * @return - time and date in millis
	 */
	private static Long convertNextRun(SimpleDate date, SimpleTime time, Scope scope) {
		Calendar calendar = Calendar.getInstance(scope.getEarliestTimeZone());
		calendar.setTimeInMillis(date.getStartOfDay(scope.getEarliestTimeZone()));
		// Only hour and minute are set, so seconds and milliseconds keep their start-of-day
		// values. For example, hour 14 and minute 30 give 14:30:00.000 in the scope's earliest
		// time zone.
		calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
		calendar.set(Calendar.MINUTE, time.getMinute());
		return calendar.getTimeInMillis();
	}

	@Override
	public Long firstRunTime(Scope scope) {
		// First run is tomorrow at the first listed time. get(0) throws IndexOutOfBoundsException
		// if the list is empty.
		return convertNextRun(SimpleDate.getToday(scope.getEarliestTimeZone()).getNext(TimeUnit.DAY), hourLists.get(0), scope);
	}

}
