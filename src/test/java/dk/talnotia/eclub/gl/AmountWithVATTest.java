/*
 * Checks how an amount with VAT keeps its VAT share when its full amount changes, how a zero
 * amount behaves, and how rounding splits the parts.
 */
package dk.talnotia.eclub.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.junit.jupiter.api.Test;

class AmountWithVATTest {

	@Test
	void newFullAmountKeepsTheVatProportion() {
		// Net 100.00 plus VAT 25.00 is 125.00 in full, so VAT is a fifth of the full amount: 62.50
		// in full gives 12.50 VAT and 50.00 net.
		AmountWithVAT price = new AmountWithVAT(new BigDecimal("100.00"), new BigDecimal("25.00"));

		AmountWithVAT prorated = price.withSameRate(new BigDecimal("62.50"));

		assertEquals(new BigDecimal("12.50"), prorated.getVATAmount());
		assertEquals(new BigDecimal("50.00"), prorated.getNetAmount());
	}

	@Test
	void zeroAmountHasNoProportionSoTheNewAmountCarriesNoVat() {
		AmountWithVAT prorated = AmountWithVAT.zero().withSameRate(new BigDecimal("10"));

		assertEquals(BigDecimal.ZERO, prorated.getVATAmount());
		assertEquals(new BigDecimal("10"), prorated.getFullAmount());
	}

	@Test
	void roundingKeepsThePartsAddingUpToTheRoundedFullAmount() {
		// Full 100.00 times 0.3333333 is 33.333330; rounding net and VAT alone would give 26.67
		// and 6.67, summing to 33.34, so the parts must follow the rounded full amount of 33.33.
		AmountWithVAT third = new AmountWithVAT(new BigDecimal("80.00"), new BigDecimal("20.00")).multiply(new BigDecimal("0.3333333"));

		AmountWithVAT rounded = third.setScale(2, RoundingMode.HALF_EVEN);

		assertEquals(new BigDecimal("33.33"), rounded.getFullAmount());
		assertEquals(rounded.getFullAmount(), rounded.getNetAmount().add(rounded.getVATAmount()));
	}
}
