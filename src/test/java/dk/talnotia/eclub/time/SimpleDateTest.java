/*
 * Tests SimpleDate arithmetic: adding months with the day held to the month's end, rounding to
 * week and month bounds, start and end of day in a time zone, the six-digit Julian form, and
 * stepping over business days with an Availability.
 */
package dk.talnotia.eclub.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.TimeUnit;

class SimpleDateTest {

	@Test
	void addingMonthsKeepsTheDayOrTakesTheMonthsLastDay() {
		// Jan 31 plus one month has no Feb 31, so the day is held to Feb 29 of the leap year.
		assertEquals(new SimpleDate(2024, 2, 29), new SimpleDate(2024, 1, 31).add(TimeUnit.MONTH, 1));
		// A day that exists in the target month is kept, here going back across the year boundary.
		assertEquals(new SimpleDate(2023, 12, 15), new SimpleDate(2024, 1, 15).add(TimeSpan.ONE_MONTH.getUnit(), -1));
	}

	@Test
	void roundingGoesToTheFirstAndLastDayOfTheUnit() {
		SimpleDate wednesday = new SimpleDate(2024, 5, 15);
		// Weeks run Monday to Sunday: May 13 and May 19 bound the week of Wednesday May 15.
		assertEquals(new SimpleDate(2024, 5, 13), wednesday.roundDown(TimeUnit.WEEK));
		assertEquals(new SimpleDate(2024, 5, 19), wednesday.roundUp(TimeUnit.WEEK));
		assertEquals(new SimpleDate(2024, 5, 31), wednesday.roundUp(TimeUnit.MONTH));
		assertEquals(Weekday.WEDNESDAY, wednesday.getWeekday());
	}

	@Test
	void startAndEndOfDayFollowTheTimeZone() {
		TimeZone copenhagen = TimeZone.getTimeZone("Europe/Copenhagen");
		SimpleDate summer = new SimpleDate(2024, 7, 1);
		// Copenhagen is two hours ahead of UTC in July, so local midnight is 22:00 UTC the day
		// before.
		assertEquals(1719784800000L, summer.getStartOfDay(copenhagen));
		// End of day is the last millisecond before the next day's start.
		assertEquals(summer.getNextDay().getStartOfDay(copenhagen) - 1, summer.getEndOfDay(copenhagen));
		// Turning that last millisecond back into a date in the same zone still gives the same
		// day.
		assertEquals(summer, new SimpleDate(summer.getEndOfDay(copenhagen), copenhagen));
	}

	@Test
	void julianDatesRoundTripAndBadOnesAreRejected() throws ParseException {
		// Day 60 of 2024, a leap year, is Feb 29.
		SimpleDate date = SimpleDate.parseJulianDate("024060");
		assertEquals(new SimpleDate(2024, 2, 29), date);
		assertEquals("024060", SimpleDate.formatJulianDate(date));
		// 2023 has only 365 days, so day 366 is rejected.
		assertThrows(ParseException.class, () -> SimpleDate.parseJulianDate("023366"));
		// Five characters is the wrong length.
		assertThrows(ParseException.class, () -> SimpleDate.parseJulianDate("24060"));
	}

	@Test
	void businessDaysSkipUnavailableDays() {
		TimeZone utc = TimeZone.getTimeZone("UTC");
		// Counts Monday to Friday as business days, so weekends are skipped.
		Availability weekdays = new AlwaysAvailableOnBusinessDays(utc);
		SimpleDate friday = new SimpleDate(2024, 5, 17);
		// Friday plus two skips Saturday and Sunday: Monday is one, Tuesday two.
		assertEquals(new SimpleDate(2024, 5, 21), friday.addBusinessDays(2, weekdays, utc));
		// Monday minus three goes back over Friday, Thursday and Wednesday.
		assertEquals(new SimpleDate(2024, 5, 15), new SimpleDate(2024, 5, 20).removeBusinessDays(3, weekdays, utc));
		assertTrue(friday.before(friday.getNextDay()));
	}
}
