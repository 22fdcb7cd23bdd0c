package dk.talnotia.eclub.localization.bank;

import java.util.List;

import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Makes the bank account rules of a country from its stored file of bank data (see
 * {@link BankValidationDocumentParser}, which checks and stores the file).
 */
public interface ValidationRulesParser {

	/**
	 * @param document the stored file
	 * @return the rules the file gives
	 */
	List<BankAccountRule> parse(MIMEDocument document);
}
