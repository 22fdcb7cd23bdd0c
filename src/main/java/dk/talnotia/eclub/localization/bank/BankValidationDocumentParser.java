package dk.talnotia.eclub.localization.bank;

import java.io.File;
import java.io.IOException;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Reads a country's file of bank data (uploaded to validate bank accounts) into the document that is stored.
 */
public interface BankValidationDocumentParser {

	/**
	 * @throws IOException when the file cannot be read or is not a file of the expected kind
	 */
	MIMEDocument parse(File file) throws IOException;
}
