/*
 * Entity-side view of a zip code record, with conversion to its transfer object.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;

public interface ZipCode {

	String getCountry();

	void setCounty(String county);

	void setProvince(Region region);

	String getZipCode();

	String getCity();

	ZipCodeDTO toDTO();
}
