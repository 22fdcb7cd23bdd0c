package dk.talnotia.eclub.localization;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.LineFormatBankValidationDocumentParser;

/**
 * The bank account rules of Australia.
 */
public final class AU {

	private AU() {
	}

	/**
	 * Australian accounts: holder, BSB (6 digits) and account number (5 to 9 digits).
	 */
	public static class AUBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			return CountryBankAccounts.nationalConfiguration("\\d{6}", "BBBBBB", "\\d{5,9}", "NNNNNNNNN");
		}
	}

	/**
	 * Reads a BSB file (lines beginning with the BSB number "ddd-ddd").
	 */
	public static class AUBankValidationDocumentParser extends LineFormatBankValidationDocumentParser {

		public AUBankValidationDocumentParser() {
			super(Pattern.compile("\\s*\"?\\d{3}-?\\d{3}\"?\\s*[,;].*"), StandardCharsets.ISO_8859_1, "a BSB file (lines beginning with the BSB number \"ddd-ddd\")");
		}
	}
}
