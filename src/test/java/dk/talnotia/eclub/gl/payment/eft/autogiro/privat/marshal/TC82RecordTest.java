/*
 * Writes a payment record with the outgoing TC82 class and reads it back through the incoming
 * record factory. Layout D must accept the record and return the written values. Layout G must
 * refuse it. Both classes are named TC82, so each is written with its full package.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.AutoGiroBaseIncomingRecord;
import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.Layouts;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

class TC82RecordTest {

	private static byte[] paymentRecord() throws Exception {
		// The amount is in öre, and the bankgiro number is given with leading zeros so that their
		// removal on reading can be checked.
		dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC82 out =
				new dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out.TC82(
						new SimpleDate(2024, 3, 15), (byte) '0', null, "0000001234567890", 12345L, "0009912346", "REF-77");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		out.writeRecord(bytes);
		return bytes.toByteArray();
	}

	@Test
	void writtenPaymentRecordIsReadBackByTheDLayoutRecord() throws Exception {
		// create chooses the record class from the record bytes and the layout, so the cast below
		// also checks that the record was read as an incoming TC82.
		AutoGiroBaseIncomingRecord record = AutoGiroBaseIncomingRecord.create(paymentRecord(), Layouts.LAYOUT_D, 1);

		dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC82 in =
				(dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in.TC82) record;
		assertEquals(12345L, in.getAmount());
		// The written "0009912346" is read back without its leading zeros.
		assertEquals("9912346", in.getPayeeBankgiroNo());
		// The reference comes back padded to its field width, so it is trimmed before comparing.
		assertEquals("REF-77", in.getRef().trim());
		assertEquals((byte) '0', in.getPeriodCode());
		assertNull(in.getRemainingRepeatCount());
	}

	@Test
	void paymentRecordIsRefusedInTheCancellationLayout() throws Exception {
		// The same bytes must be refused with IllegalFormatException when read in layout G.
		assertThrows(IllegalFormatException.class, () -> AutoGiroBaseIncomingRecord.create(paymentRecord(), Layouts.LAYOUT_G, 1));
	}
}
