/*
 * Pins today to 2026-03-10 and checks findNewEndDate for each mix of billed-until and binding end
 * dates, with and without an end date already set.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.time.SimpleDate;

import org.junit.jupiter.api.Test;

/**
 * A subscription a debt collection stops ends on the later one of its billed-until and binding end dates (today when it
 * has neither), but not after the end date it has.
 */
class SubscriptionEndDateServiceBeanTest {

	private static final SimpleDate TODAY = new SimpleDate(2026, 3, 10);

	/**
	 * getToday is overridden, so the case with neither date has a fixed answer.
	 */
	private final SubscriptionEndDateServiceBean service = new SubscriptionEndDateServiceBean() {
		@Override
		SimpleDate getToday(int centerId) {
			return TODAY;
		}
	};

	@Test
	void theStopEndsOnTheLaterOfBilledUntilAndBindingEndButNotAfterTheEndItHas() {
		SimpleDate billedUntil = new SimpleDate(2026, 3, 31);
		SimpleDate bindingEnd = new SimpleDate(2026, 6, 30);

		// The June 30 binding end is later than the March 31 billed-until date.
		assertEquals(bindingEnd, service.findNewEndDate(null, billedUntil, bindingEnd, 1));
		assertEquals(billedUntil, service.findNewEndDate(null, billedUntil, null, 1));
		assertEquals(bindingEnd, service.findNewEndDate(null, null, bindingEnd, 1));
		assertEquals(TODAY, service.findNewEndDate(null, null, null, 1));
		// The existing April 15 end date caps the June 30 result.
		assertEquals(new SimpleDate(2026, 4, 15), service.findNewEndDate(new SimpleDate(2026, 4, 15), billedUntil, bindingEnd, 1));
	}
}
