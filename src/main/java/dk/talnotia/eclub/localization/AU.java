/*
 * Gives Australia's bank account rules: a factory for the national BSB and account number form, a
 * parser that accepts uploaded BSB files by their line format, and a rules parser that turns a
 * stored file into the set of known BSB codes that an account's registration number must match.
 */
package dk.talnotia.eclub.localization;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.LineFormatBankValidationDocumentParser;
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
			// The BSB must be six digits and the account number five to nine; BBBBBB and NNNNNNNNN
			// are the names the pattern rules are given.
			return CountryBankAccounts.nationalConfiguration("\\d{6}", "BBBBBB", "\\d{5,9}", "NNNNNNNNN");
		}
	}

	/**
	 * Reads a BSB file (lines beginning with the BSB number "ddd-ddd").
	 */
	public static class AUBankValidationDocumentParser extends LineFormatBankValidationDocumentParser {

		public AUBankValidationDocumentParser() {
			// A line qualifies when, after optional spaces and an optional quote, it starts with
			// three digits, an optional dash, three more digits and then a comma or semicolon; the
			// file is read as ISO-8859-1.
			super(Pattern.compile("\\s*\"?\\d{3}-?\\d{3}\"?\\s*[,;].*"), StandardCharsets.ISO_8859_1, "a BSB file (lines beginning with the BSB number \"ddd-ddd\")");
		}
	}

	/**
	 * The BSB numbers of a stored BSB file: an account's BSB must be one of them.
	 */
	public static class AUValidationRulesParser implements ValidationRulesParser {

		private static final Pattern BSB = Pattern.compile("\\s*\"?(\\d{3})-?(\\d{3})\"?\\s*[,;].*");

		@Override
		public List<BankAccountRule> parse(MIMEDocument document) {
			Set<String> codes = new HashSet<>();
			for (String line : document.getValueAsString().split("\\r?\\n")) {
				Matcher matcher = BSB.matcher(line);
				if (matcher.matches()) {
					// The two halves are joined, so "123-456" and "123456" both give "123456", the
					// six-digit form the registration pattern asks for; lines that do not match,
					// such as headers, are skipped.
					codes.add(matcher.group(1) + matcher.group(2));
				}
			}
			return Collections.<BankAccountRule> singletonList(new ListedCodeRule(codes, BankAccountFieldType.REGISTRATION_NUMBER));
		}
	}
}
