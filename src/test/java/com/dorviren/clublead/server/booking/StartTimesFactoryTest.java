/*
 * Checks that start times are filtered date by date through an opening-hours schedule rather than
 * once per kind of day. The schedule opens 9 to 10 on the Monday and 8 to 12 on any other date. Of
 * the candidate times 9:00 and 11:00, only 9:00 lies within Monday's hours, while both lie within
 * Tuesday's.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleType;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * The start times of a date are those of its day type that the availabilities leave open on that date.
 */
class StartTimesFactoryTest {

	@Test
	void aTimeClosedOnOneDateStaysOpenOnAnotherDateOfTheSameDayType() {
		SimpleDate monday = new SimpleDate(2025, 1, 6);
		SimpleDate tuesday = new SimpleDate(2025, 1, 7);
		Schedule openingHours = new Schedule() {
			@Override
			public ScheduleType getType() {
				return null;
			}

			@Override
			public List<SimpleTimeInterval> getIntervals(SimpleDate date) {
				// Only the Monday gets the narrow hours; every other date gets 8 to 12.
				return List.of(date.equals(monday) ? new SimpleTimeInterval(new SimpleTime(9, 0), new SimpleTime(10, 0))
						: new SimpleTimeInterval(new SimpleTime(8, 0), new SimpleTime(12, 0)));
			}

			@Override
			public Map<Localizable, SmartSimpleTimeIntervalList> getIntervalMap() {
				return null;
			}
		};
		// The schedules, the candidate start times in a sorted set, an empty second set and null
		// are passed in that order.
		StartTimesFactory factory = new StartTimesFactory(List.of(openingHours),
				new TreeSet<>(List.of(new SimpleTime(9, 0), new SimpleTime(11, 0))), new TreeSet<>(), null);

		assertEquals(List.of(new SimpleTime(9, 0)), List.copyOf(factory.getStartTimes(monday)));
		assertEquals(List.of(new SimpleTime(9, 0), new SimpleTime(11, 0)), List.copyOf(factory.getStartTimes(tuesday)));
	}
}
