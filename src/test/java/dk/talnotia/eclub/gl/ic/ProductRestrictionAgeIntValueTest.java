/*
 * Fixes the boundaries of ProductRestrictionAgeIntValue: LESSTHAN and MORETHAN are strict, a null
 * age or a null limit always passes, and a negative limit counts as not correctly configured while
 * NONE does.
 */
package dk.talnotia.eclub.gl.ic;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProductRestrictionAgeIntValueTest {

	@Test
	void lessThanExcludesTheLimitItself() {
		ProductRestrictionAgeIntValue under18 = new ProductRestrictionAgeIntValue(18, ProductRestrictionAgeType.LESSTHAN);
		assertTrue(under18.isValid(17));
		// 18 is not less than 18, so the limit itself fails.
		assertFalse(under18.isValid(18));
	}

	@Test
	void moreThanExcludesTheLimitItself() {
		ProductRestrictionAgeIntValue over65 = new ProductRestrictionAgeIntValue(65, ProductRestrictionAgeType.MORETHAN);
		assertTrue(over65.isValid(66));
		// 65 is not more than 65.
		assertFalse(over65.isValid(65));
	}

	@Test
	void anUnknownAgeOrAMissingLimitPasses() {
		assertTrue(new ProductRestrictionAgeIntValue(18, ProductRestrictionAgeType.LESSTHAN).isValid(null));
		// A null limit means no restriction, so any age passes.
		assertTrue(new ProductRestrictionAgeIntValue(null, ProductRestrictionAgeType.LESSTHAN).isValid(40));
	}

	@Test
	void aNegativeLimitIsNotCorrectlyConfigured() {
		assertFalse(new ProductRestrictionAgeIntValue(-1, ProductRestrictionAgeType.MORETHAN).isCorrectlyConfigured());
		assertTrue(ProductRestrictionAgeIntValue.NONE.isCorrectlyConfigured());
	}
}
