/*
 * Two levels of address entry checking; isLenient is true only for LENIENT.
 */
package com.dorviren.person.postal;

/**
 * How strictly an address is entered: STRICT takes the areas from the postal code lookup and requires every
 * mandatory part; LENIENT takes free text in every part and accepts an incomplete address.
 */
public enum PostalStrictness {
	STRICT,
	LENIENT;

	public boolean isLenient() {
		return this == LENIENT;
	}
}
