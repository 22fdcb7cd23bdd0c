/*
 * Checks that an InvoicePrintZippedOutFile that is started and then ended with no document written
 * in between refuses to finish, raising IllegalFormatException from endFile.
 */
package dk.talnotia.eclub.gl.payment.invoice;

import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import org.junit.jupiter.api.Test;

class InvoicePrintZippedOutFileTest {

	@Test
	void fileWithoutAnyDocumentIsAFormatError() throws Exception {
		InvoicePrintZippedOutFile file = new InvoicePrintZippedOutFile(null, 1);
		file.startFile(null);

		assertThrows(IllegalFormatException.class, () -> file.endFile(null));
	}
}
