/*
 * Defines the "weekly" file schedule service. A required weekday property, chosen from the values
 * of Weekday.getWeekdays(), becomes a WeekdayFileSchedule with a one-week interval.
 * getConfiguration builds a matching configuration in code.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.Weekday;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class WeeklyFileScheduleService extends BaseDateFileScheduleService {

	/**
	 * Choices are all entries of Weekday.getWeekdays(); Weekday.FRIDAY and two false flags are
	 * also handed to the select type.
	 */
	private static final Property<Weekday> WEEKDAY =
		new SimpleProperty<Weekday>("weekday", new SelectTypeSinglePropertyType<Weekday>(Arrays.asList(Weekday.getWeekdays()), Weekday.FRIDAY, false, false), true);
	
	@Override
	public String getId() {
		return "weekly";
	}

	@Override
	public TimeSpan getInterval() {
		// One week fits WeekdayFileSchedule, which matches one day in every seven.
		return new TimeSpan(1, TimeUnit.WEEK);
	}

	@Override
	public ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration) {
		Weekday weekday = configuration.getValue(WEEKDAY);
		return new WeekdayFileSchedule(weekday);
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Collections.singleton(WEEKDAY);
	}

	@Override
	public String getDescription(PropertyConfiguration configuration, BundleHandle bundle) {
		// The weekday is cast to Localizable so the bundle translates its name first, and that
		// name then fills FileScheduleService.weekly.description.
		return bundle.getText("FileScheduleService." + getId() + ".description",
				bundle.getText((Localizable) configuration.getValue(WEEKDAY)));
	}

	public static PropertyConfiguration getConfiguration(Weekday weekday) {
		PropertyConfiguration configuration = new PropertyConfiguration();
		// getConfiguration(Weekday.MONDAY) gives a configuration whose strategy runs every Monday.
		configuration.setValue(WEEKDAY, weekday);
		return configuration;
	}
	
}
