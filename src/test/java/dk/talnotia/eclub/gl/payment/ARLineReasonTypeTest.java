/*
 * Fixes how ARLineReasonType is read back from text and which reasons are allowed on invoice and
 * credit-note lines.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ARLineReasonTypeTest {

	@Test
	void textFormStoredAsTransactionInfoReadsBack() {
		// get parses the toString form back to the same constant, so the stored text round-trips.
		assertSame(ARLineReasonType.TRANSFER, ARLineReasonType.get(ARLineReasonType.TRANSFER.toString()));
	}

	@Test
	void infoThatIsNoReasonIdIsRejected() {
		// Text that is not a number is not mapped to UNKNOWN; parsing it throws.
		assertThrows(NumberFormatException.class, () -> ARLineReasonType.get("Default"));
	}

	@Test
	void onlyReasonsThatUndoASaleAreLegalOnCreditNoteLines() {
		assertTrue(ARLineReasonType.PRODUCT_RETURNED.isLegalForCreditnoteLine());
		assertFalse(ARLineReasonType.SHOP_SALE.isLegalForCreditnoteLine());
		// UNKNOWN is allowed on neither credit-note nor invoice lines.
		assertFalse(ARLineReasonType.UNKNOWN.isLegalForCreditnoteLine());
	}

	@Test
	void reasonsThatOnlyUndoASaleAreNotLegalOnInvoiceLines() {
		assertTrue(ARLineReasonType.SHOP_SALE.isLegalForInvoiceLine());
		assertFalse(ARLineReasonType.PRODUCT_RETURNED.isLegalForInvoiceLine());
		assertFalse(ARLineReasonType.UNKNOWN.isLegalForInvoiceLine());
	}
}
