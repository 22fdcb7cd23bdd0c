/*
 * Turns a list of BBAN groups into one compiled regular expression and tests BBAN strings against
 * the whole of it.
 */
package dk.talnotia.eclub.localization.bank;

import java.util.regex.Pattern;

/**
 * The structure of a country's BBAN (the national part of the IBAN after the country code and check digits).
 */
public class BBANFormat {

	private final Pattern pattern;

	public BBANFormat(BBANGroup... groups) {
		// Groups (NUMERIC, 4) and (NUMERIC, 10) give "[0-9]{4}[0-9]{10}"; with no groups the
		// pattern matches only the empty string.
		StringBuilder regex = new StringBuilder();
		for (BBANGroup group : groups) {
			regex.append(group.toRegex());
		}
		this.pattern = Pattern.compile(regex.toString());
	}

	public boolean matches(String bban) {
		return pattern.matcher(bban).matches();
	}
}
