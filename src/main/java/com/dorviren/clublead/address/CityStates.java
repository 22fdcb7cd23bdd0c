/*
 * Static lookup of city-state countries by country id. It tells whether a country has its own city
 * and substitutes that city's name.
 */
package com.dorviren.clublead.address;

import java.util.HashMap;
import java.util.Map;

/**
 * Countries that are a single city: they have no city field, the city is the country's own.
 */
public final class CityStates {

	/**
	 * Keyed by two-letter country code. It is filled once in the static block and never changed
	 * afterwards.
	 */
	private static final Map<String, String> CITIES = new HashMap<>();

	static {
		CITIES.put("SG", "Singapore");
		CITIES.put("MC", "Monaco");
		CITIES.put("VA", "Vatican City");
		CITIES.put("HK", "Hong Kong");
		CITIES.put("MO", "Macau");
		CITIES.put("GI", "Gibraltar");
	}

	private CityStates() {
	}

	public static boolean includes(String countryId) {
		return CITIES.containsKey(countryId);
	}

	/**
	 * @return the city of a city-state country, else the given city name
	 */
	public static String getCityName(String countryId, String cityName) {
		String city = CITIES.get(countryId);
		// E.g. getCityName("MC", "Paris") gives "Monaco", while getCityName("DK", "Aarhus") gives
		// "Aarhus". A null country id also falls through to the given name.
		return city != null ? city : cityName;
	}
}
