/*
 * Checks fixed column positions in a rendered transaction row.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

public class ZABankservStandardTransactionRecordTest {

	@Test
	public void rowCarriesUserCodeActionDateAndEntryClass() {
		String row = new ZABankservStandardTransactionRecord(true, "250655", "12345678901", "AB12", 7, "632005", "98765432109", 1,
				new BigDecimal(1250), "261217", EntryClass.SERVICE_CHARGE_VARIABLE_AMOUNTS, 0, "CLUB", "PA0000000000001000001", "J SMITH").toRowValue();

		// Characters 19 to 22 hold the user code passed to the constructor.
		assertEquals("AB12", row.substring(19, 23));
		// Characters 58 to 65 hold the action date 261217 followed by the two-digit entry class
		// code.
		assertEquals("26121736", row.substring(58, 66));
	}
}
