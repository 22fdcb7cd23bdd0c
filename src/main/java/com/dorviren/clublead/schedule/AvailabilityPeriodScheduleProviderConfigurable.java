/*
 * Lets the availability period schedule provider used by the implementing code be set or replaced
 * from outside.
 */
package com.dorviren.clublead.schedule;

/**
 * Something that reads availability period schedules through a provider that can be replaced.
 */
public interface AvailabilityPeriodScheduleProviderConfigurable {

	void setAvailabilityProvider(AvailabilityPeriodScheduleProvider availabilityProvider);
}
