/*
 * Widths in unscaled pixels for each postal field, with entries that override a field's width for
 * one country.
 */
package com.dorviren.client.person.postal.components;

import com.dorviren.person.postal.PostalField;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Arrays;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public enum PostalFieldComponentSizes
{
	CO_NAME(PostalField.CO_NAME, 250),
	STREET_NAME(PostalField.STREET_NAME, 250),
	STREET_NUMBER(PostalField.STREET_NUMBER, 50),
	ADDRESS_LINE_1(PostalField.ADDRESS_LINE_1, 300),
	ADDRESS_LINE_2(PostalField.ADDRESS_LINE_2, 300),
	ADDRESS_LINE_3(PostalField.ADDRESS_LINE_3, 300),
	PROVINCE(PostalField.PROVINCE, 60),
	CITY(PostalField.CITY, 150),
	POSTAL_CODE(PostalField.POSTAL_CODE, 60),
	/**
	 * Country override: in Spain the province is 150 wide instead of 60.
	 */
	PROVINCE_SPAIN(PostalField.PROVINCE, CountryCode.SPAIN, 150);

	private final PostalField postalField;
	private final @Nullable CountryCode overrideCountry;
	private final int width;

	private PostalFieldComponentSizes(final PostalField postalField, final int width)
	{
		this(postalField, null, width);
	}

	private PostalFieldComponentSizes(final PostalField postalField, @Nullable final CountryCode overrideCountry, final int width)
	{
		this.postalField = postalField;
		this.overrideCountry = overrideCountry;
		this.width = width;
	}

	/**
	 * Tries the entry for the given country, then the general entry with no country, then 150.
	 * Example: PROVINCE for Spain gives 150, for any other country 60.
	 */
	public static int getWidth(final PostalField postalField, final CountryCode country)
	{
		return findSize(postalField, country).orElse(findSize(postalField, null).orElse(150));
	}

	private static Optional<Integer> findSize(final PostalField postalField, @Nullable final CountryCode country)
	{
		// Matches field and country by identity; a null country selects only general entries.
		return Arrays.stream(PostalFieldComponentSizes.values())
			.filter(c -> c.postalField == postalField && c.overrideCountry == country)
			.findAny().map(c -> c.width);
	}
}
