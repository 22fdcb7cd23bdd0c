/*
 * Parses a semicolon-separated file with a header row. It checks that each row is booked to the
 * data supplier named in that row, even when two rows share an account id.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DorvirenInFileHandlerTest {

	@Test
	void rowsOfOneAccountIdAreBookedToTheirOwnDataSupplier() throws Exception {
		// Both rows have ACCOUNT_ID ACC1 but different DATA_SUPPLIER values. If suppliers were
		// looked up by account id alone, both rows would get the same one.
		String file = "DATA_SUPPLIER;ACCOUNT_ID;PERSON_ID;INVOICE_REF;SETTLED_AMOUNT;SETTLED_DATE;BANK_DATE;TRANS_TEXT;OPEN_AMOUNT;TOTAL_DEBT\r\n"
				+ "SUPPLIER1;ACC1;100p3;INV1;100;2024-03-15;2024-03-15;Paid;0;0\r\n"
				+ "SUPPLIER2;ACC1;100p4;INV2;50;2024-03-15;2024-03-15;Paid;0;0\r\n";

		ParsedIncomingFileDO parsed = new DorvirenInFileHandler().handleIncomingFile(file.getBytes(DorvirenFormatPlugin.ENCODING));

		// The expected list follows the order of the rows in the file.
		List<String> dataSuppliers = parsed.getRecords().stream()
				.map(r -> r.getClearingHouseAccount().getClearingHouseDO().getDataSupplierId()).collect(Collectors.toList());
		assertEquals(List.of("SUPPLIER1", "SUPPLIER2"), dataSuppliers);
	}
}
