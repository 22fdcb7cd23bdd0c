/*
 * Tests SimpleDateInterval: intervals aligned to a sync date, the fractional number of sync
 * periods an interval covers, intersection, and the rejection of a reversed interval.
 */
package dk.talnotia.eclub.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SimpleDateIntervalTest {

	@Test
	void syncedIntervalIsTheWholeSpanFromTheSyncDateThatHoldsTheDate() {
		// Month spans counted from Nov 1 start on the 1st of each month, so Jan 10 falls in the
		// span Jan 1-31.
		SimpleDateInterval synced = SimpleDateInterval.getSyncedInterval(new SimpleDate(2024, 1, 10), TimeSpan.ONE_MONTH,
				new SimpleDate(2023, 11, 1));
		assertEquals(new SimpleDateInterval(new SimpleDate(2024, 1, 1), new SimpleDate(2024, 1, 31)), synced);
	}

	@Test
	void intervalFactorCountsPiecesAsShareOfTheirSyncedInterval() {
		// Jan 10 to 31 is 22 of 31 days, about 0.7097, and February adds a whole 1, about 1.7097;
		// the tolerance absorbs floating-point rounding.
		SimpleDateInterval period = new SimpleDateInterval(new SimpleDate(2024, 1, 10), new SimpleDate(2024, 2, 29));
		// 22 of January's 31 days and all of February
		assertEquals(22d / 31d + 1d, period.getIntervalFactor(TimeSpan.ONE_MONTH, new SimpleDate(2024, 1, 1), true), 1e-9);
	}

	@Test
	void intersectOfDisjointIntervalsIsNullAndBackwardsIntervalsAreRejected() {
		SimpleDateInterval january = new SimpleDateInterval(new SimpleDate(2024, 1, 1), new SimpleDate(2024, 1, 31));
		SimpleDateInterval march = new SimpleDateInterval(new SimpleDate(2024, 3, 1), new SimpleDate(2024, 3, 31));
		// Disjoint intervals give null rather than an empty interval.
		assertNull(january.intersect(march));
		// A from date after the to date is rejected at construction.
		assertThrows(IllegalArgumentException.class, () -> new SimpleDateInterval(march.getToDate(), march.getFromDate()));
	}
}
