/*
 * Geocodes a street address through the Yahoo Maps geocode service. It sends the street, the zip
 * name as city, the zip and, on the first try, the state abbreviation, each URL-encoded.
 */
package com.dorviren.clublead.geo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.Coordinate;

import org.jdom.Element;
import org.jdom.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YahooGeocoder extends BaseGeocoder {
	private static final Logger log = LoggerFactory.getLogger(YahooGeocoder.class);

	private static final String APP_ID = "YOUR_YAHOO_APP_ID";

	@Override
	protected String getRootURL() {
		return "http://local.yahooapis.com/MapsService/V1/geocode";
	}

	@Override
	protected String buildParameters(AddressRecord address, boolean includeState) {
		String query = "appid=" + APP_ID;
		query += "&street=" + encode(address.getAddress1());
		query += "&city=" + encode(address.getZipName());
		query += "&zip=" + encode(address.getZip());

		// The state is sent only on the first try and only when the address has a region, so the
		// base class's second try differs from the first only when a region is present.
		if (includeState && address.getRegion().isPresent()) query += "&state=" + encode(address.getRegion().get().getAbbreviation());
		return query;
	}

	/**
	 * String.valueOf turns a null value into the text null rather than failing. UTF-8 is always
	 * supported, so the IllegalStateException is not expected to be thrown.
	 */
	private static String encode(Object value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected Coordinate extractCoordinate(Element root) {
		final Namespace ns = Namespace.getNamespace("urn:yahoo:maps");
		// The answer's elements are in the urn:yahoo:maps namespace, so every lookup passes ns.
		// Without a Result element the address counts as unmatched, and when there are several
		// Result elements the first one is used.
		Element result = root.getChild("Result", ns);
		if (result == null) return null;
		double lat = Double.parseDouble(result.getChildText("Latitude", ns));
		double lng = Double.parseDouble(result.getChildText("Longitude", ns));
		Coordinate coordinate = new Coordinate(lat, lng);
		return coordinate;
	}

}
