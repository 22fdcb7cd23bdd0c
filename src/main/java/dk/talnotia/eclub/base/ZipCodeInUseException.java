/*
 * Client exception raised with the country id, zip code and city of a zip code that is still in
 * use.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class ZipCodeInUseException extends ClientException {

	private final String countryId;
	private final String zipCode;
	private final String city;

	public ZipCodeInUseException(final String countryId, final String zipCode, final String city) {
		this.countryId = countryId;
		this.zipCode = zipCode;
		this.city = city;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getCity() {
		return city;
	}

	/**
	 * Gives the message arguments in the order country id, zip code, city. Any localized message
	 * that indexes these arguments depends on this order.
	 */
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		return new Object[] {countryId, zipCode, city};
	}

}
