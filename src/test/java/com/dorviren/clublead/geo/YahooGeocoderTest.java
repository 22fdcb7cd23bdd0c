/*
 * Checks that the geocoder parameters for a US address that has a region end with that region's
 * state code.
 */
package com.dorviren.clublead.geo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import com.dorviren.clublead.address.Region;

import dk.talnotia.eclub.util.AddressRecord;

public class YahooGeocoderTest {

	@Test
	public void firstQueryAsksForTheStateOfTheAddress() {
		AddressRecord address = new AddressRecord() {
			public String getAddress1() { return "1 Main St"; }
			public String getAddress2() { return null; }
			public String getAddress3() { return null; }
			public String getZip() { return "94105"; }
			public String getZipName() { return "San Francisco"; }
			public String getCounty() { return null; }
			// The region comes from Region.lookUp with country US and code CA, and CA is the value
			// the assertion expects.
			public Optional<Region> getRegion() { return Region.lookUp("US", "CA"); }
			public String getCountry() { return "US"; }
			public String getCoName() { return null; }
		};

		String query = new YahooGeocoder().buildParameters(address, true);

		// The query is passed as the failure message, so a failing run shows the whole parameter
		// string.
		assertTrue(query.endsWith("&state=CA"), query);
	}
}
