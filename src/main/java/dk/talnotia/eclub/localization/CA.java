/*
 * Gives Canada's bank account rules: a factory for institution, transit and account numbers, a zip
 * code exception, a parser that accepts uploaded files of financial institutions, and a rules
 * parser that collects their routing numbers as the codes an account must match.
 */
package dk.talnotia.eclub.localization;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountPatternRule;
import dk.talnotia.eclub.localization.bank.BankAccountRequiredRule;
import dk.talnotia.eclub.localization.bank.LineFormatBankValidationDocumentParser;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import dk.talnotia.eclub.localization.bank.BankAccountRule;
import dk.talnotia.eclub.localization.bank.ListedCodeRule;
import dk.talnotia.eclub.localization.bank.ValidationRulesParser;
import dk.talnotia.eclub.util.MIMEDocument;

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
			// The institution number is stored as the registration number, and the account number
			// may have seven to twelve digits.
			BankAccountConfiguration configuration = CountryBankAccounts.nationalConfiguration("\\d{3}", "III", "\\d{7,12}",
					"NNNNNNNNNNNN");
			// The transit number goes in the branch number field, added after the shared national
			// fields and made required with exactly five digits.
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
			// Unlike the Australian line test, the routing number may stand anywhere in the line;
			// word boundaries keep longer runs of digits from counting.
			super(Pattern.compile(".*(\\b0\\d{8}\\b|\\b\\d{5}-\\d{3}\\b).*"), StandardCharsets.ISO_8859_1, "a file of financial institutions (lines holding a routing number \"0iiittttt\" or \"ttttt-iii\")");
		}
	}

	/**
	 * The routing numbers of a stored file of financial institutions: an account's institution and transit number
	 * must be one of them.
	 */
	public static class CAValidationRulesParser implements ValidationRulesParser {

		/**
		 * Covers two written forms of one routing number: "0iiittttt" captures institution and
		 * transit in groups 1 and 2, and "ttttt-iii" captures transit and institution in groups 3
		 * and 4.
		 */
		private static final Pattern ROUTING = Pattern.compile("\\b0(\\d{3})(\\d{5})\\b|\\b(\\d{5})-(\\d{3})\\b");

		@Override
		public List<BankAccountRule> parse(MIMEDocument document) {
			Set<String> codes = new HashSet<>();
			// The whole text is scanned with find, so several routing numbers on one line all
			// count.
			Matcher matcher = ROUTING.matcher(document.getValueAsString());
			while (matcher.find()) {
				// Both forms are turned into institution then transit, so "012345678" and
				// "45678-123" both give "12345678", the same order as the two fields given to the
				// rule.
				codes.add(matcher.group(1) != null ? matcher.group(1) + matcher.group(2) : matcher.group(4) + matcher.group(3));
			}
			return Collections.<BankAccountRule> singletonList(
					new ListedCodeRule(codes, BankAccountFieldType.REGISTRATION_NUMBER, BankAccountFieldType.BRANCH_NUMBER));
		}
	}
}
