/*
 * Tests NewNumberVerifyListener. A second setBoundaries call with a range wholly above the first
 * maximum must replace both bounds. Under the German locale, where '.' groups thousands, a lone
 * '.' must not count as a valid number.
 */
package dk.talnotia.eclub.util.swt.widget;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.math.BigDecimal;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class NewNumberVerifyListenerTest {

	@Test
	void boundariesCanMoveAboveOldMaximum() {
		NewNumberVerifyListener listener = new NewNumberVerifyListener(Locale.GERMANY, 0, false);
		listener.setBoundaries(0, 10);
		// The new minimum of 20 lies above the old maximum of 10 and must still be accepted.
		listener.setBoundaries(20, 30);
		assertEquals(new BigDecimal(20), listener.getMinimum());
		assertEquals(new BigDecimal(30), listener.getMaximum());
	}

	@Test
	void loneGroupingSeparatorIsNotANumber() {
		NewNumberVerifyListener listener = new NewNumberVerifyListener(Locale.GERMANY, 2, true);
		assertFalse(listener.isValid("."));
	}
}
