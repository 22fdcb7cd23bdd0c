/*
 * Checks a calendar restriction of one use per month. With one use already on the 28th of a month,
 * a further use the next day is refused. The next available time is the start of the first day of
 * the next month in the same zone.
 */
package com.dorviren.clublead.server.privilege.restriction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/**
 * A calendar allowance is counted per calendar unit, so once it is used up the next usage is allowed when the next
 * unit begins.
 */
class CalendarFrequencyRestrictionCalculatorTest {

	/**
	 * Every day and time is turned into an instant in this zone, so the month boundary is the one
	 * in Copenhagen.
	 */
	private static final TimeZone ZONE = TimeZone.getTimeZone("Europe/Copenhagen");

	@Test
	void aMonthlyAllowanceUsedUpLateInTheMonthIsAvailableAgainOnTheFirstOfTheNextMonth() {
		long usage = new SimpleDate(2024, 3, 28).getTimeOfDay(new SimpleTime(10, 0), ZONE);
		// Every usage look-up returns the single use on the 28th, whatever interval is asked for,
		// so the month's allowance of one is already used.
		CalendarFrequencyRestrictionCalculator calculator = new CalendarFrequencyRestrictionCalculator(ZONE,
				interval -> new ArrayList<>(Arrays.asList(usage)),
				new FrequencyRestriction(1, new TimeSpan(1, TimeUnit.MONTH), FrequencyRestrictionType.CALENDAR), Optional.absent());

		FrequencyRestrictionUsage result = calculator.isUsageAllowed(new SimpleDate(2024, 3, 29).getTimeOfDay(new SimpleTime(10, 0), ZONE), 1);

		assertFalse(result.isUsageAllowed());
		// The next available time is the start of the next month's first day in the zone, not one
		// month after the earlier use.
		assertEquals(new SimpleDate(2024, 4, 1).getStartOfDay(ZONE), result.getNextAvailableTime());
	}
}
