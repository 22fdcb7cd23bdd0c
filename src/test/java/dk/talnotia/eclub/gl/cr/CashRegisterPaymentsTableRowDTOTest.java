/*
 * Tests how a payment row shows a card number: only the last four characters are kept, and a
 * payment without a card has no number.
 */
package dk.talnotia.eclub.gl.cr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class CashRegisterPaymentsTableRowDTOTest {

	@Test
	void onlyTheLastFourCharactersOfTheCardNumberAreShown() {
		// Sixteen characters in, so twelve asterisks cover everything but the last four.
		CashRegisterPaymentsTableRowDTO row = new CashRegisterPaymentsTableRowDTO(null, BigDecimal.TEN, null, null, null, "4111111111111111", "12/30");
		assertEquals("************1111", row.getMaskedCardNumber());
		assertFalse(row.isCardOnFile());
	}

	@Test
	void aPaymentWithoutCardHasNoCardNumber() {
		// A null card number stays null rather than becoming an empty mask.
		assertNull(new CashRegisterPaymentsTableRowDTO(null, BigDecimal.ONE, null, "cash", null, null, null).getMaskedCardNumber());
	}
}
