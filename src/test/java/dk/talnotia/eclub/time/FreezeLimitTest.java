/*
 * Tests that FreezeLimit survives a round trip through its XML form, and that validate rejects a
 * shortest freeze longer than the longest freeze or than the total.
 */
package dk.talnotia.eclub.time;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.server.subscription.FreezeConfigurationException;

import dk.talnotia.eclub.base.TimeUnit;

class FreezeLimitTest {

	/**
	 * Reference day for validate: one month from here covers February of a leap year, 29 days,
	 * which sets the limit in the last two checks.
	 */
	private static final SimpleDate DAY = new SimpleDate(2024, 2, 1);

	@Test
	void xmlFormReadsBackTheLimitsThatApply() {
		FreezeLimit limit = new FreezeLimit(2, new TimeSpan(1, TimeUnit.YEAR), new TimeSpan(1, TimeUnit.WEEK), null, 60);
		assertEquals(limit, FreezeLimit.fromXml(limit.toXml()));
	}

	@Test
	void shortestFreezeMayNotExceedTheLongestOrTheTotal() {
		// A two-month shortest freeze is longer than a four-week longest one.
		assertThrows(FreezeConfigurationException.class, () -> new FreezeLimit(null, null, new TimeSpan(2, TimeUnit.MONTH),
				new TimeSpan(4, TimeUnit.WEEK), null).validate(DAY));
		// Measured from DAY one month is 29 days, more than the 28 given in the last argument.
		assertThrows(FreezeConfigurationException.class,
				() -> new FreezeLimit(null, null, new TimeSpan(1, TimeUnit.MONTH), null, 28).validate(DAY));
		// Exactly 29 matches the month from DAY, so it passes.
		assertDoesNotThrow(() -> new FreezeLimit(null, null, new TimeSpan(1, TimeUnit.MONTH), null, 29).validate(DAY));
	}
}
