/*
 * Checks the natural order of delivery details: two email details alike in every field but the
 * category must compare by that category.
 */
package dk.talnotia.eclub.person.messaging;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Optional;

import org.junit.jupiter.api.Test;

/**
 * Delivery details that differ only in their message category are ordered by the category.
 */
class MessageDeliveryDetailsTest {

	@Test
	void detailsDifferingOnlyInCategoryAreOrderedByIt() {
		MessageDeliveryDetails news = new MessageDeliveryDetails(MessageDeliveryMethod.EMAIL, Optional.of("news"), 12, null, null);
		MessageDeliveryDetails offers = new MessageDeliveryDetails(MessageDeliveryMethod.EMAIL, Optional.of("offers"), 12, null, null);

		// A negative result puts "news" before "offers", as their text orders.
		assertTrue(news.compareTo(offers) < 0);
	}
}
