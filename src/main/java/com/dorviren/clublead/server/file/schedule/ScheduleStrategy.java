package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

/**
 * Decides, for a date and scope, whether a schedule runs and at which hours. Failures surface as
 * FileScheduleException.
 */
public interface ScheduleStrategy {
	/**
	 * Evaluates if the schedulable should be run in this calendar bucket
	 */
	boolean shouldRun(SimpleDate simpleDate, Scope scope) throws FileScheduleException;

	boolean isHourBased();

	List<Long> getExecutionHours(Scope scope, SimpleDate day) throws FileScheduleException;

	Long firstRunTime(Scope scope) throws FileScheduleException;

	/**
	 * Common method to get property values
	 */
	<T> T getPropertyValue(PropertyType<T> type, SimpleDate date, Scope scope);
}
