package com.dorviren.clublead.plugins.ext.address.pca.find;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PostcodeAnywhere_Interactive_Find_v1_10_Result" type="{http://services.postcodeanywhere.co.uk/}PostcodeAnywhere_Interactive_Find_v1_10_ArrayOfResults"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "postcodeAnywhereInteractiveFindV110Result" })
@XmlRootElement(name = "PostcodeAnywhere_Interactive_Find_v1_10_Response")
public class PostcodeAnywhereInteractiveFindV110Response {

	// The port method returns this inner value directly, so callers rarely see the response object
	// itself.
	@XmlElement(name = "PostcodeAnywhere_Interactive_Find_v1_10_Result")
	protected PostcodeAnywhereInteractiveFindV110ArrayOfResults postcodeAnywhereInteractiveFindV110Result;

	/**
	 * Gets the value of the postcodeAnywhereInteractiveFindV110Result
	 * property.
	 * 
	 * @return possible object is
	 *         {@link PostcodeAnywhereInteractiveFindV110ArrayOfResults }
	 * 
	 */
	public PostcodeAnywhereInteractiveFindV110ArrayOfResults getPostcodeAnywhereInteractiveFindV110Result() {
		// This may be null if the reply lacked the element. Unlike the list getter, nothing is
		// created on demand here.
		return postcodeAnywhereInteractiveFindV110Result;
	}

	/**
	 * Sets the value of the postcodeAnywhereInteractiveFindV110Result property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link PostcodeAnywhereInteractiveFindV110ArrayOfResults }
	 * 
	 */
	public void setPostcodeAnywhereInteractiveFindV110Result(
			PostcodeAnywhereInteractiveFindV110ArrayOfResults value) {
		// Replacing this drops the previous list along with any results added to it.
		this.postcodeAnywhereInteractiveFindV110Result = value;
	}

}
