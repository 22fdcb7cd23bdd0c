/*
 * Maps between the sex codes of Inform files and the platform's PersonSex. getById reads a code,
 * getDefaultId gives the code to write, and getByPersonSex goes from PersonSex to this enum.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.PersonSex;

/**
 * A person's sex as written in Inform files: "M" (mann) or "K" (kvinne); "1" and "2" are read as
 * well.
 */
public enum Sex {
	MALE("M", "1", PersonSex.MALE),
	FEMALE("K", "2", PersonSex.FEMALE);

	private final String defaultId;
	private final String numericId;
	private final PersonSex personSex;

	Sex(final String defaultId, final String numericId, final PersonSex personSex) {
		this.defaultId = defaultId;
		this.numericId = numericId;
		this.personSex = personSex;
	}

	/**
	 * @return the code written for this sex
	 */
	public String getDefaultId() {
		return defaultId;
	}

	public PersonSex getPersonSex() {
		return personSex;
	}

	/**
	 * @return the sex with the code, or null for a blank code
	 * @throws PropertyParseException when the code is not a sex
	 */
	public static Sex getById(final String id) throws PropertyParseException {
		if (id == null || id.trim().isEmpty()) {
			return null;
		}
		// Trimmed and upper-cased, so " m " and "k" match too; case makes no difference to the
		// numeric codes.
		String code = id.trim().toUpperCase();
		for (Sex sex : values()) {
			if (sex.defaultId.equals(code) || sex.numericId.equals(code)) {
				return sex;
			}
		}
		// The exception text holds the code as given, before trimming.
		throw new PropertyParseException("Not a sex: '" + id + "'");
	}

	/**
	 * @return the Inform sex of a person's sex, or null for companies and unknown sex
	 */
	public static Sex getByPersonSex(final PersonSex personSex) {
		for (Sex sex : values()) {
			// Compared by reference, which is enough for enum constants; a null argument matches
			// nothing.
			if (sex.personSex == personSex) {
				return sex;
			}
		}
		return null;
	}
}
