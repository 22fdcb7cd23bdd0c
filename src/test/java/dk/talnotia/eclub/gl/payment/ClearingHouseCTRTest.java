/*
 * Checks that a freshly built clearing house passes validation when called with false.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClearingHouseCTRTest {

	@Test
	void validateWithoutErrorsPasses() {
		assertTrue(new ClearingHouseCTR().validate(false));
	}
}
