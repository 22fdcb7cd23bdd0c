/*
 * Writes a client file holding one empty account section and parses the bytes back through the
 * generated document factory. It checks that the document is schema-valid and that the data
 * supplier, account id, source system and file reference are taken from the right inputs.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

import java.io.ByteArrayInputStream;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class DorvirenOutFileHandlerTest {

	@Test
	void writtenClientFileIsReadBackAndValidAgainstItsSchema() throws Exception {
		// The third argument, "SUPPLIER7", is the value expected as the data supplier in the
		// written file.
		ClearingHouseDO clearingHouse = new ClearingHouseDO(1, "Dorviren", "SUPPLIER7", null, null, null, 0);
		ClearingHouseAccountDO creditor = new ClearingHouseAccountDO(clearingHouse, null,
				new ClearingHouseCreditorFields(Collections.singletonMap(DorvirenFormatConfiguration.ACCOUNT_ID, "ACC00042")),
				"1", "Creditor", null);

		// The first argument becomes the file reference, so 42 is read back as "42".
		DorvirenOutFileHandler handler = new DorvirenOutFileHandler(42, false);
		// The calls follow the order the handler expects: start file, start account section, end
		// account section, end file.
		handler.startFile(clearingHouse);
		handler.startAccountSection(creditor);
		// An account section with no content still gives a document that passes validation.
		handler.endAccountSection(creditor);
		handler.endFile(clearingHouse);

		ClientDocument read = ClientDocument.Factory.parse(new ByteArrayInputStream(handler.getBytes()));
		assertTrue(read.validate());
		assertEquals("SUPPLIER7", read.getClient().getDataSupplier());
		assertEquals("ACC00042", read.getClient().getAccountId());
		// The source system is written as "DORVIREN". It is not taken from the clearing house name
		// "Dorviren" set above.
		assertEquals("DORVIREN", read.getClient().getSourceSystem());
		assertEquals("42", handler.getFileReference());
	}
}
