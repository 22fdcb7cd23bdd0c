package com.dorviren.clublead.plugins.ext.address.pca.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PostcodeAnywhere_Interactive_Find_v1_10_Results complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="PostcodeAnywhere_Interactive_Find_v1_10_Results">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StreetAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Place" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostcodeAnywhere_Interactive_Find_v1_10_Results", propOrder = { "id",
		"streetAddress", "place" })
public class PostcodeAnywhereInteractiveFindV110Results {

	// Each match carries Id, StreetAddress and Place in that order. propOrder names these fields,
	// so renaming one needs the same change there.
	@XmlElement(name = "Id")
	protected String id;
	// All three values are plain strings kept exactly as received. Any of them is null when its
	// element is absent.
	@XmlElement(name = "StreetAddress")
	protected String streetAddress;
	@XmlElement(name = "Place")
	protected String place;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		// This returns the string as received, with no trimming or parsing. Callers should treat
		// it as an opaque value.
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the streetAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStreetAddress() {
		return streetAddress;
	}

	/**
	 * Sets the value of the streetAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStreetAddress(String value) {
		this.streetAddress = value;
	}

	/**
	 * Gets the value of the place property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPlace() {
		return place;
	}

	/**
	 * Sets the value of the place property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPlace(String value) {
		this.place = value;
	}

}
