/*
 * Lists the purposes an address can be entered for; the structure lookup takes one of them.
 */
package com.dorviren.person.postal;

import java.util.Arrays;
import java.util.List;

/**
 * The purpose (context) an address is entered for; it decides the address structure shown and stored.
 */
public enum PostalAddressFormat {
	/** Billing address of a card payment agreement. */
	ADYEN_BILLING;

	/**
	 * @return the formats that may be configured as lenient for a country
	 */
	public static List<PostalAddressFormat> getAvailableForLenient() {
		// Every constant is returned, in declaration order. Arrays.asList makes the list
		// fixed-size, so adding or removing throws.
		return Arrays.asList(values());
	}
}
