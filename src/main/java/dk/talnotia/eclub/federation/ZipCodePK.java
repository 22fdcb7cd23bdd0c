/*
 * Composite primary key of country, zip code and city, mapped to the COUNTRY, ZIPCODE and CITY
 * columns, with value equality over all three fields.
 */
package dk.talnotia.eclub.federation;

import java.io.Serializable;

import javax.persistence.Column;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ZipCodePK implements Serializable {

	private static final long serialVersionUID = 7626329906969017771L;

	public String cmpCountry;

	public String cmpZipCode;

	public String cmpCity;

	/**
	 * Leaves all three parts null; equals and hashCode still work, because both builders accept
	 * null values.
	 */
	public ZipCodePK() {
		this(null, null, null);
	}

	public ZipCodePK(String country, String zipCode, String city) {
		cmpCountry = country;
		cmpZipCode = zipCode;
		cmpCity = city;
	}

	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(cmpCountry);
		builder.append(cmpZipCode);
		builder.append(cmpCity);
		return builder.toHashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof also rejects null, and lets a subclass instance equal a ZipCodePK with the
		// same three fields.
		if (!(obj instanceof ZipCodePK)) {
			return false;
		}

		final ZipCodePK other = (ZipCodePK) obj;

		// Fields are compared in the same order as in hashCode, so equal keys hash equally; two
		// keys whose fields are all null are equal.
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(cmpCountry, other.cmpCountry);
		builder.append(cmpZipCode, other.cmpZipCode);
		builder.append(cmpCity, other.cmpCity);

		return builder.isEquals();
	}

	/**
	 * Creates a unique string to be used for logging.
	 */
	@Override
	public String toString() {
		return "ZipCodePK [cmpCity=" + cmpCity + ", cmpCountry=" + cmpCountry + ", cmpZipCode=" + cmpZipCode + "]";
	}

	@Column(name = "COUNTRY")
	public String getCmpCountry() {
		return cmpCountry;
	}

	/**
	 * The setters are package-private, which keeps setter access inside this package.
	 */
	void setCmpCountry(String cmpCountry) {
		this.cmpCountry = cmpCountry;
	}

	@Column(name = "ZIPCODE")
	public String getCmpZipCode() {
		return cmpZipCode;
	}

	void setCmpZipCode(String cmpZipCode) {
		this.cmpZipCode = cmpZipCode;
	}

	@Column(name = "CITY")
	public String getCmpCity() {
		return cmpCity;
	}

	void setCmpCity(String cmpCity) {
		this.cmpCity = cmpCity;
	}
}
