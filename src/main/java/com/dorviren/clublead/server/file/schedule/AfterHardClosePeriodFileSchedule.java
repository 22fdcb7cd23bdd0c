/*
 * Schedule strategy that fires on exactly one day: the hard close date of the scope's latest
 * report period, shifted by a configured delay. The run check and the property value read the same
 * cached report period, so a run receives the ID of the period whose close triggered it. The
 * schedule is day based, so the hour based methods only throw.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.statelog.LatestReportPeriodCache;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AfterHardClosePeriodFileSchedule implements ScheduleStrategy {
	private static final Logger log = LoggerFactory.getLogger(AfterHardClosePeriodFileSchedule.class);
	
	private final TimeSpan delay;
	
	public AfterHardClosePeriodFileSchedule(TimeSpan delay) {
		this.delay = delay;
	}
	
	@Override
	public boolean shouldRun(SimpleDate date, Scope scope) {
		// Read through the shared cache with the flag true. A null result means no hard closed
		// period was found, and the schedule then declines to run instead of failing.
		ReportPeriodDTO reportPeriod = LatestReportPeriodCache.getInstance().getDTO(scope, true);
		if (reportPeriod == null) {
			log.warn("Could not find hard closed report period in scope " + scope);
			return false;
		}
		// The hard close instant is reduced to a calendar date in the scope's latest time zone
		// before the delay is added, so the close's time of day does not matter. For example, a
		// close on the 3rd with a one day delay matches only the 4th.
		SimpleDate hardCloseDate = new SimpleDate(reportPeriod.getHardCloseTime(), scope.getLatestTimeZone());
		SimpleDate delayedHardCloseDate = hardCloseDate.add(delay);
		// An exact date match, not after-or-equal, so a missed day is not caught up later.
		return delayedHardCloseDate.equals(date);
	}
	
	@Override
	public <T> T getPropertyValue(PropertyType<T> type, SimpleDate date, Scope scope) {
		ReportPeriodDTO reportPeriod = LatestReportPeriodCache.getInstance().getDTO(scope, true);	
		// The requested type is not consulted; the cached period's ID is cast to T.
		return (T) reportPeriod.getID();
	}

	@Override
	public boolean isHourBased() {
		return false;
	}

	@Override
	public List<Long> getExecutionHours(Scope scope, SimpleDate date) throws FileScheduleException {
		throw new FileScheduleException("Schedule is not hour based");
	}
	
	@Override
	public Long firstRunTime(Scope scope) throws FileScheduleException {
		throw new FileScheduleException("Schedule is not hour based");
	}
}
