/*
 * Address in the form CAMI expects, mapped from an eClub AddressRecordDTO. Fields are fixed at
 * construction. validate lists the rules the fields must meet, and toMasked returns a new address
 * with every field masked, leaving this one unchanged.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.common.mask.Maskable;
import com.dorviren.clublead.server.validation.Validatable;
import com.dorviren.clublead.server.validation.Validation;
import com.google.gson.annotations.Expose;

import dk.talnotia.eclub.util.AddressRecordDTO;

import java.util.regex.Pattern;

import org.eclipse.jdt.annotation.Nullable;

/** Address representation suitable for CAMI */
public class CamiAddress implements Validatable, Maskable<CamiAddress> {
	private final String company;
	private final String address_1;
	private final String address_2;
	private final String zipCode;
	private final String city;
	private final String country;

	/**
	 * Company is the last parameter even though it is the first field, so argument order matters
	 * at call sites.
	 */
	public CamiAddress(String address1, String address2, String zipCode, String city, String country, String company) {
		address_1 = address1;
		address_2 = address2;
		this.zipCode = zipCode;
		this.country = country;
		this.city = city;
		this.company = company;
	}

	/**
	 * Helper method for conversion from AddressRecordDTO to CamiAddress
	 *
	 * @param address address record from eClub
	 * @return CamiAddress instance
	 */
	public static CamiAddress from(@Nullable AddressRecordDTO address) {
		// A null record maps to a null address rather than to an empty one.
		if (address == null)
			return null;
		// The zip name becomes the city and the c/o name becomes the company.
		return new CamiAddress(address.getAddress1(), address.getAddress2(), address.getZip(), address.getZipName(),
				address.getCountry(), address.getCoName());
	}

	/** Pattern for validating `country` founded in Cami DTOs */
	@Expose(serialize = false)
	private static final Pattern iso3166Pattern = Pattern.compile("^[A-Z]{3}$");

	/**
	 * Only address1, zipCode and country are required; address2, city and company may be null.
	 */
	@Override
	public void validate(Validation validation) {
		validation.validateNotNullOrEmpty("address1", address_1);
		validation.validateNotNullOrEmpty("zipCode", zipCode);
		// Country must be exactly three capital letters: "DNK" passes, while "DK" or "dnk" fails.
		// A null country fails through the short-circuit, without an exception.
		validation.validateTrue("country", country != null && iso3166Pattern.matcher(country).matches());
	}

	/**
	 * @return mask copy of this CAMI address
	 */
	@Override
	public CamiAddress toMasked() {
		// Each field uses its own masking rule, for example the zip keeps its last letter visible
		// and the city its first.
		String maskedAddress1 = FieldMasker.maskAddress(address_1);
		String maskedAddress2 = FieldMasker.maskAddress(address_2);
		String maskedZipCode = FieldMasker.maskShowLastLetter(zipCode);
		String maskedCity = FieldMasker.maskShowFirstLetter(city);
		String maskedCountry = FieldMasker.maskShowLastLetter(country);
		String maskedCompany = FieldMasker.maskShowFirstLetter(company);

		// The arguments follow the constructor's order, with company last.
		return new CamiAddress(maskedAddress1, maskedAddress2, maskedZipCode, maskedCity, maskedCountry, maskedCompany);
	}

	//getters region
	public String getCompany() {
		return company;
	}

	public String getAddress_1() {
		return address_1;
	}

	public String getAddress_2() {
		return address_2;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}
}
