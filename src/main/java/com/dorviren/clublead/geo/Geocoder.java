package com.dorviren.clublead.geo;

import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.Coordinate;

/**
 * Converts an (valid) address to geolocation coordinates.
 * 
 * 
 */
public interface Geocoder
{
	/**
	 * Converts an address to geolocation coordinates.
	 *
	 * @param addrRec
	 * @return coordinates of address
	 */
	public Coordinate geocode (AddressRecord addrRec);
}
