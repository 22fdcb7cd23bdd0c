/*
 * Defines the "monthly" file schedule service. A single required runDay integer, typed as an
 * integer from 1 to 28, becomes a MonthlyFileSchedule with a one-month interval. getConfiguration
 * builds a matching configuration in code.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;

public class MonthlyFileScheduleService extends BaseDateFileScheduleService {

	private static final Property<Integer> RUN_DAY =
		new SimpleProperty<Integer>("runDay", (PropertyType) new IntegerPropertyType(1, 28, 1), true);	// cannot use last day, since not all months have 31 days
	
	@Override
	public String getId() {
		return "monthly";
	}

	@Override
	public TimeSpan getInterval() {
		// One month fits MonthlyFileSchedule, which matches exactly one day of each month.
		return new TimeSpan(1, TimeUnit.MONTH);
	}

	@Override
	public ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration) {
		// Unboxed to int here, so a configuration without a runDay value throws
		// NullPointerException.
		int runDay = configuration.getValue(RUN_DAY);
		return new MonthlyFileSchedule(runDay);
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(RUN_DAY);
	}

	@Override
	public String getDescription(PropertyConfiguration configuration, BundleHandle bundle) {
		// The day number itself fills the text FileScheduleService.monthly.description.
		return bundle.getText("FileScheduleService." + getId() + ".description",
				configuration.getValue(RUN_DAY));
	}
	
	/**
	 * Creates a configuration for a specific day
	 * @param runDay
	 * 		  Day of month to run on
	 * @return
	 * 		  Configuration 
	 */
	public static PropertyConfiguration getConfiguration(int runDay) {
		// getConfiguration(5) followed by getScheduleStrategy gives a schedule that runs on the
		// fifth of every month.
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(RUN_DAY, runDay);
		return configuration;
	}

}
