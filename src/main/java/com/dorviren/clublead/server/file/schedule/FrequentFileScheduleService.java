/*
 * Registers the "frequent" schedule type with three required properties: a frequency chosen from
 * ScheduleFrequency.getAll(), defaulting to every hour, and a start and end time of day,
 * defaulting to 06:00 and 17:00. These values build a FrequentBasedFileSchedule and the localized
 * description. The inherited date property types give each run the previous day.
 */
package com.dorviren.clublead.server.file.schedule;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectTypeSinglePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.TimePropertyType;
import dk.talnotia.eclub.person.exap.ScheduleFrequency;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collection;

public class FrequentFileScheduleService extends BaseDateFileScheduleService {

	/**
	 * Single choice among all frequencies, with EVERY_HOUR preselected.
	 */
	private static final Property<ScheduleFrequency> FREQUENCY = new SimpleProperty<>("frequency",
		new SelectTypeSinglePropertyType<ScheduleFrequency>(ScheduleFrequency.getAll(), ScheduleFrequency.EVERY_HOUR, false, false), true);

	/**
	 * With the default hourly frequency, the default window of 06:00 to 17:00 yields twelve runs a
	 * day.
	 */
	private static final Property<SimpleTime> TIME_FROM = new SimpleProperty<>("timeFrom", new TimePropertyType(new SimpleTime(6, 0)), true);
	private static final Property<SimpleTime> TIME_TO = new SimpleProperty<>("timeTo", new TimePropertyType(new SimpleTime(17, 0)), true);

	@Override
	public String getId() {
		return "frequent";
	}

	@Override
	public String getDescription(PropertyConfiguration configuration, BundleHandle bundle) {
		// The frequency appears as its resource text and the times as 24-hour strings. All three
		// are passed in that order to the "FileScheduleService.frequent.description" text.
		String frequency = bundle.getText(configuration.getValue(FREQUENCY).getResourceKeyName());
		String timeFrom = configuration.getValue(TIME_FROM).to24HourString();
		String timeTo = configuration.getValue(TIME_TO).to24HourString();
		return bundle.getText("FileScheduleService." + getId() + ".description", frequency, timeFrom, timeTo);
	}
	
	@Override
	public TimeSpan getInterval() {
		// A one day interval; the hours within each day come from the strategy.
		return new TimeSpan(1, TimeUnit.DAY);
	}
	
	@Override
	public ScheduleStrategy getScheduleStrategy(PropertyConfiguration configuration) {
		ScheduleFrequency frequency = configuration.getValue(FREQUENCY);
		SimpleTime timeFrom = configuration.getValue(TIME_FROM);
		SimpleTime timeTo = configuration.getValue(TIME_TO);
		// A window with timeFrom after timeTo leaves the strategy with no execution hours.
		return new FrequentBasedFileSchedule(frequency, timeFrom, timeTo);
	}
	
	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(FREQUENCY, TIME_FROM, TIME_TO);
	}
}
