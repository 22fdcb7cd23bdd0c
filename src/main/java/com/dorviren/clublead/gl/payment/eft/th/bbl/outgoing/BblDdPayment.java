package com.dorviren.clublead.gl.payment.eft.th.bbl.outgoing;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Scanner;

/**
 * Payment record, type 002. The order and number of fields are the file layout, so every add and
 * addEmpty call counts as a position.
 */
class BblDdPayment extends BblDdRecord {

	private static final String RECORD_TYPE = "002";

	BblDdPayment(final int sequenceNumber, final String companyId, final String productCode,
			final String memberAccountNumber, final SimpleDate processingDate, final BigDecimal amount,
			final String memberAccountName, final String reference) throws IllegalFormatException {

		super(RECORD_TYPE);
		// Must fit 6 characters. It is the handler's running counter, starting at 1.
		add(sequenceNumber, 6);
		add(companyId, 20);
		add(productCode, 5);
		add(memberAccountNumber, 25);
		add(processingDate.getLocalDate().format(DATE_FORMATTER), 8);
		addEmpty(); // Reserved
		add("N", 1); // Amount type
		// Written in hundredths. For example, 1234.50 becomes 123450, and the same value is
		// repeated below.
		add(amount, 16);
		add("THB", 3);
		addEmpty(); // Transaction type
		add("Y", 1); // Real Time Direct Debit
		add("04", 2); // Priority Code
		addEmpty(); // Payment pattern
		addEmpty(); // Portfolio code
		addEmpty(); // Product code
		add("COM", 3); // Return media code
		add(amount, 16);
		add("002", 3); // Return media type
		// The first three digits of the account, prefixed with 0. For example, 1234567890 gives
		// 0123. A null account, or one shorter than three characters, throws before this field is
		// written.
		add(String.format("0%s", memberAccountNumber.substring(0, 3)), 4); // Return media number

		// For example, company C1 and account 123 give C1_123_01. The combined value must fit in
		// 30 characters.
		add(String.format("%s_%s_01", companyId, memberAccountNumber), 30);
		add(checkNameCharacters(memberAccountName), 100);
		addEmpty(); // Beneficiary bank code
		addEmpty(); // Beneficiary branch code
		addEmpty(); // Applicant bank code
		addEmpty(); // Applicant branch code
		addEmpty(); // Latest return date
		addEmpty(); // Expire date
		addEmpty(); // Payment type
		addEmpty(); // Amount ID number
		add(reference, 18);

	} // constructor

	/**
	 * The regex is a negated class, so findInLine returns the first run of characters that are not
	 * allowed. Letters outside A-Z are rejected. A null name throws from the Scanner constructor.
	 * The name is returned untrimmed, and add trims it.
	 */
	private String checkNameCharacters(final String name) throws IllegalFormatException {

		final String allowedCharRegex = "[^A-Za-z0-9`$()_\\-+=\\\\:;/.,\\s]+";
		final Scanner scanner = new Scanner(name);

		final String validationResult = scanner.findInLine(allowedCharRegex);

		if (validationResult != null) {
			throw new IllegalFormatException(String.format("Invalid character in name: '%s'", validationResult));
		}

		return name;
	}

}
