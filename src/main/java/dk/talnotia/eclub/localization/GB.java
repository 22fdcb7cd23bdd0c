/*
 * Collects the United Kingdom's bank account parts: the configuration for sort code and account
 * number, a postcode pattern exception, a line check for uploaded sort code modulus tables, and
 * the parser that turns such a table into one SortCodeModulusRule. The line pattern in
 * GBBankValidationDocumentParser and the field positions read by GBValidationRulesParser describe
 * the same line layout, so they must change together.
 */
package dk.talnotia.eclub.localization;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.LineFormatBankValidationDocumentParser;
import dk.talnotia.eclub.localization.zip.InvalidZipCodeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import dk.talnotia.eclub.localization.bank.BankAccountRule;
import dk.talnotia.eclub.localization.bank.SortCodeModulusRule;
import dk.talnotia.eclub.localization.bank.ValidationRulesParser;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * The bank account rules of the United Kingdom.
 */
public final class GB {

	private GB() {
	}

	/**
	 * British accounts: holder, sort code (6 digits) and account number (8 digits).
	 */
	public static class GBBankAccountConfigurationFactory implements BankAccountConfigurationFactory {

		@Override
		public BankAccountConfiguration get() {
			// The sort code must be exactly 6 digits and the account number exactly 8, each paired
			// with a placeholder text.
			return CountryBankAccounts.nationalConfiguration("\\d{6}", "SSSSSS", "\\d{8}", "NNNNNNNN");
		}
	}

	/**
	 * A zip code that does not have the form of a postcode of the country (e.g. "SW1A 1AA").
	 */
	public static class GBInvalidZipCodePatternException extends InvalidZipCodeException {

		private static final long serialVersionUID = 1L;

		public GBInvalidZipCodePatternException() {
			super(null);
		}
	}

	/**
	 * Reads the sort code modulus weight table (lines "start end method 14 weights [exception]").
	 */
	public static class GBBankValidationDocumentParser extends LineFormatBankValidationDocumentParser {

		public GBBankValidationDocumentParser() {
			// Each line must hold two 6 digit sort codes, one of MOD10, MOD11 or DBLAL, exactly 14
			// whole-number weights that may be negative, and an optional final number. The text is
			// read as US-ASCII, and the last argument describes the expected layout.
			super(Pattern.compile("\\s*\\d{6}\\s+\\d{6}\\s+(MOD10|MOD11|DBLAL)(\\s+-?\\d+){14}(\\s+\\d+)?\\s*"), StandardCharsets.US_ASCII, "the sort code modulus weight table (lines \"start end method 14 weights [exception]\")");
		}
	}

	/**
	 * The modulus checks of a stored sort code modulus weight table, see {@link SortCodeModulusRule}.
	 */
	public static class GBValidationRulesParser implements ValidationRulesParser {

		@Override
		public List<BankAccountRule> parse(MIMEDocument document) {
			List<SortCodeModulusRule.Check> checks = new ArrayList<>();
			for (String line : document.getValueAsString().split("\\r?\\n")) {
				// Field positions: 0 and 1 hold the sort code range, 2 the method, 3 to 16 the
				// weights and 17 the optional exception number.
				String[] f = line.trim().split("\\s+");
				// Lines with fewer than 17 fields, such as blank lines, are skipped. A field that
				// is not a number throws NumberFormatException from parseInt.
				if (f.length < 17) {
					continue;
				}
				int[] weights = new int[14];
				for (int i = 0; i < 14; i++) {
					weights[i] = Integer.parseInt(f[3 + i]);
				}
				// Only the presence of an exception field is passed on, not its value, e.g. a line
				// of 18 fields gives true.
				checks.add(new SortCodeModulusRule.Check(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], weights,
						f.length > 17));
			}
			// All checks go into one rule, so the list always has exactly one element, even for an
			// empty table.
			return Collections.<BankAccountRule> singletonList(new SortCodeModulusRule(checks));
		}
	}
}
