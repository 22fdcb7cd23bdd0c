/*
 * Checks that add combines two change prices part by part, with a null sponsor part read as zero
 * and both operands left as they were.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.gl.AmountWithVAT;

class SubscriptionChangePriceDTOTest {

	/**
	 * Net and VAT come in as decimal strings, and the full amount is their sum, so ("80", "20")
	 * gives 100.
	 */
	private static AmountWithVAT amount(final String net, final String vat) {
		return new AmountWithVAT(new BigDecimal(net), new BigDecimal(vat));
	}

	@Test
	void pricesAddPartByPartAndAMissingSponsorPartCountsAsNone() {
		SubscriptionChangePriceDTO memberOnly = new SubscriptionChangePriceDTO(amount("80", "20"), null, new BigDecimal("100"), null);
		SubscriptionChangePriceDTO sponsored = new SubscriptionChangePriceDTO(amount("40", "10"), amount("8", "2"), null, new BigDecimal("10"));

		SubscriptionChangePriceDTO sum = memberOnly.add(sponsored);

		// Customer parts 100 + 50 give 150, sponsor parts 0 + (8 + 2) give 10, and the totals give
		// 160; compareTo ignores scale, so 150 and 150.00 both pass.
		assertEquals(0, sum.getCustomerPrice().getFullAmount().compareTo(new BigDecimal("150")));
		assertEquals(0, sum.getSponsorPrice().getFullAmount().compareTo(new BigDecimal("10")));
		assertEquals(0, sum.getTotalPrice().getFullAmount().compareTo(new BigDecimal("160")));
		assertNull(memberOnly.getSponsorPrice());
		assertEquals(0, memberOnly.getTotalPrice().getFullAmount().compareTo(new BigDecimal("100")));
	}
}
