/*
 * Exercises Recurrence with weekly, daily and monthly rules. getRecurrenceDates lists the dates
 * after the main booking's date up to and including the end date, and getRecurrences counts those
 * dates through a filter. The rule data must also survive a round trip through its text form and
 * through Java serialization. A recurrence without an end date refuses to list dates.
 */
package com.dorviren.clublead.server.booking.recurrence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Weekday;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang.SerializationUtils;
import org.junit.jupiter.api.Test;

class RecurrenceTest {

	// 2024-01-01 is a Monday
	private static final SimpleDate MONDAY = new SimpleDate(2024, 1, 1);

	@Test
	void weeklyRecurrenceRepeatsOnItsWeekdaysEveryNthWeekAfterTheMainBooking() {
		Recurrence recurrence = new Recurrence(RecurrenceType.WEEKLY,
				new WeeklyRecurrenceData(2, Set.of(Weekday.MONDAY, Weekday.WEDNESDAY)), new SimpleDate(2024, 1, 31));
		// Trace, every second week on Monday and Wednesday from Monday 1 January: that week gives
		// only the 3rd, since the main booking's own date is left out; the week of the 8th is
		// skipped; the 15th and 17th follow, then the 29th and the 31st, the end date itself being
		// included.
		assertEquals(List.of(new SimpleDate(2024, 1, 3), new SimpleDate(2024, 1, 15), new SimpleDate(2024, 1, 17),
				new SimpleDate(2024, 1, 29), new SimpleDate(2024, 1, 31)), List.copyOf(recurrence.getRecurrenceDates(MONDAY)));
	}

	@Test
	void dailyRecurrenceCountsOnlyTheDatesTheFilterAccepts() {
		// Every third day after 1 January up to the end date 10 January gives 4, 7 and 10 January.
		Recurrence recurrence = new Recurrence(RecurrenceType.DAILY, new DailyRecurrenceData(3), new SimpleDate(2024, 1, 10));
		// 4, 7 and 10 January
		assertEquals(3, recurrence.getRecurrences(MONDAY, date -> true));
		// Rejecting 7 January leaves 4 and 10, so the filter reduces the count rather than moving
		// the dates.
		assertEquals(2, recurrence.getRecurrences(MONDAY, date -> date.getDay() != 7));
	}

	@Test
	void monthlyRecurrenceByDayOfWeekKeepsTheWeekOfTheMonth() {
		// the second Tuesday: 9 January, 13 February, 12 March 2024
		Recurrence recurrence = new Recurrence(RecurrenceType.MONTHLY,
				new MonthlyRecurrenceData(1, MonthlyRecurrenceData.RepeatBy.DAY_OF_WEEK), new SimpleDate(2024, 3, 31));
		// The start month is not repeated; each later month takes its second Tuesday until the end
		// date of 31 March.
		assertEquals(List.of(new SimpleDate(2024, 2, 13), new SimpleDate(2024, 3, 12)),
				List.copyOf(recurrence.getRecurrenceDates(new SimpleDate(2024, 1, 9))));
	}

	@Test
	void ruleIsStoredAsTextAndReadBack() {
		WeeklyRecurrenceData weekly = new WeeklyRecurrenceData(2, Set.of(Weekday.FRIDAY, Weekday.MONDAY));
		// The text form is the interval, a semicolon, then the weekday numbers ascending (Monday
		// 1, Friday 5), even though Set.of has no fixed order.
		assertEquals("2;1,5", weekly.format());
		assertEquals(weekly, RecurrenceType.WEEKLY.parse(weekly.format()));
		// The monthly text names the RepeatBy constant after the interval.
		assertEquals(new MonthlyRecurrenceData(3, MonthlyRecurrenceData.RepeatBy.DAY_OF_MONTH), RecurrenceType.MONTHLY.parse("3;DAY_OF_MONTH"));
		// Text that does not match the expected form is rejected with IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> RecurrenceType.DAILY.parse("every day"));
	}

	@Test
	void weeklyRuleCanBeSerialized() {
		WeeklyRecurrenceData weekly = new WeeklyRecurrenceData(2, Set.of(Weekday.MONDAY, Weekday.WEDNESDAY));
		// SerializationUtils.clone serializes and deserializes, so this needs the rule data to be
		// serializable and to define equals by value.
		assertEquals(weekly, SerializationUtils.clone(weekly));
	}

	@Test
	void recurrenceWithoutEndDateCannotListDates() {
		Recurrence recurrence = new Recurrence(RecurrenceType.DAILY, new DailyRecurrenceData(1), null);
		// A null end date makes listing dates fail with IllegalStateException rather than run
		// without end.
		assertThrows(IllegalStateException.class, () -> recurrence.getRecurrenceDates(MONDAY));
	}
}
