/*
 * Feeds BankgirotIncomingFileHandler a file of fixed 80-character records joined by CRLF: opening,
 * header, payee, a date record, two payments, a subtotal for the date group and a closing total.
 * Each payment becomes a PaymentMessageDO whose reference is split into agreement and payment
 * parts and whose date comes from the enclosing date record. A subtotal that disagrees with the
 * sum of its payments makes the whole file fail with IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.invoice.se;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class BankgirotIncomingFileHandlerTest {

	/** Pads a record to the fixed 80 characters. */
	private static String rec(String s) {
		return String.format("%-80s", s);
	}

	private static byte[] file(String... records) {
		StringBuilder b = new StringBuilder();
		for (String r : records) {
			b.append(rec(r)).append("\r\n");
		}
		// The bytes use InvoiceBankgirotPlugin.ENCODING, the same charset constant the plugin
		// declares.
		return b.toString().getBytes(InvoiceBankgirotPlugin.ENCODING);
	}

	private static final String OPEN = "00261214";
	private static final String HEAD = "10";
	private static final String PAYEE = "200051234567";
	private static final String DATE = "300051234567261213";
	// reference: 18-character agreement part (space padded) + 6-digit request part + check digit
	private static final String PAY_1 = "40" + String.format("%-18s", "AG1001") + "000042" + "7" + "0000000012550";
	private static final String PAY_2 = "40" + String.format("%-18s", "AG1002") + "000043" + "7" + "0000000001000";

	@Test
	void paymentsOfEachDateGroupBecomeConfirmations() throws Exception {
		// The subtotal repeats the payee and date fields, then a count of 2 and 13550 = 12550 +
		// 1000; the closing record also holds count 2 and 13550.
		byte[] bytes = file(OPEN, HEAD, PAYEE, DATE, PAY_1, PAY_2, "500051234567261213" + "0000002" + "000000000013550", "902612140000002000000000013550");

		ParsedIncomingFileDO parsed = new BankgirotIncomingFileHandler().handleIncomingFile(bytes);

		assertEquals(2, parsed.getTotalRecords());
		assertEquals(new BigDecimal("135.50"), parsed.getTotalAmount());
		assertEquals(2, parsed.getRecords().size());
		PaymentMessageDO first = (PaymentMessageDO) parsed.getRecords().get(0);
		assertEquals(new BigDecimal("125.50"), first.getAmount());
		// The agreement part comes back with its space padding trimmed, and the check digit 7
		// belongs to neither part.
		assertEquals("AG1001", first.getFullPaymentReference().getAgreementRef());
		assertEquals("000042", first.getFullPaymentReference().getPaymentRef());
		assertEquals("2026-12-13", first.getPaymentDate().toString());
	}

	@Test
	void subtotalThatDoesNotMatchItsPaymentsIsRejected() {
		// Only the subtotal amount differs (99999 against 13550) while the closing total still
		// matches, so the subtotal check alone rejects the file.
		byte[] bytes = file(OPEN, HEAD, PAYEE, DATE, PAY_1, PAY_2, "500051234567261213" + "0000002" + "000000000099999", "902612140000002000000000013550");

		assertThrows(IllegalFormatException.class, () -> new BankgirotIncomingFileHandler().handleIncomingFile(bytes));
	}
}
