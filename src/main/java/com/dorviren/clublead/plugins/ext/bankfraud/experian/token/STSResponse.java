package com.dorviren.clublead.plugins.ext.bankfraud.experian.token;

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
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="STSResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "stsResult" })
@XmlRootElement(name = "STSResponse")
public class STSResponse {

	// The XML element is "STSResult", while propOrder names the Java field "stsResult". Renaming
	// either side breaks the mapping the SOAP response wrapper relies on.
	@XmlElement(name = "STSResult")
	protected String stsResult;

	/**
	 * Gets the value of the stsResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSTSResult() {
		// Null when the response carries no STSResult element, since the element is optional.
		return stsResult;
	}

	/**
	 * Sets the value of the stsResult property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSTSResult(String value) {
		this.stsResult = value;
	}

}
