/*
 * Checks PackSize.isAllSizesBelow on parsed sizes: the unlimited marker is never all below a
 * limit, while a range or a list is below any limit above its largest size.
 */
package dk.talnotia.eclub.subscription;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** An unlimited pack size has a size for any need; listed sizes and ranges are below what exceeds them. */
class PackSizeTest {

	@Test
	void anUnlimitedPackSizeIsNeverAllBelow() {
		assertFalse(PackSize.parse(PackSize.RANGE_INFINITY).isAllSizesBelow(20));
		// For "3-5", the largest size 5 is below 6; for "2,4", the largest size 4 is below 5.
		assertTrue(PackSize.parse("3-5").isAllSizesBelow(6));
		assertTrue(PackSize.parse("2,4").isAllSizesBelow(5));
	}
}
