package com.dorviren.clublead.person.dc;

/**
 * The data cleaning status of a person.
 */
public enum DCStatus {
	/**
	 * The constants have no explicit values, so ordinal() shifts if entries are reordered or
	 * inserted.
	 */
	NORMAL,
	NOT_FOUND,
	NEW_SSN,
	LEFT_COUNTRY,
	DEAD,
	MISSING,
	DELETED,
}
