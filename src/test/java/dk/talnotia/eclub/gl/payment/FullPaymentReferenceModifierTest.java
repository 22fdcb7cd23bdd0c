/*
 * Checks two FullPaymentReference modifiers, each of which returns a modified reference built from
 * the one it is given.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;

import org.junit.jupiter.api.Test;

class FullPaymentReferenceModifierTest {

	@Test
	void norTrimCutsAgreementReferenceAndKeepsInvoiceAndFullReference() {
		FullPaymentReference ref = new FullPaymentReference(" 12345678901234 ", Optional.of("CH-1"), "77", Optional.of("CH-P"), "text",
				"INV-9", Optional.of("FULL-1"));

		FullPaymentReference modified = new NorTrimFullPaymentReferenceModifier().modify(ref);

		// The input has fourteen digits and surrounding spaces. The expected value is trimmed,
		// keeps the first ten digits and turns the last four into zeros, so 12345678901234 becomes
		// 12345678900000.
		assertEquals("12345678900000", modified.getAgreementRef());
		// The payment reference and the clearing house payment reference are emptied, while the
		// remaining parts pass through unchanged.
		assertEquals("", modified.getPaymentRef());
		assertFalse(modified.getClearingHousePaymentRef().isPresent());
		assertEquals(Optional.of("CH-1"), modified.getClearingHouseAgreementRef());
		assertEquals("INV-9", modified.getInvoiceRef());
		assertEquals(Optional.of("FULL-1"), modified.getFullPaymentRequestRef());
	}

	@Test
	void suoraVeloitusPadsPaymentReferenceToThirteenCharacters() {
		FullPaymentReference modified = new SuoraVeloitusFullPaymentReferenceModifier()
				.modify(FullPaymentReference.fromAgreementAndPaymentRef("12345", "42"));

		// Agreement reference 12345 and payment reference 42 combine into thirteen characters:
		// 12345, then six zeros, then 42.
		assertEquals("1234500000042", modified.getAgreementRef());
	}
}
