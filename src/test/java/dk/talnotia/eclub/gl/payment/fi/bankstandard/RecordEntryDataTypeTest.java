/*
 * Checks that a null date written into an eight-character field reads back as null.
 */
package dk.talnotia.eclub.gl.payment.fi.bankstandard;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class RecordEntryDataTypeTest {

	@Test
	void noDateWrittenAsEightDigitsIsReadBackAsNoDate() {
		RecordEntryDataType type = RecordEntryDataType.DATE_YYYYMMDD;
		assertNull(type.read(type.write(8, null)));
	}
}
