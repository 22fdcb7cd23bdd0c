/*
 * Read-only view of a postal address, shared by a mutable and an immutable implementation, with a
 * default that joins the address lines.
 */
package dk.talnotia.eclub.util;

import java.util.Optional;

import com.dorviren.clublead.address.Region;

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

	Optional<Region> getRegion();

	/**
	 * @return the id of the country, e.g. "DK"
	 */
	String getCountry();

	String getCoName();

	/**
	 * @return the address lines that are filled in, joined by spaces
	 */
	default String getAddress() {
		StringBuilder sb = new StringBuilder();
		for (String line : new String[] { getAddress1(), getAddress2(), getAddress3() }) {
			// Null and blank lines are skipped and each line is trimmed, e.g. " A 1 ", null and
			// "B" give "A 1 B".
			if (line != null && !line.trim().isEmpty()) {
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(line.trim());
			}
		}
		return sb.toString();
	}
}
