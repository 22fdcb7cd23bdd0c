/*
 * Immutable, serializable zip code value whose identity is country, zip and normalized city name.
 * County and region are carried along but ignored by equals and hashCode.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.CityStates;
import com.dorviren.clublead.address.Region;

import java.io.Serializable;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public final class ZipCodeDTO implements Serializable {

	private static final long serialVersionUID = -5607108116540918156L;
	private final String countryId;
	private final String zip;
	private final String cityName;
	private final String county;
	private final Region region;

	public ZipCodeDTO(String countryId, String zip, String cityName, String county, @Nullable Region region) {
		this.countryId = countryId;
		this.zip = zip;
		// The city name passes through CityStates.getCityName before it is stored, so the null
		// check below applies to the result of that call, not to the raw argument.
		this.cityName = CityStates.getCityName(countryId, cityName);
		this.county = county;
		this.region = region;

		// The checks run after every field is assigned, so the toString in each message shows all
		// values; a failing check still throws from the constructor.
		if (this.countryId == null) {
			throw new IllegalArgumentException(String.format("CountryId can not be null (%s)", this.toString()));
		}

		if (this.zip == null) {
			throw new IllegalArgumentException(String.format("Zip can not be null (%s)", this.toString()));
		}

		if (this.cityName == null) {
			throw new IllegalArgumentException(String.format("City names can not be null (%s)", this.toString()));
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Relies on the constructor guarantee that these three fields are non-null; county and
		// region are left out to match equals.
		result = (prime * result) + cityName.hashCode();
		result = (prime * result) + countryId.hashCode();
		result = (prime * result) + zip.hashCode();
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		ZipCodeDTO other = (ZipCodeDTO) obj;
		if (!cityName.equals(other.cityName)) {
			return false;
		}
		if (!countryId.equals(other.countryId)) {
			return false;
		}
		if (!zip.equals(other.zip)) {
			return false;
		}
		return true;
	}

	public String getZipCode() {
		return zip;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getCounty() {
		return county;
	}

	/**
	 * Region may be null, as the constructor allows, so it is returned wrapped.
	 */
	public Optional<Region> getRegion() {
		return Optional.ofNullable(region);
	}

	@Override
	public String toString() {
		return "ZipCodeDTO [countryId=" + countryId + ", zip=" + zip + ", cityName=" + cityName + ", county=" + county
				+ "]";
	}
}
