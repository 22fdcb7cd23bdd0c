/*
 * Turns an address into a coordinate by querying a web service that answers in XML. Subclasses
 * supply the service URL, the query string and how to read the coordinate from the answer's root
 * element.
 */
package com.dorviren.clublead.geo;

import com.dorviren.clublead.http.xml.HttpXmlUtil;

import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.Coordinate;

import java.io.Serializable;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseGeocoder implements Geocoder, Serializable {
	private static final Logger log = LoggerFactory.getLogger(BaseGeocoder.class);

	@Override
	public final Coordinate geocode(AddressRecord address) {
		// A first try includes the state. Only when it yields no coordinate is the query repeated
		// without it, so a subclass that ignores the flag gets the same query both times.
		Coordinate coordinate = geocode(address, true);
		if (coordinate != null) return coordinate;
		coordinate = geocode(address, false);
		return coordinate;
	}

	private Coordinate geocode(AddressRecord address, boolean includeState) {
		String url = getRootURL() + "?" + buildParameters(address, includeState);
		Element root = HttpXmlUtil.getResponse(url);
		// An answer that could not be fetched or parsed counts as no match, which lets the public
		// geocode fall back to its second try.
		if (root == null) return null;

		return extractCoordinate(root);
	}

	/**
	 * This URL will have "?"+buildParameters(address, includeState) appended
	 * before sending to API.
	 */
	protected abstract String getRootURL();

	protected abstract String buildParameters(AddressRecord address, boolean includeState);

	protected abstract Coordinate extractCoordinate(Element root);

}
