/*
 * Base for day-based schedule strategies. Each run is given the day before its run date, either as
 * a date or, for long date properties, as the end of that day in the scope's earliest time zone.
 * The hour based queries throw, and subclasses that run by the hour must override them.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.props.DatePropertyType;
import dk.talnotia.eclub.base.props.LongDatePropertyType;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

public abstract class BaseDateFileSchedule implements ScheduleStrategy {
	
	@Override
	public final <T> T getPropertyValue(PropertyType<T> type, SimpleDate date, Scope scope) {
		// For example, a run dated the 10th yields the 9th, and the long form yields the
		// end-of-day timestamp of the 9th. Any other property type throws
		// IllegalArgumentException. The method is final, so subclasses cannot change this mapping.
		if (type instanceof DatePropertyType) {
			return (T) date.getPreviousDay();
		} else if (type instanceof LongDatePropertyType) {
			return (T) (Long) date.getPreviousDay().getEndOfDay(scope.getEarliestTimeZone());
		}
		throw new IllegalArgumentException("Invalid property type " + type);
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
