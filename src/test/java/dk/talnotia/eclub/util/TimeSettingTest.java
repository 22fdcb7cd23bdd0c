/*
 * Tests TimeSetting.transform, which adds a span to an instant in a time zone and then applies its
 * TimeSettingRound, and the round trip of a round's stored value. Instants are written as ISO
 * zoned strings so the expected offsets stay visible.
 */
package dk.talnotia.eclub.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;

class TimeSettingTest {

	private static final TimeZone CPH = TimeZone.getTimeZone("Europe/Copenhagen");

	/**
	 * Epoch milliseconds of an ISO date-time with offset and zone.
	 */
	private static long at(String iso) {
		return ZonedDateTime.parse(iso).toInstant().toEpochMilli();
	}

	@Test
	void transformAddsTheSpanAndRoundsAsConfigured() {
		long start = at("2024-03-30T15:20:00+01:00[Europe/Copenhagen]");
		// A day is added as a calendar day, so the local time 15:20 stays while the offset moves
		// from +01:00 to +02:00.
		TimeSpan oneDay = new TimeSpan(1, TimeUnit.DAY);
		// across the switch to summer time a day is 23 hours
		assertEquals(at("2024-03-31T15:20:00+02:00[Europe/Copenhagen]"),
				new TimeSetting(oneDay, TimeSettingRoundType.NONE.createTimeSettingRound()).transform(start, CPH));
		// DOWN rounds to local midnight of the result day, still at +01:00 because the switch
		// comes at 02:00 that night.
		assertEquals(at("2024-03-31T00:00:00+01:00[Europe/Copenhagen]"),
				new TimeSetting(oneDay, TimeSettingRoundType.DOWN.createTimeSettingRound()).transform(start, CPH));
		// SPECIFIC sets the result's time of day to 06:30, after the switch, so at +02:00.
		TimeSettingRound specific = new TimeSettingRound(TimeSettingRoundType.SPECIFIC, new SimpleTime(6, 30));
		assertEquals(at("2024-03-31T06:30:00+02:00[Europe/Copenhagen]"), new TimeSetting(oneDay, specific).transform(start, CPH));
	}

	@Test
	void roundingIsWrittenAndReadBack() {
		TimeSettingRound specific = new TimeSettingRound(TimeSettingRoundType.SPECIFIC, new SimpleTime(6, 30));
		// getRoundValue gives a value that getRound reads back into an equal round.
		assertEquals(specific, TimeSettingRound.getRound(specific.getRoundValue()));
		// A null value reads as no rounding.
		assertEquals(TimeSettingRoundType.NONE, TimeSettingRound.getRound(null).getType());
	}
}
