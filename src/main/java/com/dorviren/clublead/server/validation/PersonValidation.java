/*
 * Adds person checks to the shared Validation problem collector. Each method records a
 * ValidationProblemDTO instead of throwing, so callers can run several checks and then read all
 * the problems together.
 */
package com.dorviren.clublead.server.validation;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.localization.InvalidSSNException;
import dk.talnotia.eclub.person.PersonIdentityUtil;
import dk.talnotia.eclub.util.PersonSex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonValidation extends Validation {

	private static final Logger rootLogger = LoggerFactory.getLogger("ROOT");

	public void validatePersonType(final String propertyName, final Integer personType) {
		if ( personType != null ) {
			try {
				// The returned type is discarded; the call only serves to trigger
				// IllegalArgumentException for an unknown code, while null codes are skipped
				// above.
				PersonType.get(personType);
			} catch (IllegalArgumentException e) {
				this.addProblem(
						propertyName,
						ValidationProblemDTO.Type.INVALID_ENUM_ORDINAL,
						"No such person type."
				);
			}
		}
	}

	public void validateSSN(final String propertyName, final String socialSecurityNumber, final int centerId) {
		try {
			PersonIdentityUtil.toSSN(socialSecurityNumber, centerId);
		} catch (InvalidSSNException e) {
			// The SSN failure is both logged on the ROOT logger with its stack trace and attached
			// to the recorded problem.
			rootLogger.error(e.toString(), e);
			this.addProblem(
					propertyName,
					ValidationProblemDTO.Type.MALFORMED_SSN,
					"Malformed SSN.",
					e
			);
		}
	}

	public void validateGenderDefined(final PersonSex sex) {
        if (PersonSex.isUndefined(sex)) {
            // The property name "Sex" is fixed here instead of being passed in like in the other
            // checks.
            this.addProblem("Sex", ValidationProblemDTO.Type.VALUE_REQUIRED, "Sex must not be undefined");
        }
    }
}
