package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Simple implementation for a file schedule strategy running each day
 */
public class DailyFileSchedule extends BaseDateFileSchedule {

	@Override
	public boolean shouldRun(SimpleDate date, Scope scope) {
		// Every date qualifies; the reported day is the previous one, via the base class.
		return true;
	}
}
