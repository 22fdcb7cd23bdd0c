/*
 * Describes one country entry. The element's text is the value, ISOCountry and licensed come from
 * attributes, and the accessors pass the fields through unchanged.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryInformation", propOrder = {
	"value"
})
public class CountryInformation {

	@XmlValue
	protected String value;
	// The explicit name keeps the XML attribute spelled ISOCountry; without it, JAXB would use the
	// field name isoCountry.
	@XmlAttribute(name = "ISOCountry", required = true)
	protected String isoCountry;
	// A primitive boolean, so a missing attribute reads as false rather than null and cannot be
	// told apart from an explicit false.
	@XmlAttribute(required = true)
	protected boolean licensed;

	
	public String getValue() {
		return value;
	}

	
	public void setValue(final String value) {
		this.value = value;
	}

	
	public String getISOCountry() {
		return isoCountry;
	}

	
	public void setISOCountry(final String value) {
		isoCountry = value;
	}

	
	public boolean isLicensed() {
		return licensed;
	}

	
	public void setLicensed(final boolean value) {
		licensed = value;
	}

}
