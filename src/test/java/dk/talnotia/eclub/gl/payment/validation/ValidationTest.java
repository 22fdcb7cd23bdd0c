/*
 * Exercises Validation's error levels. A WARNING-level failure leaves isValid() true but fails
 * isValid at WARNING. ERROR-level failures make the whole Validation invalid, and toSimpleString
 * lists each one as "field: message" joined by "; ".
 */
package dk.talnotia.eclub.gl.payment.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidationTest {

	@Test
	void warningsKeepItValidButNotWarningFree() {
		Validation validation = new Validation();
		validation.validateNotNull(Validation.ErrorLevel.WARNING, "SSN", null);

		assertTrue(validation.isValid());
		assertFalse(validation.isValid(Validation.ErrorLevel.WARNING));
	}

	@Test
	void errorsMakeItInvalidAndAreListedOnOneLine() {
		Validation validation = new Validation();
		validation.validateStringNotBlank(Validation.ErrorLevel.ERROR, "Data supplier", " ");
		validation.validateStringLength(Validation.ErrorLevel.ERROR, "Center Name", "A", 2, 70);
		// validateBlank passes for null, so it adds no third entry to the string below.
		validation.validateBlank(Validation.ErrorLevel.ERROR, "MIDDLE_NAME", null);

		assertFalse(validation.isValid());
		assertEquals("Data supplier: is missing; Center Name: must have from 2 to 70 characters", validation.toSimpleString());
	}
}
