/*
 * Maps each PayEx country code to its currency and supplies the country list used by
 * PayExConfiguration.
 */
package dk.talnotia.eclub.gl.payment.creditcard.payex;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.ArrayList;
import java.util.Collection;

public enum PayExCountry {
	DK("DKK"), SE("SEK"), NO("NOK"), FI("EUR"), DE("EUR");

	private final String currency;

	private PayExCountry(String currency) {
		this.currency = currency;
	}

	public String getCurrency() {
		return currency;
	}

	public static String[] getSupportedCountryCodes() {
		Collection<String> codes = new ArrayList<>();
		for (PayExCountry payexCountry : values()) {
			codes.add(payexCountry.name());
		}

		return codes.toArray(new String[0]);
	}

	/**
	 * Looks up the center's country and resolves it by enum name, so the country id must exactly
	 * match a constant; otherwise valueOf throws IllegalArgumentException.
	 */
	public static String getCurrencyByCenterKey(int centerKey) {
		CountryInfo countryInfo = ScopeProvider.getGlobal()
				.getCenter(centerKey).getCountryInfo();
		PayExCountry country = valueOf(countryInfo.getId());
		return country.getCurrency();
	}
}
