/*
 * Maps one row of the zip code table as a JPA entity whose key is country, zip code and city, with
 * county and province as plain columns. The key parts live in a ZipCodePK object that the @Id
 * getters read and the setters write. The mapping annotations sit on the protected getters, so JPA
 * reaches every column through them. The region is stored as its abbreviation and looked up again
 * when the DTO is built.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A city of a zip code of a country, with its county and the province (region) it lies in. A zip
 * code may have several cities; the key is country, zip code and city.
 */
@Entity(name = "ZipCode")
@Table(name = "ZIPCODES")
@IdClass(ZipCodePK.class)
public class ZipCodeEntity implements ZipCode {

	/**
	 * Final and created with the entity, so the key setters can always write into it, including
	 * while JPA fills a fresh instance made by the no-argument constructor.
	 */
	private final ZipCodePK key = new ZipCodePK();

	private String county;

	private String province;

	public ZipCodeEntity() {
	}

	ZipCodeEntity(final String country, final String zipCode, final String city, final String county, final Region region) {
		setCmpCountry(country);
		setCmpZipCode(zipCode);
		setCmpCity(city);
		this.county = county;
		setProvince(region);
	}

	@Id
	@Column(name = "COUNTRY")
	protected String getCmpCountry() {
		return key.getCmpCountry();
	}

	protected void setCmpCountry(final String country) {
		key.setCmpCountry(country);
	}

	@Id
	@Column(name = "ZIPCODE")
	protected String getCmpZipCode() {
		return key.getCmpZipCode();
	}

	protected void setCmpZipCode(final String zipCode) {
		key.setCmpZipCode(zipCode);
	}

	@Id
	@Column(name = "CITY")
	protected String getCmpCity() {
		return key.getCmpCity();
	}

	protected void setCmpCity(final String city) {
		key.setCmpCity(city);
	}

	@Column(name = "COUNTY")
	protected String getCmpCounty() {
		return county;
	}

	protected void setCmpCounty(final String county) {
		this.county = county;
	}

	/**
	 * The abbreviation of the region.
	 */
	@Column(name = "PROVINCE")
	protected String getCmpProvince() {
		return province;
	}

	protected void setCmpProvince(final String province) {
		this.province = province;
	}

	@Transient
	public ZipCodePK getKey() {
		// Builds a new key from the current parts, so changing the returned object leaves the
		// entity's key alone.
		return new ZipCodePK(getCmpCountry(), getCmpZipCode(), getCmpCity());
	}

	@Override
	@Transient
	public String getCountry() {
		return getCmpCountry();
	}

	@Override
	@Transient
	public String getZipCode() {
		return getCmpZipCode();
	}

	@Override
	@Transient
	public String getCity() {
		return getCmpCity();
	}

	@Override
	public void setCounty(final String county) {
		this.county = county;
	}

	@Override
	public void setProvince(final Region region) {
		// A null region stores a null province, which toDTO turns back into no region.
		this.province = region == null ? null : region.getAbbreviation();
	}

	/**
	 * An abbreviation the country no longer knows gives no region.
	 */
	@Override
	public ZipCodeDTO toDTO() {
		// Looked up with the entity's own country, so the abbreviation is read among that
		// country's regions.
		Region region = province == null ? null : Region.lookUp(getCmpCountry(), province).orElse(null);
		return new ZipCodeDTO(getCmpCountry(), getCmpZipCode(), getCmpCity(), county, region);
	}
}
