package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the wire order as PhoneId, PhoneOS, NfcId, UserEmail, UserPin. Editing this list
 * changes the output; reordering the fields does not.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MobileRegistrationRequest", namespace = "soap", propOrder = {
    "phoneId",
    "phoneOS",
    "nfcId",
    "userEmail",
    "userPin"
})
public class MobileRegistrationRequest {
	// Required and nillable, so a null value is still written as an xsi:nil element rather than
	// left out. The same holds for PhoneOS, UserEmail and UserPin.
	@XmlElement(name = "PhoneId", required = true, nillable = true)
	protected String phoneId;
	@XmlElement(name = "PhoneOS", required = true, nillable = true)
	protected String phoneOS;
	// Only NfcId is optional. A null field omits the element, while a wrapper around null sends it
	// as nil.
	@XmlElementRef(name = "NfcId", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> nfcId;
	@XmlElement(name = "UserEmail", required = true, nillable = true)
	protected String userEmail;
	// The plain elements give no namespace and so take the package default. NfcId names "soap"
	// explicitly.
	@XmlElement(name = "UserPin", required = true, nillable = true)
	protected String userPin;

	/**
	 * Gets the value of the phoneId property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getPhoneId() {
		return phoneId;
	}

	/**
	 * Sets the value of the phoneId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setPhoneId(String value) {
		this.phoneId = value;
	}

	/**
	 * Gets the value of the phoneOS property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getPhoneOS() {
		return phoneOS;
	}

	/**
	 * Sets the value of the phoneOS property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setPhoneOS(String value) {
		this.phoneOS = value;
	}

	/**
	 * Gets the value of the nfcId property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getNfcId() {
		return nfcId;
	}

	/**
	 * Sets the value of the nfcId property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setNfcId(JAXBElement<String> value) {
		this.nfcId = value;
	}

	/**
	 * Gets the value of the userEmail property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getUserEmail() {
		return userEmail;
	}

	/**
	 * Sets the value of the userEmail property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setUserEmail(String value) {
		this.userEmail = value;
	}

	/**
	 * Gets the value of the userPin property.
	 * 
	 * @return possible object is
	 *         {@link String }
	 *         
	 */
	public String getUserPin() {
		return userPin;
	}

	/**
	 * Sets the value of the userPin property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link String }
	 *            
	 */
	public void setUserPin(String value) {
		this.userPin = value;
	}
}
