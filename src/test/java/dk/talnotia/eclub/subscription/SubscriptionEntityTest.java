/*
 * Works on a bare SubscriptionEntity given only a start date and a binding end date. It checks the
 * bill-from day the entity derives from its billed-until date, the range its binding covers, and
 * the check made when an end date is set.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.time.SimpleDate;

import org.junit.jupiter.api.Test;

/**
 * A subscription is billed from its start until something is billed, then from the day after; its binding runs from
 * its start to the binding end date; it may not end before it starts.
 */
class SubscriptionEntityTest {

	private static final SimpleDate START = new SimpleDate(2026, 1, 1);

	/**
	 * Starts on 2026-01-01 with a binding end of 2026-12-31, no billed-until date and no end date.
	 */
	private static SubscriptionEntity subscription() {
		SubscriptionEntity subscription = new SubscriptionEntity();
		subscription.setStartDate(START);
		subscription.setBindingEndDate(new SimpleDate(2026, 12, 31));
		return subscription;
	}

	@Test
	void billingStartsAtTheStartAndThenTheDayAfterTheBilledUntilDate() {
		SubscriptionEntity subscription = subscription();
		// Nothing has been billed yet, so billing starts on the start date.
		assertEquals(START, subscription.getBillFromDate());

		subscription.setBilledUntilDate(new SimpleDate(2026, 1, 31));
		// Billed through January 31st, so the next bill starts on February 1st.
		assertEquals(new SimpleDate(2026, 2, 1), subscription.getBillFromDate());
	}

	@Test
	void theBindingRunsFromTheStartToTheBindingEndAndTheEndMayNotPrecedeTheStart() {
		SubscriptionEntity subscription = subscription();
		// Both bounds are inclusive: December 31st is inside the binding, while the next day and
		// the day before the start are not.
		assertTrue(subscription.isWithinBinding(new SimpleDate(2026, 12, 31)));
		assertFalse(subscription.isWithinBinding(new SimpleDate(2027, 1, 1)));
		assertFalse(subscription.isWithinBinding(new SimpleDate(2025, 12, 31)));

		// An end before the start is refused with IllegalArgumentException, and an end inside the
		// binding is stored as given.
		assertThrows(IllegalArgumentException.class, () -> subscription.setEndDateWithChecks(new SimpleDate(2025, 12, 31), false));
		subscription.setEndDateWithChecks(new SimpleDate(2026, 6, 30), false);
		assertEquals(new SimpleDate(2026, 6, 30), subscription.getEndDate());
	}
}
