package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.localization.SSNValidationResult;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * This class contains the client side operations to support SSN
 */
public final class SSNUtil {
	/**
	 * Holds static operations only.
	 */
	private SSNUtil() {
    }

	/**
	 * Gets a string defining the default format for SSN in the provided country
	 * If country is null it will return "Unknown"
	 */
    public static String getDefaultFormat(CountryInfo country) {
    	if (country == null) {
    		return ClientBundleHandleFactory.getGeneral().getText("_eClub_UNKNOWN");
    	}
    	// The format text comes from the country's own SSN checker.
    	return SSNCheckerFactory.getInstance().getSSNChecker(country.getId()).getFormatSymbols();
    }

    /**
     * Parses a ssn according to the format of the given country.
     * If the ssn is not matching the format, then an InvalidSSNException is thrown.
     * @param ssn The raw ssn as a string.
     * @param country The country used for checking. Giving null as input returns null
	 * @return Returns an object which contains the parsed ssn.
     */
    public static SSN parse(String ssn, CountryInfo country) throws InvalidSSNException {
    	if (country == null) {
    		return null;
    	}
		// The checker is consulted only when a country is given. Malformed input surfaces as
		// InvalidSSNException.
		return SSNCheckerFactory.getInstance().getSSNChecker(country.getId()).parse(ssn);
    }

    /**
     * Parses a ssn according to the format of the given country.
     * If the ssn cannot be parsed, then null is returned.
     * @param ssn The raw ssn as a string.
     * @param country The country used for checking. Giving null as input returns null
	 * @return Returns an object which contains the parsed ssn or null
     */
	public static SSN parseWithoutError(String ssn, CountryInfo country) {
		if (country == null) {
			return null;
		}

		// Goes through validate rather than parse, so bad input yields whatever parsed SSN the
		// result holds instead of an exception.
		SSNValidationResult validate = validate(ssn, country);
		if (validate == null) {
			return null;
		}
		return validate.getParsedSsn();
	}

	/**
	 * Validates a string according to the format and validation algorithm of
	 * the SSNCheckerFactory.
	 *
	 * @param ssn The raw ssn as a string.
	 * @param countryId The country id used for checking.
	 * @return Returns the validation result, or null if the country is unknown.
	 */
	public static SSNValidationResult validate(final String ssn, final String countryId) {
		// Resolves the id through the global scope, then follows the null-country rule of the
		// overload below.
		return validate(ssn, ScopeProvider.getGlobal().getCountry(countryId));
	}

    /**
     * Validates a string according to the format and validation algorithm of
     * the SSNCheckerFactory.
     *
     * @param ssn The raw ssn as a string.
     * @param country The country used for checking. Giving null as input returns null
	 * @return Returns the validation result.
     */
	public static SSNValidationResult validate(final String ssn, final CountryInfo country) {
    	if (country == null) {
    		return null;
    	}
		// Problems are reported through the returned result, which callers inspect with isOk or
		// isWarning.
		return SSNCheckerFactory.getInstance().getSSNChecker(country.getId()).validate(ssn);
    }
}
