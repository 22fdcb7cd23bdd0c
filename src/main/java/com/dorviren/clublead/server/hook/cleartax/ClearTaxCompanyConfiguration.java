/*
 * Immutable, serializable holder of the company identity and address strings used for ClearTax,
 * with a toString that prints every field.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.google.common.base.MoreObjects;

import java.io.Serializable;

public class ClearTaxCompanyConfiguration implements Serializable {
	private static final long serialVersionUID = 7562495973466846774L;

	private final String companyName;
	private final String companyCRN;
	private final String companyStreet;
	private final String companyBuilding;
	private final String companyCity;
	private final String companyCitySubdivision;
	private final String companyPostalZone;

	/**
	 * All seven parameters are Strings, so swapped arguments still compile; null values are stored
	 * without any check.
	 */
	public ClearTaxCompanyConfiguration(String companyName, String companyCRN, String companyStreet, String companyBuilding, String companyCity, String companyCitySubdivision,
			String companyPostalZone) {
		this.companyName = companyName;
		this.companyCRN = companyCRN;
		this.companyStreet = companyStreet;
		this.companyBuilding = companyBuilding;
		this.companyCity = companyCity;
		this.companyCitySubdivision = companyCitySubdivision;
		this.companyPostalZone = companyPostalZone;
	}

	public String getCompanyName() {
		return companyName;
	}

	public String getCompanyCRN() {
		return companyCRN;
	}

	public String getCompanyStreet() {
		return companyStreet;
	}

	public String getCompanyBuilding() {
		return companyBuilding;
	}

	public String getCompanyCity() {
		return companyCity;
	}

	public String getCompanyCitySubdivision() {
		return companyCitySubdivision;
	}

	public String getCompanyPostalZone() {
		return companyPostalZone;
	}

	/**
	 * Lists the fields by name in declaration order and prints null fields as null.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("companyName", companyName).add("companyCRN", companyCRN).add("companyStreet", companyStreet).add("companyBuilding", companyBuilding).add("companyCity", companyCity)
				.add("companyCitySubdivision", companyCitySubdivision).add("companyPostalZone", companyPostalZone).toString();
	}
}
