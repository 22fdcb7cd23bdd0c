/*
 * Checks a group of two rates, 25% and 5%, applied together: gross from net and back, the per-rate
 * split of the VAT, and the full amount kept by splitAmount.
 */
package dk.talnotia.eclub.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.base.Optional;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class VATRatesGroupTest {

	private static VATRate rate(String id, String fraction) {
		return new VATRate(id, id, new BigDecimal(fraction), new BigDecimal(fraction), Optional.<String>absent());
	}

	private final VATRatesGroup group = new VATRatesGroup(Arrays.asList(rate("A", "0.25"), rate("B", "0.05")));

	@Test
	void netAmountIsGrossedUpByAllRatesTogether() {
		// 100 times (1 + 0.25 + 0.05) gives 130.00.
		assertEquals(new BigDecimal("130.00"), group.getTotalAmount(new BigDecimal("100")));
		assertEquals(new BigDecimal("100.00"), group.getNetAmount(new BigDecimal("130.00")));
	}

	@Test
	void vatSplitPerRateAddsUpToTheWholeVat() {
		BigDecimal gross = new BigDecimal("99.99");
		List<VATRateAndAmount> parts = group.splitVATAmounts(gross);

		BigDecimal sum = parts.get(0).getVATAmount().add(parts.get(1).getVATAmount());
		assertEquals(group.getVATAmount(gross), sum);
		// 99.99 / 1.30 is about 76.915, and a quarter of that is about 19.23; the 5% part rounded
		// alone would be 3.85, one cent more than the 23.07 total allows.
		assertEquals(new BigDecimal("19.23"), parts.get(0).getVATAmount());
	}

	@Test
	void splitAmountKeepsTheFullAmount() {
		AmountWithVAT split = group.splitAmount(new BigDecimal("10.01"));
		assertEquals(new BigDecimal("10.01"), split.getFullAmount());
	}
}
