package dk.talnotia.eclub.util;

import java.util.Optional;

/**
 * A postal address: up to three address lines, zip code and its town, county, region, country and c/o name.
 */
public interface AddressRecord {

	String getAddress1();

	String getAddress2();

	String getAddress3();

	String getZip();

	/**
	 * @return the name of the town of the zip code
	 */
	String getZipName();

	String getCounty();

	Optional<String> getRegion();

	/**
	 * @return the id of the country, e.g. "DK"
	 */
	String getCountry();

	String getCoName();
}
