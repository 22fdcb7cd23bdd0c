/*
 * Hands out national id checkers from one stateless shared instance: the United Arab Emirates gets
 * a checker that defers to EmiratesId, and every other country, null included, gets the
 * accept-anything default.
 */
package dk.talnotia.eclub.localization;

import dk.talnotia.eclub.util.CountryCode;

/**
 * The national id checkers of the countries. The United Arab Emirates' Emirates ID numbers are checked; other
 * countries take any text.
 */
public final class NationalIdCheckerFactory {

	private static final NationalIdCheckerFactory INSTANCE = new NationalIdCheckerFactory();

	private NationalIdCheckerFactory() {
	}

	public static NationalIdCheckerFactory get() {
		return INSTANCE;
	}

	public NationalIdChecker getLocalizedChecker(CountryCode country) {
		if (country == CountryCode.UNITED_ARAB_EMIRATES) {
			// A fresh anonymous checker is built on every call; isValid sees the untrimmed text,
			// and the stored id is trimmed by the constructor.
			return new NationalIdChecker() {
				@Override
				public NationalId parse(String text) throws InvalidNationalIdException {
					if (!EmiratesId.isValid(text)) {
						throw new InvalidNationalIdException("Not an Emirates ID: " + text);
					}
					return new NationalId(text);
				}

				@Override
				public String getFormatSymbols() {
					return EmiratesId.FORMAT;
				}
			};
		}
		return new NationalIdCheckerDefault();
	}
}
