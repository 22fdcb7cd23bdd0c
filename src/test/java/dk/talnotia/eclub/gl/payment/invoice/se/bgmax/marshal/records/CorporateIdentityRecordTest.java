/*
 * Checks that a corporate identity record padded to 80 characters yields the payer number that
 * follows the leading two-digit transaction code 29.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.util.fields.Row;

import org.junit.jupiter.api.Test;

class CorporateIdentityRecordTest {

	@Test
	void payerCorporateNumberIsReadAfterTheTransactionCode() throws Exception {
		CorporateIdentityRecord record = (CorporateIdentityRecord) IncomingRecordFactory.getInstance()
				.createEntry(new Row(String.format("%-80s", "29556677889900"), null));
		assertEquals(556677889900L, record.getPayerCorporateNumber());
	}
}
