/*
 * Registers the after-hard-close schedule type under the id "endOfHardClosePeriod". It has one
 * required delay property, defaulting to one day, and a report period type whose value is supplied
 * to runs automatically. A configuration holding the delay becomes an
 * AfterHardClosePeriodFileSchedule, and the same delay is rendered into the localized description.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Schedule that runs a configurable delay after the hard close of the latest report period
 */
public class AfterHardClosePeriodFileScheduleService extends BaseFileScheduleService {
	
	/**
	 * The property named "delay" defaults to a one day TimeSpan, so a configuration without an
	 * explicit delay runs the day after the hard close.
	 */
	private static final Property<TimeSpan> DELAY = new SimpleProperty<TimeSpan>("delay", new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.DAY)), true);
	
	@Override
	public String getId() {
			return "endOfHardClosePeriod";
	}
	
	@Override
	public TimeSpan getInterval() {
		// Reports a one month interval, unlike the one day interval of the daily and frequent
		// services.
		return new TimeSpan(1, TimeUnit.MONTH);
	}
	
	@Override
	public ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration) {
		// The strategy compares run dates against the hard close date shifted by this value.
		TimeSpan delay = configuration.getValue(DELAY);
		return new AfterHardClosePeriodFileSchedule(delay);
	}
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(DELAY);
	}
		
	@Override
	public Collection<? extends PropertyType<?>> getAutomaticPropertyTypes() {
		// The value for this type is produced at run time by
		// AfterHardClosePeriodFileSchedule.getPropertyValue, which returns the report period ID.
		return Collections.singleton(new ReportPeriodPropertyType(true));
	}

	@Override
	public String getDescription(PropertyConfiguration configuration, BundleHandle bundle) {
		// Resolves the resource key "FileScheduleService.endOfHardClosePeriod.description",
		// passing the delay's display string as its argument.
		return bundle.getText("FileScheduleService." + getId() + ".description", configuration.getValue(DELAY).toDisplayString(bundle));
	}
	
	/**
	 * Builds a configuration with only the delay set, for creating this schedule from code.
	 */
	public static PropertyConfiguration getConfiguration(TimeSpan delay) {
		PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(DELAY, delay);
		return configuration;	
	}
}
