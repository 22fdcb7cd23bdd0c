/*
 * Builds a 90-character end record (type 9, then three count and amount pairs) and checks that
 * getSumTotal adds the three amounts given in cents: 10000 + 2000 + 500 = 12500, which is 125.00.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class StatementEndRecordTest {

	@Test
	void sumTotalAddsNormalPaymentsCorrectionsAndFailedTransactions() throws Exception {
		// 3 normal payments of 100.00 in all, 1 correction of 20.00, 1 failed transaction of 5.00
		String line = String.format("%-90s", "9" + "000003" + "00000010000" + "000001" + "00000002000" + "000001" + "00000000500");

		StatementEndRecord record = new StatementEndRecord(line, 1);

		// compareTo ignores scale, so 125.00 matches whatever scale the record gives.
		assertEquals(0, new BigDecimal("125.00").compareTo(record.getSumTotal()), "sum total was " + record.getSumTotal());
	}
}
