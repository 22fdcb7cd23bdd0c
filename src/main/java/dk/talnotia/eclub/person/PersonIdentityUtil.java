/*
 * Parses a person's identity number into a social security number, using the checker for the
 * country of the given center.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNCheckerFactory;

import org.apache.commons.lang.StringUtils;

/** Utility functions for person identity. */
public final class PersonIdentityUtil {

    /** Constructor */
    private PersonIdentityUtil() {
        // Intentionally left blank
    }

    /** Convert to a socialsecurity number. */
    public static SSN toSSN(String identityNumber, int centerId) throws InvalidSSNException {
        // Blank or null input gives null rather than an exception, so callers must handle a null
        // result.
        if (StringUtils.isBlank(identityNumber)) {
            return null;
        }
        // The center id is resolved through the global scope to find the country whose number
        // format applies.
        final CountryInfo centerCountry = ScopeProvider.getGlobal().getCenter(centerId).getCountryInfo();
        return SSNCheckerFactory.getInstance().getSSNChecker(centerCountry.getId()).parse(identityNumber);
    }

}
