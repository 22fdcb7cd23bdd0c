/*
 * Normalises phone numbers typed by customers into a PhoneNumber of country, calling code and
 * national digits. parse cleans the text and then either matches an international prefix against
 * the calling-code table, honouring the caller's country list for the shared +1 code, or reads the
 * text as a national number of the first given country. build then drops a trunk zero and checks
 * the length and, for North America, the area code unless the configuration turns that check off.
 */
package dk.talnotia.eclub.localization;

import java.util.LinkedHashMap;
import java.util.Map;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

/**
 * Reads phone numbers as customers write them: in international form ("+45 33 33 33 33", "0045...") or in the
 * national form of one of the given countries (a trunk prefix "0" dropped, for North America a leading "1").
 */
public final class CustomerPhoneNumberChecker {

	/** Country calling codes by ISO 3166-1 alpha-2 code. */
	private static final Map<String, String> CALLING_CODES = new LinkedHashMap<>();

	static {
		// The pairs are kept in a LinkedHashMap, so lookups walk them in this order; US comes
		// before CA, so "+1" reads as US unless the caller's countries say otherwise.
		String[] codes = { "US", "1", "CA", "1", "DK", "45", "SE", "46", "NO", "47", "FI", "358", "IS", "354", "DE", "49",
				"AT", "43", "CH", "41", "LI", "423", "GB", "44", "IE", "353", "NL", "31", "BE", "32", "LU", "352", "FR", "33",
				"ES", "34", "PT", "351", "IT", "39", "PL", "48", "CZ", "420", "SK", "421", "HU", "36", "EE", "372", "LV",
				"371", "LT", "370", "GR", "30", "ZA", "27", "AU", "61", "NZ", "64", "SG", "65", "MY", "60", "ID", "62", "PH",
				"63", "TH", "66", "QA", "974", "AE", "971", "SA", "966", "IN", "91", "HK", "852", "CN", "86", "JP", "81",
				"MX", "52", "BR", "55", "TR", "90", "IL", "972", "RO", "40", "BG", "359", "HR", "385", "SI", "386" };
		for (int i = 0; i < codes.length; i += 2) {
			CALLING_CODES.put(codes[i], codes[i + 1]);
		}
	}

	/**
	 * These length limits apply to numbers outside North America and count the national digits
	 * after a trunk zero is dropped.
	 */
	private static final int MIN_DIGITS = 4;
	private static final int MAX_DIGITS = 14;

	private final PhoneNumberCheckerConfiguration configuration;

	private CustomerPhoneNumberChecker(PhoneNumberCheckerConfiguration configuration) {
		this.configuration = configuration;
	}

	public static CustomerPhoneNumberChecker getInstance(PhoneNumberCheckerConfiguration configuration) {
		return new CustomerPhoneNumberChecker(configuration);
	}

	/**
	 * Reads a number written in international form, or in national form of the center's country.
	 */
	public PhoneNumber parse(String text, CenterKey centerKey) throws IllegalPhoneNumberFormatException {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey);
		// An unknown center gives no countries, so only numbers in international form can be read.
		return parse(text, center == null ? new String[0] : new String[] { center.getCountryInfo().getId() });
	}

	/**
	 * Reads a number written in international form, or in national form of the first of the countries.
	 *
	 * @return the number, null for an empty text
	 */
	public PhoneNumber parse(String text, String... countryIds) throws IllegalPhoneNumberFormatException {
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		String cleaned = text.trim().replaceAll("[\\s\\-().]", "");
		if (!cleaned.matches("\\+?\\d+")) {
			throw new IllegalPhoneNumberFormatException(text, IllegalPhoneNumberFormatType.INVALID_CHARACTERS);
		}
		// Either a plus or a leading "00" marks international form; the character check above
		// allows a plus only at the start.
		String international = cleaned.startsWith("+") ? cleaned.substring(1)
				: cleaned.startsWith("00") ? cleaned.substring(2) : null;
		if (international != null) {
			for (Map.Entry<String, String> e : CALLING_CODES.entrySet()) {
				// Example: "+45 33 33 33 33" becomes "4533333333", the DK entry is the first whose
				// code prefixes it, and build gets "33333333".
				if (international.startsWith(e.getValue()) && allowedCountry(e.getKey(), e.getValue(), countryIds)) {
					return build(text, e.getKey(), international.substring(e.getValue().length()));
				}
			}
			throw new IllegalPhoneNumberFormatException(text, IllegalPhoneNumberFormatType.UNKNOWN_COUNTRY_CODE);
		}
		// A national number needs a known first country; the other listed countries are not tried.
		if (countryIds == null || countryIds.length == 0 || !CALLING_CODES.containsKey(countryIds[0])) {
			throw new IllegalPhoneNumberFormatException(text, IllegalPhoneNumberFormatType.UNKNOWN_COUNTRY_CODE);
		}
		String country = countryIds[0];
		String national = cleaned;
		// An eleven-digit North American number with the country code 1 in front, such as
		// "12125550100", loses the 1, leaving the ten digits that build requires.
		if (isNorthAmerican(country) && national.length() == 11 && national.startsWith("1")) {
			national = national.substring(1);
		}
		return build(text, country, national);
	}

	/**
	 * A calling code shared by several countries (+1) is read as the first of those countries that the caller
	 * allows; any other code as its country.
	 */
	private static boolean allowedCountry(String country, String code, String[] countryIds) {
		if (countryIds != null) {
			for (String id : countryIds) {
				if (code.equals(CALLING_CODES.get(id))) {
					// The first listed country that uses this code decides: with the countries
					// {"CA"}, the US entry for code 1 is refused and the CA entry accepted; a code
					// that no listed country uses is always accepted.
					return id.equals(country);
				}
			}
		}
		return true;
	}

	/**
	 * Drops a trunk prefix "0" (Italy keeps it, it belongs to the number) and checks the length.
	 */
	private PhoneNumber build(String text, String country, String national) throws IllegalPhoneNumberFormatException {
		// Only one leading zero is dropped, so "+44 (0)20 1234 5678" arrives as "02012345678" and
		// becomes "2012345678".
		if (national.startsWith("0") && !"IT".equals(country)) {
			national = national.substring(1);
		}
		if (isNorthAmerican(country)) {
			if (national.length() != 10) {
				throw new IllegalPhoneNumberFormatException(text, IllegalPhoneNumberFormatType.INVALID_LENGTH);
			}
			if (!configuration.isAreaCodeCheckDisabled() && !validNorthAmericanAreaCode(national.substring(0, 3))) {
				throw new IllegalPhoneNumberFormatException(text, IllegalPhoneNumberFormatType.INVALID_AREA_CODE);
			}
		} else if (national.length() < MIN_DIGITS || national.length() > MAX_DIGITS) {
			throw new IllegalPhoneNumberFormatException(text, IllegalPhoneNumberFormatType.INVALID_LENGTH);
		}
		return new PhoneNumber(country, "+" + CALLING_CODES.get(country), national);
	}

	private static boolean isNorthAmerican(String country) {
		return "US".equals(country) || "CA".equals(country);
	}

	/**
	 * North American area codes start with 2 to 9, and "N11" codes are service codes.
	 */
	private static boolean validNorthAmericanAreaCode(String areaCode) {
		// Only the first digit and the N11 form are checked: "212" passes, while "111" and "911"
		// fail.
		return areaCode.charAt(0) >= '2' && !areaCode.substring(1).equals("11");
	}
}
