/*
 * Chooses a social security number checker by country code and implements the Nordic rules. Every
 * checker takes one path: validate turns blank input into EMPTY, trims the rest and hands it to
 * the country's check, which returns a failure status or an ok result with a normalized SSN, birth
 * date and sex; parse throws for any status that is not ok.
 */
package dk.talnotia.eclub.localization;

import java.time.DateTimeException;
import java.time.LocalDate;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

/**
 * The social security number checkers of the countries. Denmark, Sweden, Norway and Finland have numbers that hold
 * the birth date and sex and carry check digits; other countries' numbers are taken as they are.
 */
public final class SSNCheckerFactory {

	private static final SSNCheckerFactory INSTANCE = new SSNCheckerFactory();

	private SSNCheckerFactory() {
	}

	public static SSNCheckerFactory getInstance() {
		return INSTANCE;
	}

	public SSNChecker getSSNChecker(String countryId) {
		// Codes are compared exactly, so "dk" or a null code falls through to the accept-anything
		// checker carrying that code.
		if ("DK".equals(countryId)) {
			return new DanishChecker();
		} else if ("SE".equals(countryId)) {
			return new SwedishChecker();
		} else if ("NO".equals(countryId)) {
			return new NorwegianChecker();
		} else if ("FI".equals(countryId)) {
			return new FinnishChecker();
		}
		return new AnyChecker(countryId);
	}

	/**
	 * Common reading: the number is checked by {@link #check(String)}, and parse fails where validate does.
	 */
	private abstract static class BaseChecker implements SSNChecker {

		private final String country;

		BaseChecker(String country) {
			this.country = country;
		}

		@Override
		public SSNValidationResult validate(String ssn) {
			// Blank input keeps its untrimmed text in the EMPTY result; all other input is trimmed
			// before check, so later results hold the trimmed text as the original.
			if (ssn == null || ssn.trim().isEmpty()) {
				return new SSNValidationResult(ssn, country, SSNValidationResult.Status.EMPTY, null);
			}
			return check(ssn.trim());
		}

		@Override
		public SSN parse(String ssn) throws InvalidSSNException {
			SSNValidationResult result = validate(ssn);
			// CHECKSUM_WARNING counts as ok, so parse still returns a number whose check digit
			// failed.
			if (!result.isOk()) {
				throw new InvalidSSNException(result);
			}
			return result.getParsedSsn();
		}

		abstract SSNValidationResult check(String ssn);

		SSNValidationResult fail(String ssn, SSNValidationResult.Status status) {
			return new SSNValidationResult(ssn, country, status, null);
		}

		SSNValidationResult ok(String ssn, String normalized, SimpleDate birthDate, PersonSex sex, boolean warning) {
			return new SSNValidationResult(ssn, country,
					warning ? SSNValidationResult.Status.CHECKSUM_WARNING : SSNValidationResult.Status.OK,
					new SSN(normalized, country, birthDate, sex));
		}

		static SimpleDate date(int year, int month, int day) {
			try {
				// LocalDate.of rejects impossible dates such as day 31 of month 2 or month 13, and
				// the null lets each check report INVALID_DATE.
				return new SimpleDate(LocalDate.of(year, month, day));
			} catch (DateTimeException e) {
				return null;
			}
		}

		static int num(String s, int from, int to) {
			return Integer.parseInt(s.substring(from, to));
		}

		static PersonSex sexOfDigit(char digit) {
			return (digit - '0') % 2 == 1 ? PersonSex.MALE : PersonSex.FEMALE;
		}
	}

	/**
	 * Danish CPR: DDMMYY-SSSS. The seventh digit and the year give the century; an odd last digit is a man. The
	 * modulus 11 check is no longer kept by all numbers, so a failed check is a warning.
	 */
	static final class DanishChecker extends BaseChecker {

		DanishChecker() {
			super("DK");
		}

		@Override
		SSNValidationResult check(String ssn) {
			String digits = ssn.replace("-", "");
			if (!digits.matches("\\d{10}")) {
				return fail(ssn, SSNValidationResult.Status.INVALID_FORMAT);
			}
			int yy = num(digits, 4, 6);
			int seventh = digits.charAt(6) - '0';
			int century;
			// The seventh digit sets the century: 0 to 3 always the 1900s; 4 or 9 the 2000s up to
			// YY 36, else the 1900s; 5 to 8 the 2000s up to YY 57, else the 1800s. So seventh 4
			// with YY 10 gives 2010, seventh 5 with YY 60 gives 1860.
			if (seventh <= 3) {
				century = 1900;
			} else if (seventh == 4 || seventh == 9) {
				century = yy <= 36 ? 2000 : 1900;
			} else {
				century = yy <= 57 ? 2000 : 1800;
			}
			SimpleDate birth = date(century + yy, num(digits, 2, 4), num(digits, 0, 2));
			if (birth == null) {
				return fail(ssn, SSNValidationResult.Status.INVALID_DATE);
			}
			// A weighted sum that is not a multiple of 11 only adds a warning: 0101901233 sums to
			// 83, remainder 6, so it reads as born 1990 with CHECKSUM_WARNING.
			int[] weights = { 4, 3, 2, 7, 6, 5, 4, 3, 2, 1 };
			int sum = 0;
			for (int i = 0; i < 10; i++) {
				sum += (digits.charAt(i) - '0') * weights[i];
			}
			return ok(ssn, digits.substring(0, 6) + "-" + digits.substring(6), birth, sexOfDigit(digits.charAt(9)),
					sum % 11 != 0);
		}

		@Override
		public String getFormatSymbols() {
			return "DDMMYY-XXXX";
		}
	}

	/**
	 * Swedish personnummer: (YY)YYMMDD-NNNC, '+' for a person of 100 years or more. C is a Luhn check digit; the
	 * ninth digit is odd for a man. A day plus 60 is a coordination number.
	 */
	static final class SwedishChecker extends BaseChecker {

		SwedishChecker() {
			super("SE");
		}

		@Override
		SSNValidationResult check(String ssn) {
			boolean plus = ssn.contains("+");
			String digits = ssn.replaceAll("[-+ ]", "");
			if (!digits.matches("\\d{10}|\\d{12}")) {
				return fail(ssn, SSNValidationResult.Status.INVALID_FORMAT);
			}
			int year;
			String ten;
			if (digits.length() == 12) {
				year = num(digits, 0, 4);
				ten = digits.substring(2);
			} else {
				ten = digits;
				int yy = num(digits, 0, 2);
				// Ten digits take the latest year with those last two digits not after today's
				// year in Stockholm, and '+' goes back one more century: in a current year of
				// 2030, YY 25 gives 2025 and YY 45 gives 1945, or 1845 with '+'.
				int thisYear = SimpleDate.getToday(java.util.TimeZone.getTimeZone("Europe/Stockholm")).getYear();
				year = (thisYear / 100) * 100 + yy;
				if (year > thisYear) {
					year -= 100;
				}
				if (plus) {
					year -= 100;
				}
			}
			int day = num(ten, 4, 6);
			// A day above 60 marks a coordination number, so day 78 is read as 18, while the
			// normalized number keeps 78.
			SimpleDate birth = date(year, num(ten, 2, 4), day > 60 ? day - 60 : day);
			if (birth == null) {
				return fail(ssn, SSNValidationResult.Status.INVALID_DATE);
			}
			int sum = 0;
			// Luhn check over the ten digits: even positions are doubled and results above 9
			// reduced by 9 (7 doubles to 14 and counts as 5); the sum must end in 0.
			for (int i = 0; i < 10; i++) {
				int d = (ten.charAt(i) - '0') * (i % 2 == 0 ? 2 : 1);
				sum += d > 9 ? d - 9 : d;
			}
			if (sum % 10 != 0) {
				return fail(ssn, SSNValidationResult.Status.INVALID_CHECKSUM);
			}
			// Normalized to a four-digit year, MMDD, a dash and the last four digits, so the ten-
			// and twelve-digit forms of one person compare equal.
			return ok(ssn, String.format("%04d", year) + ten.substring(2, 6) + "-" + ten.substring(6), birth,
					sexOfDigit(ten.charAt(8)), false);
		}

		@Override
		public String getFormatSymbols() {
			return "YYYYMMDD-XXXX";
		}
	}

	/**
	 * Norwegian fødselsnummer: DDMMYYIIICC. The individual number III gives the century; CC are two modulus 11
	 * check digits; the ninth digit is odd for a man. A day plus 40 is a D-number.
	 */
	static final class NorwegianChecker extends BaseChecker {

		NorwegianChecker() {
			super("NO");
		}

		@Override
		SSNValidationResult check(String ssn) {
			String digits = ssn.replaceAll("[- ]", "");
			if (!digits.matches("\\d{11}")) {
				return fail(ssn, SSNValidationResult.Status.INVALID_FORMAT);
			}
			int[] w1 = { 3, 7, 6, 1, 8, 9, 4, 5, 2 };
			int[] w2 = { 5, 4, 3, 2, 7, 6, 5, 4, 3, 2 };
			// Check digits are tested before the date, so a number wrong in both reports
			// INVALID_CHECKSUM.
			if (checkDigit(digits, w1) != digits.charAt(9) - '0' || checkDigit(digits, w2) != digits.charAt(10) - '0') {
				return fail(ssn, SSNValidationResult.Status.INVALID_CHECKSUM);
			}
			int yy = num(digits, 4, 6);
			int individual = num(digits, 6, 9);
			int year;
			// The individual number sets the century: up to 499 the 1900s; 500 to 749 with YY 54
			// or more the 1800s; 900 or more with YY 40 or more the 1900s; all else the 2000s. So
			// 950 with YY 45 gives 1945, with YY 10 gives 2010.
			if (individual <= 499) {
				year = 1900 + yy;
			} else if (individual <= 749 && yy >= 54) {
				year = 1800 + yy;
			} else if (individual >= 900 && yy >= 40) {
				year = 1900 + yy;
			} else {
				year = 2000 + yy;
			}
			int day = num(digits, 0, 2);
			// A day above 40 marks a D-number, so day 45 is read as 5, while the normalized digits
			// keep 45.
			SimpleDate birth = date(year, num(digits, 2, 4), day > 40 ? day - 40 : day);
			if (birth == null) {
				return fail(ssn, SSNValidationResult.Status.INVALID_DATE);
			}
			return ok(ssn, digits, birth, sexOfDigit(digits.charAt(8)), false);
		}

		private static int checkDigit(String digits, int[] weights) {
			int sum = 0;
			for (int i = 0; i < weights.length; i++) {
				sum += (digits.charAt(i) - '0') * weights[i];
			}
			// Eleven minus the remainder of the weighted sum of the leading digits, with 11 turned
			// into 0; a remainder of 1 gives 10, which no digit equals, so such numbers always
			// fail.
			int c = 11 - sum % 11;
			return c == 11 ? 0 : c;
		}

		@Override
		public String getFormatSymbols() {
			return "DDMMYYXXXXX";
		}
	}

	/**
	 * Finnish henkilötunnus: DDMMYYCZZZQ. C is the century sign ('+' 1800s, '-' and Y-U 1900s, A-F 2000s); ZZZ is
	 * odd for a man; Q is the check character of DDMMYYZZZ modulo 31.
	 */
	static final class FinnishChecker extends BaseChecker {

		private static final String CHECK_CHARACTERS = "0123456789ABCDEFHJKLMNPRSTUVWXY";

		FinnishChecker() {
			super("FI");
		}

		@Override
		SSNValidationResult check(String ssn) {
			String s = ssn.toUpperCase();
			if (!s.matches("\\d{6}[-+A-FU-Y]\\d{3}[0-9A-Y]")) {
				return fail(ssn, SSNValidationResult.Status.INVALID_FORMAT);
			}
			char sign = s.charAt(6);
			int century = sign == '+' ? 1800 : (sign >= 'A' && sign <= 'F') ? 2000 : 1900;
			SimpleDate birth = date(century + num(s, 4, 6), num(s, 2, 4), num(s, 0, 2));
			if (birth == null) {
				return fail(ssn, SSNValidationResult.Status.INVALID_DATE);
			}
			// Nine digits, DDMMYY then ZZZ with the century sign left out; the remainder modulo 31
			// indexes CHECK_CHARACTERS, so remainder 10 needs 'A', and format-allowed letters
			// missing from the table always fail.
			long value = Long.parseLong(s.substring(0, 6) + s.substring(7, 10));
			if (CHECK_CHARACTERS.charAt((int) (value % 31)) != s.charAt(10)) {
				return fail(ssn, SSNValidationResult.Status.INVALID_CHECKSUM);
			}
			return ok(ssn, s, birth, sexOfDigit(s.charAt(9)), false);
		}

		@Override
		public String getFormatSymbols() {
			return "DDMMYYCXXXX";
		}
	}

	/**
	 * Numbers of countries without known rules: any text is taken, and it tells nothing of its person.
	 */
	static final class AnyChecker extends BaseChecker {

		AnyChecker(String country) {
			super(country);
		}

		@Override
		SSNValidationResult check(String ssn) {
			// The trimmed text is both original and normalized number, with no date or sex.
			return ok(ssn, ssn, null, null, false);
		}

		@Override
		public String getFormatSymbols() {
			return "";
		}
	}
}
