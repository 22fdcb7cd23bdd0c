/*
 * Accepts any non-blank text as a national id and reports an empty format.
 */
package dk.talnotia.eclub.localization;

/**
 * The national id checker of countries without known rules: any text is taken.
 */
public class NationalIdCheckerDefault implements NationalIdChecker {

	@Override
	public NationalId parse(String text) throws InvalidNationalIdException {
		// Blank text is reported as an invalid id here instead of reaching the constructor's
		// IllegalArgumentException.
		if (text == null || text.trim().isEmpty()) {
			throw new InvalidNationalIdException("The national id is empty");
		}
		return new NationalId(text);
	}

	@Override
	public String getFormatSymbols() {
		return "";
	}
}
