/*
 * Immutable, serializable result of one zip code lookup, filled entirely by the constructor. Apart
 * from Object's members it offers only toString, so its values reach callers as text.
 */
package com.dorviren.clublead.address.qas;

import com.dorviren.clublead.address.Region;

import java.io.Serializable;

/**
 * Zip code information found by an address validation plugin: the zip code, the city or town,
 * the county and, where the service tells it, the region.
 */
public class ZipDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String zipcode;
	private final String city;
	private final String county;
	/**
	 * Null when the service gives no region; toString then prints "region=null". Region is
	 * serializable, so it travels with this object.
	 */
	private final Region region;

	public ZipDetails(String zipcode, String city, String county, Region region) {
		this.zipcode = zipcode;
		this.city = city;
		this.county = county;
		this.region = region;
	}

	@Override
	public String toString() {
		return "ZipDetails [zipcode=" + zipcode + ", city=" + city + ", county=" + county + ", region=" + region + "]";
	}
}
