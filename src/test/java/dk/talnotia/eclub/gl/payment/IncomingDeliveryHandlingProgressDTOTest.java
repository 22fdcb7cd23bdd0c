/*
 * Checks that merging one progress object into another adds up their matched and unmatched refund
 * counts.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class IncomingDeliveryHandlingProgressDTOTest {

	@Test
	void summingChunksAddsTheRefundCounts() {
		IncomingDeliveryHandlingProgressDTO first = new IncomingDeliveryHandlingProgressDTO(20, 0, 10);
		first.addMatchedRefundCount(2);
		first.addUnMatchedRefundCount(1);
		IncomingDeliveryHandlingProgressDTO second = new IncomingDeliveryHandlingProgressDTO(20, 10, 20);
		second.addMatchedRefundCount(3);

		// Adds first into second, so matched becomes 3 + 2 = 5 and unmatched becomes 0 + 1 = 1.
		second.addDtoValues(first);

		assertEquals(5, second.getMatchedRefundCount());
		assertEquals(1, second.getUnMatchedRefundCount());
	}
}
