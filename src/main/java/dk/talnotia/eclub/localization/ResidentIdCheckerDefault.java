/*
 * Accepts any non-blank text as a resident id and reports an empty format.
 */
package dk.talnotia.eclub.localization;

/**
 * The resident id checker of countries without known rules: any text is taken.
 */
public class ResidentIdCheckerDefault implements ResidentIdChecker {

	@Override
	public ResidentId parse(String text) throws InvalidResidentIdException {
		// Blank text is reported as an invalid id here instead of reaching the constructor's
		// IllegalArgumentException.
		if (text == null || text.trim().isEmpty()) {
			throw new InvalidResidentIdException("The resident id is empty");
		}
		return new ResidentId(text);
	}

	@Override
	public String getFormatSymbols() {
		return "";
	}
}
