/*
 * Response listing the countries returned by the service, one CountryInformation per repeated
 * country element.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountriesResponse", propOrder = {
	"country"
})
public class GetCountriesResponse {

	@XmlElement(required = true)
	protected List<CountryInformation> country;

	
	// Returns a lazily created live list, so a response with no country elements gives an empty
	// list rather than null. Changes made to it alter this object.
	public List<CountryInformation> getCountry() {
		if (country == null) {
			country = new ArrayList<CountryInformation>();
		}
		return country;
	}

}
