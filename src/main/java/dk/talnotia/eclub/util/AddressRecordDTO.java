/*
 * Mutable address with a setter per field, and home of the helpers both implementations use:
 * sameAddress for equality and format for the one-line text. Equality accepts any AddressRecord
 * with the same field values. A DTO and an AddressRecordTO of the same address are therefore
 * equal, and since both hash the same fields in the same order, they share a hash code.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import com.dorviren.clublead.address.Region;

/**
 * An address that a screen or a file reader fills in.
 */
public class AddressRecordDTO implements AddressRecord, Serializable {

	private static final long serialVersionUID = 1L;

	private String address1;
	private String address2;
	private String address3;
	private String zip;
	private String zipName;
	private String county;
	private Region region;
	private String country;
	private String coName;

	/**
	 * Leaves every field null for the setters to fill.
	 */
	public AddressRecordDTO() {
	}

	public AddressRecordDTO(String address1, String address2, String address3, String zip, String zipName,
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

	/**
	 * A copy of the address; an empty address for null.
	 */
	public AddressRecordDTO(AddressRecord address) {
		if (address != null) {
			this.address1 = address.getAddress1();
			this.address2 = address.getAddress2();
			this.address3 = address.getAddress3();
			this.zip = address.getZip();
			this.zipName = address.getZipName();
			this.county = address.getCounty();
			// An absent region is stored as null in the plain field. This needs getRegion to
			// return an Optional, not null.
			this.region = address.getRegion().orElse(null);
			this.country = address.getCountry();
			this.coName = address.getCoName();
		}
	}

	/**
	 * @return a filled in address for tests and samples
	 */
	public static AddressRecordDTO getTestInstance() {
		// Formats through toString as "Testvej 1, 2100 Copenhagen, DK".
		return new AddressRecordDTO("Testvej 1", null, null, "2100", "Copenhagen", null, null, "DK", null);
	}

	@Override
	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	@Override
	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	@Override
	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	@Override
	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	@Override
	public String getZipName() {
		return zipName;
	}

	public void setZipName(String zipName) {
		this.zipName = zipName;
	}

	@Override
	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	@Override
	public Optional<Region> getRegion() {
		// Wrapped on every call, so the field itself stays nullable.
		return Optional.ofNullable(region);
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	@Override
	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	@Override
	public String getCoName() {
		return coName;
	}

	public void setCoName(String coName) {
		this.coName = coName;
	}

	@Override
	public String getAddress() {
		// Joins the lines the same way as the interface default, but reads the fields directly
		// instead of calling the getters.
		StringBuilder sb = new StringBuilder();
		for (String line : new String[] { address1, address2, address3 }) {
			if (line != null && !line.trim().isEmpty()) {
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(line.trim());
			}
		}
		return sb.toString();
	}

	/**
	 * @return whether the address is fully entered: first line, zip code, town and country
	 */
	public boolean isValid() {
		// Blank means null or only whitespace. Address2, address3, county, region and c/o name may
		// all be missing.
		return notBlank(address1) && notBlank(zip) && notBlank(zipName) && notBlank(country);
	}

	/**
	 * @return the id of the country
	 */
	public String getExpandedCountry() {
		// Returns the stored id unchanged.
		return country;
	}

	/**
	 * @return a copy of the address (the region is shared; it is a constant)
	 */
	@Override
	public AddressRecordDTO clone() {
		// Builds a new instance through the all-fields constructor rather than through
		// Object.clone.
		return new AddressRecordDTO(address1, address2, address3, zip, zipName, county, region, country, coName);
	}

	private static boolean notBlank(String s) {
		return s != null && !s.trim().isEmpty();
	}

	static boolean sameAddress(AddressRecord a, AddressRecord b) {
		// Compares every field; regions are compared as Optionals, so two absent regions are
		// equal.
		return Objects.equals(a.getAddress1(), b.getAddress1()) && Objects.equals(a.getAddress2(), b.getAddress2())
				&& Objects.equals(a.getAddress3(), b.getAddress3()) && Objects.equals(a.getZip(), b.getZip())
				&& Objects.equals(a.getZipName(), b.getZipName()) && Objects.equals(a.getCounty(), b.getCounty())
				&& Objects.equals(a.getRegion(), b.getRegion()) && Objects.equals(a.getCountry(), b.getCountry())
				&& Objects.equals(a.getCoName(), b.getCoName());
	}

	static String format(AddressRecord a) {
		StringBuilder sb = new StringBuilder();
		// Parts in order are: c/o line, address lines, zip with town, county, region abbreviation
		// and country. Null or blank parts are dropped and the rest joined with ", ", e.g. c/o
		// name "X" with the test address gives "c/o X, Testvej 1, 2100 Copenhagen, DK".
		for (String part : new String[] { a.getCoName() == null ? null : "c/o " + a.getCoName(), a.getAddress1(),
				a.getAddress2(), a.getAddress3(), join(a.getZip(), a.getZipName()), a.getCounty(),
				a.getRegion().map(Region::getAbbreviation).orElse(null), a.getCountry() }) {
			if (part != null && !part.trim().isEmpty()) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(part.trim());
			}
		}
		return sb.toString();
	}

	private static String join(String zip, String town) {
		// Either half alone stands for the whole part. When both are null the part is null and
		// format skips it.
		if (zip == null) {
			return town;
		}
		return town == null ? zip : zip + " " + town;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof AddressRecord && sameAddress(this, (AddressRecord) obj);
	}

	@Override
	public int hashCode() {
		// Must hash the same fields as AddressRecordTO in the same order, since the two can be
		// equal to each other.
		return Objects.hash(address1, address2, address3, zip, zipName, county, region, country, coName);
	}

	@Override
	public String toString() {
		return format(this);
	}
}
