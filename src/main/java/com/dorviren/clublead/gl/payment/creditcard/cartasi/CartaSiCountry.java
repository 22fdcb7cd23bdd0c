/*
 * Lists the countries CartaSi is set up for and the currency each uses, and provides both the
 * country codes as an array and a lookup of a center's currency through the global scope.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;

public enum CartaSiCountry {

	IT("EUR");

	private final String currency;

	CartaSiCountry(String currency) {
		this.currency = currency;
	}

	public String getCurrency() {
		return currency;
	}

	public static String[] getSupportedCountryCodes() {
		Collection<String> codes = new ArrayList<>();
		for (CartaSiCountry cartasiCountry : CartaSiCountry.values()) {
			codes.add(cartasiCountry.name());
		}
		return codes.toArray(new String[0]);
	}

	public static String getCurrencyByCenterKey(int centerKey) {
		CountryInfo countryInfo = ScopeProvider.getGlobal().getCenter(centerKey).getCountryInfo();
		// valueOf throws IllegalArgumentException when the center's country id matches no
		// constant, so a center in an unlisted country fails here instead of getting a currency.
		CartaSiCountry country = CartaSiCountry.valueOf(countryInfo.getId());
		String currency = country.getCurrency();
		return currency;
	}

}
