/*
 * Lists the countries supported for Adyen and maps a center to its constant through the global
 * scope.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;

public enum AdyenCountry {
	DK;

	public static String[] getSupportedCountryCodes() {
		Collection<String> codes = new ArrayList<>();
		for (AdyenCountry country : values()) {
			codes.add(country.name());
		}

		return codes.toArray(new String[] {});
	}

	/**
	 * Throws IllegalArgumentException when the center's country id is not the name of a constant,
	 * which means any id other than DK.
	 */
	public static AdyenCountry getCountryByCenterKey(int centerKey) {
		final CountryInfo countryInfo = ScopeProvider.getGlobal().getCenter(centerKey).getCountryInfo();
		return AdyenCountry.valueOf(countryInfo.getId());
	}

}
