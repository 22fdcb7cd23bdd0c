package com.dorviren.clublead.schedule;

import com.google.common.base.Optional;

import dk.talnotia.eclub.time.schedule.PredefinedSchedule;

/**
 * Gives the schedule of an availability period, with its times filled in.
 */
public interface AvailabilityPeriodScheduleProvider {

	/**
	 * @return the schedule of the period, absent when there is no such period
	 */
	Optional<PredefinedSchedule> getPredefinedSchedule(Integer availabilityPeriodId);
}
