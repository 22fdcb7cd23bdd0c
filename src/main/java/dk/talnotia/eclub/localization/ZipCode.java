/*
 * A value object for a postal code within a country, with a town and a county that can be changed.
 * Two instances are equal when the code and the country match, whatever their town or county, and
 * toString gives only the code.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;
import java.util.Objects;

/**
 * A zip code of a country with its town and county.
 */
public class ZipCode implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The code and the country make up the identity; the town and county can change without
	 * affecting equals or hashCode.
	 */
	private final String zipCode;
	private String city;
	private String county;
	private final String countryId;

	public ZipCode(String zipCode, String city, String county, String countryId) {
		this.zipCode = zipCode;
		this.city = city;
		this.county = county;
		this.countryId = countryId;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getCountryId() {
		return countryId;
	}

	@Override
	public boolean equals(Object obj) {
		// Compares with Objects.equals, so two instances whose code or country is null are still
		// equal when the other part matches.
		return obj instanceof ZipCode && Objects.equals(zipCode, ((ZipCode) obj).zipCode)
				&& Objects.equals(countryId, ((ZipCode) obj).countryId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(zipCode, countryId);
	}

	@Override
	public String toString() {
		return zipCode;
	}
}
