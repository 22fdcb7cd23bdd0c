/*
 * Lets a file schedule run only on dates falling on one given weekday.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Weekday;

public class WeekdayFileSchedule extends BaseDateFileSchedule {
	private final Weekday weekday;
	
	public WeekdayFileSchedule(Weekday weekday) {
		this.weekday = weekday;
	}
	
	@Override
	public boolean shouldRun(SimpleDate date, Scope scope) {
		// Compares Weekday values by identity; with FRIDAY, every Friday passes and other days
		// fail.
		return date.getWeekday() == weekday;
	}
}
