/*
 * Hands out resident id checkers from one stateless shared instance: the United Arab Emirates gets
 * a checker that defers to EmiratesId, and every other country, null included, gets the
 * accept-anything default.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.CountryCode;

/**
 * The resident id checkers of the countries. The United Arab Emirates' Emirates ID numbers are checked; other
 * countries take any text.
 */
public final class ResidentIdCheckerFactory {

	private static final ResidentIdCheckerFactory INSTANCE = new ResidentIdCheckerFactory();

	private ResidentIdCheckerFactory() {
	}

	public static ResidentIdCheckerFactory get() {
		return INSTANCE;
	}

	public ResidentIdChecker getLocalizedChecker(CountryCode country) {
		if (country == CountryCode.UNITED_ARAB_EMIRATES) {
			// A fresh anonymous checker is built on every call; isValid sees the untrimmed text,
			// and the stored id is trimmed by the constructor.
			return new ResidentIdChecker() {
				@Override
				public ResidentId parse(String text) throws InvalidResidentIdException {
					if (!EmiratesId.isValid(text)) {
						throw new InvalidResidentIdException("Not an Emirates ID: " + text);
					}
					return new ResidentId(text);
				}

				@Override
				public String getFormatSymbols() {
					return EmiratesId.FORMAT;
				}
			};
		}
		return new ResidentIdCheckerDefault();
	}
}
