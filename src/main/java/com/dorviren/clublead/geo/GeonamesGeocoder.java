/*
 * Looks up a coordinate by postal code and country through the GeoNames postal code search. It
 * ignores the state flag, so both tries of the base class send the same query.
 */
package com.dorviren.clublead.geo;

import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.Coordinate;

import org.jdom.Element;

public class GeonamesGeocoder extends BaseGeocoder {

	@Override
	protected String buildParameters(AddressRecord address, boolean includeState) {
		String query = "postalcode=" + address.getZip();
		query += "&country=" + address.getCountry();
		return query;
	}

	@Override
	protected Coordinate extractCoordinate(Element root) {
		int resultCount = Integer.parseInt(root.getChildText("totalResultsCount"));
		// Zero matches or several matches give null. Only exactly one match yields a coordinate,
		// read from the first code element.
		if (resultCount != 1) return null;
		Element code = root.getChild("code");
		double lat = Double.parseDouble(code.getChildText("lat"));
		double lng = Double.parseDouble(code.getChildText("lng"));
		Coordinate coordinate = new Coordinate(lat, lng);
		return coordinate;
	}

	@Override
	protected String getRootURL() {
		return "http://ws.geonames.org/postalCodeSearch";
	}

}
