/*
 * Adapts AvailabilityPeriodService to the AvailabilityPeriodScheduleProvider interface through one
 * shared instance: given a period id it fetches the period and returns its predefined schedule, or
 * absent when the fetch finds no period.
 */
package com.dorviren.clublead.server.configuration;

import com.dorviren.clublead.schedule.AvailabilityPeriodScheduleProvider;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.core.entities.AvailabilityPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.schedule.PredefinedSchedule;

public class ServiceBasedAvailabilityPeriodScheduleProvider implements AvailabilityPeriodScheduleProvider {

	public static final ServiceBasedAvailabilityPeriodScheduleProvider INSTANCE = new ServiceBasedAvailabilityPeriodScheduleProvider();

	private ServiceBasedAvailabilityPeriodScheduleProvider() {
		// Singleton
	}

	@Override
	public Optional<PredefinedSchedule> getPredefinedSchedule(Integer availabilityPeriodId) {
		// The service is looked up on every call rather than held in a field, so the singleton
		// needs no injection.
		AvailabilityPeriodService service = FacadeFactory.getService(AvailabilityPeriodService.class);
		Optional<AvailabilityPeriod> period = service.fetchAvailabilityPeriod(availabilityPeriodId);
		if (period.isPresent()) {
			return Optional.of(expandPredefinedSchedule(period.get(), service));
		} else {
			return Optional.absent();
		}
	}

	private PredefinedSchedule expandPredefinedSchedule(AvailabilityPeriod period, AvailabilityPeriodService service) {
		return service.loadPredefinedSchedule(period);
	}
}
