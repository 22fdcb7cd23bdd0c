/*
 * Checks that week labels of dates on both sides of a new year follow the week-year, so two days
 * of one week get the same label.
 */
package dk.talnotia.eclub.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;

class ReportUtilTest {

	@Test
	void weekAtYearEndGroupsWithTheWeekYearItBelongsTo() {
		// Monday 30 December 2024 and Wednesday 1 January 2025 lie in week 1 of 2025.
		assertEquals(ReportUtil.getDateString(TimeUnit.WEEK, new SimpleDate(2025, 1, 1)),
				ReportUtil.getDateString(TimeUnit.WEEK, new SimpleDate(2024, 12, 30)));
	}
}
