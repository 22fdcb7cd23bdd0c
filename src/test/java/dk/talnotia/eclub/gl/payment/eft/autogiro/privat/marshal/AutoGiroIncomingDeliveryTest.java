/*
 * Builds AutoGiro incoming files as text and checks that the delivery parser reads them. A payment
 * specification must give layout D with header fields, and its totals record must match the
 * payments. An agreement notice must give layout E with a TC73 record. The tests also cover input
 * that arrives in short reads, and reject a file that ends before its totals record. Payment
 * records are made by the outgoing TC82 writer, so parser and writer are tested against each
 * other.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroIncomingDelivery;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroSection;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC73;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC82;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class AutoGiroIncomingDeliveryTest {

	/**
	 * Right-pads to 80 characters, the record length used in every file here. A longer string is
	 * returned unchanged.
	 */
	private static String pad(String s, char c) {
		StringBuilder b = new StringBuilder(s);
		while (b.length() < 80) {
			b.append(c);
		}
		return b.toString();
	}

	/**
	 * Writes one outgoing TC82 record with the given amount in öre and decodes it with the
	 * plugin's encoding, so it can be joined into a larger file string.
	 */
	private static String payment(long amountOre) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new TC82(new SimpleDate(2024, 3, 15), (byte) '0', null, "1234", amountOre, "9912346", "REF").writeRecord(bytes);
		return new String(bytes.toByteArray(), AutoGiroPlugin.ENCODING);
	}

	/** A layout D payment specification: opening record, the payments and the totals record. */
	private static byte[] paymentSpecification(int debitCountInTotals, String... payments) {
		// The opening record is padded to 80 and cut to 62 characters, then ends with an
		// 18-character tail. This puts "471117" and "0009912346" at the positions the parser reads
		// as customer number and bankgiro number.
		StringBuilder file = new StringBuilder(pad("0120240315AUTOGIRO9900", ' ').substring(0, 62) + "4711170009912346  \r\n");
		long sum = 0;
		for (String payment : payments) {
			file.append(payment).append("\r\n");
			// Characters 31 to 42 of a TC82 record hold the 12-digit amount. For payments of 12345
			// and 100 the sum is 12445.
			sum += Long.parseLong(payment.substring(31, 43));
		}
		// The totals record holds the date, 14 blanks, two zero-filled fields, the debit count in
		// 6 digits, four zeros and the debit sum in 12 digits, then is padded with '0' to 80. It
		// gets no trailing CR LF, so it is the last line.
		file.append(pad(String.format("09202403159900%14s%012d%06d%06d0000%012d", "", 0, 0, debitCountInTotals, sum), '0'));
		return file.toString().getBytes(AutoGiroPlugin.ENCODING);
	}

	@Test
	void paymentSpecificationIsCheckedAgainstItsTotals() throws Exception {
		// The debit count 2 matches the two payments given, so the parse must succeed.
		AutoGiroSection section = new AutoGiroIncomingDelivery(paymentSpecification(2, payment(12345), payment(100))).getSectionList().get(0);

		assertEquals('D', section.getLayout());
		assertEquals("471117", section.getCustomerNo());
		// The leading zeros of "0009912346" are stripped.
		assertEquals("9912346", section.getBankgiroNo());
		assertEquals(new SimpleDate(2024, 3, 15), section.getWriteDate());
		assertEquals(2, section.getTotalDebitCount());
		// 12345 + 100 = 12445 öre, which is read as 124.45.
		assertEquals(new BigDecimal("124.45"), section.getTotalDebitSum());

		// The totals record claims 3 debits when there are 2 payments, so the mismatch must be
		// rejected.
		assertThrows(IllegalFormatException.class, () -> new AutoGiroIncomingDelivery(paymentSpecification(3, payment(12345), payment(100))));
	}

	@Test
	void agreementNoticeIsReadInLayoutE() throws Exception {
		// Built by hand without CR LF between the records. Each record is simply padded to 80
		// characters and the records are joined.
		String file = pad("01202403159900" + "0009912346" + "AG-MEDAVI", ' ')
				+ pad("73" + "0009912346" + "0000000000001234" + "3300" + "000012345678" + "197001011234" + "     " + "05" + "32" + "20240315", ' ')
				+ pad("09202403159900" + "0000001", ' ');

		AutoGiroSection section = new AutoGiroIncomingDelivery(file.getBytes(AutoGiroPlugin.ENCODING)).getSectionList().get(0);

		assertEquals('E', section.getLayout());
		assertEquals("9912346", section.getBankgiroNo());
		// The TC73 field order is payer number, bank clearing number, account number, an unchecked
		// 12-digit field, 5 blanks, "05" and "32". The asserts show that "05" is read as the
		// information code, "32" as the comment code, and that leading zeros are stripped from the
		// numbers.
		TC73 notice = (TC73) section.getRecordListIterator().next();
		assertEquals("1234", notice.getPayerNo());
		assertEquals("3300", notice.getBankRegNo());
		assertEquals("12345678", notice.getBankAccountNo());
		assertEquals("32", notice.getCommentCode());
		assertEquals("05", notice.getInformationCode());
	}

	@Test
	void paymentSpecificationArrivingInShortReadsIsReadInFull() throws Exception {
		ByteArrayInputStream slowStream = new ByteArrayInputStream(paymentSpecification(2, payment(12345), payment(100))) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				// Each read returns at most 30 bytes, less than one 80-byte record, so the parser
				// has to keep reading until a record is complete.
				return super.read(b, off, Math.min(len, 30));
			}
		};

		AutoGiroSection section = new AutoGiroIncomingDelivery(slowStream).getSectionList().get(0);

		assertEquals(2, section.getTotalDebitCount());
		assertEquals(new BigDecimal("124.45"), section.getTotalDebitSum());
	}

	@Test
	void paymentSpecificationCutOffBeforeItsTotalsRecordIsRejected() throws Exception {
		String file = new String(paymentSpecification(2, payment(12345), payment(100)), AutoGiroPlugin.ENCODING);
		// Cutting at the last CR LF drops the whole totals record, which has no CR LF after it,
		// and leaves the payments intact.
		byte[] cutOff = file.substring(0, file.lastIndexOf("\r\n")).getBytes(AutoGiroPlugin.ENCODING);

		assertThrows(IllegalFormatException.class, () -> new AutoGiroIncomingDelivery(cutOff));
	}
}
