/*
 * Enum whose constant names double as country codes; getSupportedCountryCodes turns them into a
 * text array.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The countries whose centers may use PayWay. Constant names equal CountryInfo ids.
 */
public enum PayWayCountry {

	AU;

	/**
	 * Returns a new array on every call, in declaration order; with AU as the only constant it
	 * gives {"AU"}.
	 */
	public static String[] getSupportedCountryCodes() {
		final Collection<String> codes = new ArrayList<>();
		for (final PayWayCountry country : values()) {
			codes.add(country.name());
		}
		return codes.toArray(new String[0]);
	}
}
