package dk.talnotia.eclub.localization;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;
import dk.talnotia.eclub.localization.bank.LineFormatBankValidationDocumentParser;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;

/**
 * The bank account rules of Canada.
 */
public final class CA {

	private CA() {
	}

	/**
	 * Canadian accounts: holder, institution number (3 digits), transit number (5 digits) and account number (7 to
	 * 12 digits).
	 */
	public static class CABankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			BankAccountConfiguration configuration = CountryBankAccounts.nationalConfiguration("\\d{3}", "III", "\\d{7,12}",
					"NNNNNNNNNNNN");
			configuration.addField(BankAccountFieldType.BRANCH_NUMBER);
			configuration.addRule(new BankAccountRequiredRule(BankAccountFieldType.BRANCH_NUMBER));
			configuration.addRule(new BankAccountPatternRule(BankAccountFieldType.BRANCH_NUMBER, "TTTTT", "\\d{5}"));
			return configuration;
		}
	}

	/**
	 * A zip code that does not have the form of a postcode of the country (e.g. "K1A 0B1").
	 */
	public static class CAInvalidZipCodePatternException extends InvalidZipCodeException {

		private static final long serialVersionUID = 1L;

		public CAInvalidZipCodePatternException() {
			super(null);
		}
	}

	/**
	 * Reads a file of financial institutions (lines holding a routing number "0iiittttt" or "ttttt-iii").
	 */
	public static class CABankValidationDocumentParser extends LineFormatBankValidationDocumentParser {

		public CABankValidationDocumentParser() {
			super(Pattern.compile(".*(\\b0\\d{8}\\b|\\b\\d{5}-\\d{3}\\b).*"), StandardCharsets.ISO_8859_1, "a file of financial institutions (lines holding a routing number \"0iiittttt\" or \"ttttt-iii\")");
		}
	}
}
