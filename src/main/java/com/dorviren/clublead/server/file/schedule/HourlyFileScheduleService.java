/*
 * Offers the "hourly" file schedule service, configured by one required list of times of day.
 * getScheduleStrategy turns that list into an HourlyBasedFileSchedule, getDescription shows it in
 * a localized text, and the interval is one day.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.SimpleTimeListPropertyType;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class HourlyFileScheduleService extends BaseDateFileScheduleService {

	/**
	 * Single configuration key "hours"; both getScheduleStrategy and getDescription read it.
	 */
	private static final Property<List<SimpleTime>> HOURS = new SimpleProperty<List<SimpleTime>>(
			"hours", new SimpleTimeListPropertyType(), true);

	@Override
	public String getId() {
		return "hourly";
	}

	@Override
	public String getDescription(PropertyConfiguration configuration,
			BundleHandle bundle) {
		// The first and last characters of the list's text are cut off, so a list printed as
		// "[08:00, 14:00]" becomes "08:00, 14:00".
		String valueString = configuration.getValue(HOURS).toString();
		return bundle.getText("FileScheduleService." + getId() + ".description",
				valueString.substring(1, valueString.length() - 1));
	}

	@Override
	public TimeSpan getInterval() {
		return new TimeSpan(1, TimeUnit.DAY);
	}

	@Override
	public ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration) {
		// The list is passed on in its stored order, and HourlyBasedFileSchedule takes its first
		// entry for firstRunTime.
		return new HourlyBasedFileSchedule(configuration.getValue(HOURS));
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(HOURS);
	}
}
