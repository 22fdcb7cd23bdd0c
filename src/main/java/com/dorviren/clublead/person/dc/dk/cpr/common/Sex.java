/*
 * Maps the one-letter CPR codes to the application's PersonSex and back. Both lookups return null
 * when no constant fits.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

import dk.talnotia.eclub.util.PersonSex;

/**
 * A person's sex as written in CPR records: 'M' (mand) or 'K' (kvinde).
 */
public enum Sex {
	MALE('M', PersonSex.MALE),
	FEMALE('K', PersonSex.FEMALE);

	private final char id;
	private final PersonSex personSex;

	Sex(final char id, final PersonSex personSex) {
		this.id = id;
		this.personSex = personSex;
	}

	public char getId() {
		return id;
	}

	/**
	 * @return the sex with the code, or null for any other code (such as a blank)
	 */
	public static Sex getById(final char id) {
		for (Sex sex : values()) {
			// The input is upper-cased first, so 'm' and 'k' also match. A blank or any other
			// character falls through to null.
			if (sex.id == Character.toUpperCase(id)) {
				return sex;
			}
		}
		return null;
	}

	/**
	 * @return the CPR sex of a person's sex, or null for companies and unknown sex
	 */
	public static Sex getByPersonSex(final PersonSex personSex) {
		for (Sex sex : values()) {
			// Compared by identity, as for enums. A null argument or a value not used by either
			// constant returns null.
			if (sex.personSex == personSex) {
				return sex;
			}
		}
		return null;
	}
}
