/*
 * Declares one country's zip code behaviour: validation, town lookup, entry formatting and address
 * splitting. ZipCodePluginProvider loads one implementation per country by class name and falls
 * back to the default one. For countries listed as not validated, it wraps that implementation so
 * that only validate changes: it accepts every code, while all other methods keep the country's
 * behaviour.
 */
package dk.talnotia.eclub.localization.zip;

import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.localization.ZipCode;
import dk.talnotia.eclub.util.AddressRecordDTO;

/**
 * How a country writes and checks its zip codes.
 */
public interface ZipCodeConfiguration {

	/**
	 * @return the ids of the countries the configuration is for, null for the default configuration
	 */
	Collection<String> getCountries();

	/**
	 * @throws InvalidZipCodeException when the zip code is not valid for its country
	 */
	void validate(ZipCode zipCode) throws InvalidZipCodeException;

	/**
	 * @return the towns of the zip code
	 */
	List<String> getCities(ZipCode zipCode);

	boolean isUpperCase();

	int getMaxCharacters();

	/**
	 * @return the value as it is entered (e.g. upper-cased)
	 */
	String formatValue(String value);

	/**
	 * @return the value as it is shown when entered (e.g. with a space put in)
	 */
	String postFormatValue(String value);

	boolean isNumeric();

	/**
	 * @return whether one zip code may belong to several towns
	 */
	boolean isMultiCity();

	/**
	 * @return the parts of the address (house number, street, ...), null when the country's addresses are not split
	 */
	PersonalAddressDetails getDetails(AddressRecordDTO address) throws InvalidAddressFormatException;

	boolean hasCounty();
}
