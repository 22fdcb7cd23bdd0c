/*
 * Every field of this immutable address is set once by the constructor. Equality and text come
 * from AddressRecordDTO's shared helpers, so it compares equal to a DTO with the same values.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import com.dorviren.clublead.address.Region;

/**
 * An address that does not change once made.
 */
public final class AddressRecordTO implements AddressRecord, Serializable {

	private static final long serialVersionUID = 1L;

	private final String address1;
	private final String address2;
	private final String address3;
	private final String zip;
	private final String zipName;
	private final String county;
	private final Region region;
	private final String country;
	private final String coName;

	public AddressRecordTO(String address1, String address2, String address3, String zip, String zipName,
			String county, Region region, String country, String coName) {
		this.address1 = address1;
		this.address2 = address2;
		this.address3 = address3;
		this.zip = zip;
		this.zipName = zipName;
		this.county = county;
		this.region = region;
		this.country = country;
		this.coName = coName;
	}

	@Override
	public String getAddress1() {
		return address1;
	}

	@Override
	public String getAddress2() {
		return address2;
	}

	@Override
	public String getAddress3() {
		return address3;
	}

	@Override
	public String getZip() {
		return zip;
	}

	@Override
	public String getZipName() {
		return zipName;
	}

	@Override
	public String getCounty() {
		return county;
	}

	@Override
	public Optional<Region> getRegion() {
		// The constructor may be given a null region; callers always get an Optional.
		return Optional.ofNullable(region);
	}

	@Override
	public String getCountry() {
		return country;
	}

	@Override
	public String getCoName() {
		return coName;
	}

	@Override
	public boolean equals(Object obj) {
		// Accepts any AddressRecord, not just another AddressRecordTO, so equality holds across
		// both implementations.
		return obj instanceof AddressRecord && AddressRecordDTO.sameAddress(this, (AddressRecord) obj);
	}

	@Override
	public int hashCode() {
		// Uses the same fields and order as AddressRecordDTO.hashCode, which keeps equal mixed
		// pairs at equal hash codes.
		return Objects.hash(address1, address2, address3, zip, zipName, county, region, country, coName);
	}

	@Override
	public String toString() {
		// Same one-line text as a DTO, e.g. "2100 Copenhagen, DK" for an address with only zip,
		// town and country.
		return AddressRecordDTO.format(this);
	}
}
