/*
 * Lets a file schedule run only on dates whose day of month equals runDay.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

public class MonthlyFileSchedule extends BaseDateFileSchedule {
	private final int runDay;
	
	public MonthlyFileSchedule(int runDay) {
		this.runDay = runDay;
	}

	@Override
	public boolean shouldRun(SimpleDate date, Scope scope) {
		// With runDay 15, 15 March and 15 April pass and every other date fails.
		return  runDay == date.getDay();
	}

}
