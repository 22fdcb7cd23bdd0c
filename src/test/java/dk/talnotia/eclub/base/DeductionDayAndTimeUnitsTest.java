/*
 * Checks the day enums of the two-week and monthly cycles and TimeUnits conversion. DayOfTwoWeeks
 * counts days from a fixed Monday modulo 14. Day ids are range-checked, and getNext wraps from the
 * last day back to day 1. Conversions between fixed-length units truncate, refuse months and raise
 * ArithmeticException on overflow.
 */
package dk.talnotia.eclub.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.time.SimpleDate;

import org.junit.jupiter.api.Test;

class DeductionDayAndTimeUnitsTest {

    @Test
    void twoWeekCycleIsFixedFromMonday5January1970() {
        assertSame(DayOfTwoWeeks.DAY_1, DayOfTwoWeeks.fromDate(new SimpleDate(1970, 1, 5)));
        assertSame(DayOfTwoWeeks.DAY_8, DayOfTwoWeeks.fromDate(new SimpleDate(1970, 1, 12)));
        assertSame(DayOfTwoWeeks.DAY_1, DayOfTwoWeeks.fromDate(new SimpleDate(1970, 1, 19)));
        // before the start date the cycle runs on backwards
        assertSame(DayOfTwoWeeks.DAY_14, DayOfTwoWeeks.fromDate(new SimpleDate(1970, 1, 4)));
        // 2026-12-14 is a Monday, 20,797 days after the start: 20,797 mod 14 = 7, so day 8
        assertSame(DayOfTwoWeeks.DAY_8, DayOfTwoWeeks.fromDate(new SimpleDate(2026, 12, 14)));
    }

    @Test
    void dayIdsAreCheckedAndWrapAround() {
        // Cycle ids run from 1 to 14 and month ids start at 1, so 15 and 0 are both out of range.
        assertThrows(IllegalArgumentException.class, () -> DayOfTwoWeeks.getById(15));
        assertThrows(IllegalArgumentException.class, () -> DayOfTheMonth.getById(0));
        assertSame(DayOfTheMonth.DAY_1, DayOfTheMonth.DAY_31.getNext());
        assertSame(DayOfTwoWeeks.DAY_1, DayOfTwoWeeks.DAY_14.getNext());
        assertEquals(12, DayOfTheMonth.getById(12).getId());
    }

    @Test
    void timeUnitsConvertAndTruncate() {
        assertEquals(30, TimeUnits.convert(1800, TimeUnit.SECOND, TimeUnit.MINUTE));
        // 119,999 ms is 1.99998 minutes, truncated to 1 rather than rounded to 2.
        assertEquals(1, TimeUnits.convert(119_999, TimeUnit.MILLISECOND, TimeUnit.MINUTE));
        // 2 weeks × 7 days × 86,400,000 ms per day = 1,209,600,000.
        assertEquals(1_209_600_000L, TimeUnits.convert(2, TimeUnit.WEEK, TimeUnit.MILLISECOND));
        // A month has no fixed number of days, so this conversion is refused.
        assertThrows(IllegalArgumentException.class, () -> TimeUnits.convert(1, TimeUnit.MONTH, TimeUnit.DAY));
        // Long.MAX_VALUE days times 86,400,000 ms does not fit in a long.
        assertThrows(ArithmeticException.class, () -> TimeUnits.convert(Long.MAX_VALUE, TimeUnit.DAY, TimeUnit.MILLISECOND));
    }
}
