/*
 * Checks the intersection rules for validity periods, where a null bound is an open side: single
 * periods give an Optional, and collections are intersected period by period.
 */
package com.dorviren.clublead.server.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.Collection;

import org.junit.jupiter.api.Test;

class LimitedValiditiesTest {

	@Test
	void overlapOfTwoPeriodsIsTheirIntersectionAndOpenSidesStayOpen() {
		// Traced: (open, 10) and (5, open) take the later start 5 and the earlier end 10, giving
		// (5, 10).
		assertEquals(new ValidityPeriod(5L, 10L), LimitedValidities.intersect(new ValidityPeriod(null, 10L), new ValidityPeriod(5L, null)).get());
		assertEquals(ValidityPeriod.always(), LimitedValidities.intersect(ValidityPeriod.always(), ValidityPeriod.always()).get());
		// The periods 1–4 and 5–9 do not meet, so the result is absent rather than an empty
		// period.
		assertFalse(LimitedValidities.intersect(new ValidityPeriod(1L, 4L), new ValidityPeriod(5L, 9L)).isPresent());
	}

	@Test
	void collectionsAreIntersectedPairwise() {
		Collection<LimitedValidity> result = LimitedValidities.intersect(
				Arrays.<LimitedValidity> asList(new ValidityPeriod(0L, 10L), new ValidityPeriod(20L, 30L)),
				Arrays.<LimitedValidity> asList(new ValidityPeriod(5L, 25L)));
		// Each period of the first list is cut by the second: 0–10 and 5–25 give 5–10, 20–30 and
		// 5–25 give 20–25, in the first list's order.
		assertEquals(Arrays.asList(new ValidityPeriod(5L, 10L), new ValidityPeriod(20L, 25L)), result);
	}
}
