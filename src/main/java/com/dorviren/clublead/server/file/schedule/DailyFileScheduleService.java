/*
 * Registers the "daily" schedule type with no properties, a one day interval and a
 * DailyFileSchedule strategy. Each run receives the previous day through the inherited automatic
 * property types.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;

/**
 * Schedule that will run in each day
 */
public class DailyFileScheduleService extends BaseDateFileScheduleService {

	@Override
	public String getId() {
		return "daily";
	}
	
	@Override
	public TimeSpan getInterval() {
		return new TimeSpan(1, TimeUnit.DAY);
	}
		
	@Override
	public ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration) {
		// The configuration is not read because the service defines no properties; each call
		// returns a new strategy.
		return new DailyFileSchedule();
	}
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.emptyList();
	}

	@Override
	public String getDescription(PropertyConfiguration configuration, BundleHandle bundle) {
		// The description text takes no arguments, unlike those of the delay and frequent
		// services.
		return bundle.getText("FileScheduleService." + getId() + ".description");
	}
}
