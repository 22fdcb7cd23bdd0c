/*
 * Wraps the country code of a passport country. Equality and hashing use only the code, while
 * sorting uses the translated country name.
 */
package com.dorviren.clublead.server.person;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class PassportCountryDTO implements Serializable, Comparable<PassportCountryDTO> {
	private final @NonNull CountryCode countryCode;
	
	public PassportCountryDTO(@NonNull CountryCode countryCode) {
		this.countryCode = countryCode;
	}

	public @NonNull CountryCode getCountryCode() {
		return countryCode;
	}
	
	public String getNameTranslated() {
		return getNameTranslated(countryCode);
	}
	
	/**
	 * Sorts by translated name, ignoring case, so "denmark" and "Denmark" compare equal, while
	 * equals looks only at the code.
	 */
	@Override
	public int compareTo(@NonNull PassportCountryDTO o) {
		return getNameTranslated().compareToIgnoreCase(o.getNameTranslated());
	}
	
	@Override
	public int hashCode() {
		// Hashes only the code, which matches equals.
		return Objects.hash(countryCode);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof PassportCountryDTO) {
			final PassportCountryDTO other = (PassportCountryDTO)obj;
			return Objects.equals(countryCode, other.countryCode);
		}
		
		return false;
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("countryCode", countryCode)
				.toString();
	}
	
	public static String getNameTranslated(@NonNull CountryCode countryCode) {
		// The general client bundle is read under the code's external name followed by
		// "PassportCountry".
		return ClientBundleHandleFactory.getGeneral().getText(countryCode.getExternalName() + "PassportCountry");
	}
}
