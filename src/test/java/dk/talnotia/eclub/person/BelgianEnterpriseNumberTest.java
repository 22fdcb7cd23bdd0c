package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The check PersonFacadeBean runs on the invoice enterprise number before storing its normalised form.
 */
class BelgianEnterpriseNumberTest {

	@Test
	void checksTheModulus97CheckDigits() {
		assertTrue(BelgianEnterpriseNumber.isValid("BE 0403.170.701"));
		assertFalse(BelgianEnterpriseNumber.isValid("0403.170.702"));
		assertFalse(BelgianEnterpriseNumber.isValid("12345"));
	}

	@Test
	void normalisesToTenDigits() {
		assertEquals("0403170701", BelgianEnterpriseNumber.normalise("BE0403.170.701"));
		assertEquals("0403170701", BelgianEnterpriseNumber.normalise("403 170 701"));
	}
}
