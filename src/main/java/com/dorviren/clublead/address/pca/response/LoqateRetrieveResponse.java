/*
 * Jackson binding of one Retrieve result item, using the JSON names given in the annotations and
 * ignoring all other fields. Nothing but deserialization sets these private fields, so any field
 * the answer omits stays null and the getters return null for it.
 */
package com.dorviren.clublead.address.pca.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One item of a Retrieve answer: the full address of a found id. Only the fields the plugin
 * reads are mapped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoqateRetrieveResponse {

	/**
	 * The three free-form address lines. Any of them is null when the answer leaves it out.
	 */
	@JsonProperty("Line1")
	private String line1;

	@JsonProperty("Line2")
	private String line2;

	@JsonProperty("Line3")
	private String line3;

	@JsonProperty("CountryName")
	private String countryName;

	@JsonProperty("PostalCode")
	private String postalCode;

	@JsonProperty("AdminAreaName")
	private String adminAreaName;

	@JsonProperty("City")
	private String city;

	@JsonProperty("ProvinceName")
	private String provinceName;

	public String getLine1() {
		return line1;
	}

	public String getLine2() {
		return line2;
	}

	public String getLine3() {
		return line3;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getAdminAreaName() {
		return adminAreaName;
	}

	public String getCity() {
		return city;
	}

	public String getProvinceName() {
		return provinceName;
	}
}
