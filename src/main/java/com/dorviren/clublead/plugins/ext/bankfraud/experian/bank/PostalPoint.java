package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for PostalPoint complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalPoint", propOrder = { "value" })
public class PostalPoint {

	// This field becomes the element's text content. Because @XmlValue is used, the class may have
	// only attributes beside it and no other element fields.
	@XmlValue
	protected String value;
	// Required in the schema but never filled in by JAXB, so it must be set before marshalling.
	@XmlAttribute(required = true)
	protected PostalPointType postalType;

	/**
	 * Gets the value of the value property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the value of the postalType property.
	 * 
	 * @return possible object is {@link PostalPointType }
	 * 
	 */
	public PostalPointType getPostalType() {
		return postalType;
	}

	/**
	 * Sets the value of the postalType property.
	 * 
	 * @param value
	 *          allowed object is {@link PostalPointType }
	 * 
	 */
	public void setPostalType(PostalPointType value) {
		this.postalType = value;
	}

}
