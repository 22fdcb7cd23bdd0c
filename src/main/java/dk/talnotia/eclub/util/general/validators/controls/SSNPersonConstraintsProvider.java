package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

/**
 * Delegates responsibility for SSN Person Constraints to some other part of the system
 */
public interface SSNPersonConstraintsProvider {
	/**
	 * Either constraint may be null, and a null constraint skips that check.
	 */
	SimpleDate getBirthDateConstraint();
	PersonSex getSexConstraint();
}
