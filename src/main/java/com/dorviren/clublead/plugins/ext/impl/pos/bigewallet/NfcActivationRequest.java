package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the wire order as AuthenticationInfo, UserEmail, UserPin, NfcId, ActivationCode,
 * Amount. It must list every field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcActivationRequest", namespace = "soap", propOrder = {
    "authenticationInfo",
    "userEmail",
    "userPin",
    "nfcId",
    "activationCode",
    "amount"
})
public class NfcActivationRequest {
	// The first three elements are required and nillable. A null value is sent as an xsi:nil
	// element and is never dropped.
	@XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
	protected AuthenticationInfo authenticationInfo;
	@XmlElement(name = "UserEmail", required = true, nillable = true)
	protected String userEmail;
	@XmlElement(name = "UserPin", required = true, nillable = true)
	protected String userPin;
	// The last three elements are optional. A null field omits the element, while a wrapper
	// holding null sends it as nil.
	@XmlElementRef(name = "NfcId", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> nfcId;
	@XmlElementRef(name = "ActivationCode", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<String> activationCode;
	// BigInteger has no fixed range, so the amount is not limited to what a long can hold.
	@XmlElementRef(name = "Amount", namespace = "soap", type = JAXBElement.class)
	protected JAXBElement<BigInteger> amount;

	/**
	 * Gets the value of the authenticationInfo property.
	 * 
	 * @return possible object is
	 *         {@link AuthenticationInfo }
	 *         
	 */
	public AuthenticationInfo getAuthenticationInfo() {
		return authenticationInfo;
	}

	/**
	 * Sets the value of the authenticationInfo property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link AuthenticationInfo }
	 *            
	 */
	public void setAuthenticationInfo(AuthenticationInfo value) {
		this.authenticationInfo = value;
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
	 * Gets the value of the activationCode property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link String }{@code >}
	 *         
	 */
	public JAXBElement<String> getActivationCode() {
		return activationCode;
	}

	/**
	 * Sets the value of the activationCode property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link String }{@code >}
	 *            
	 */
	public void setActivationCode(JAXBElement<String> value) {
		this.activationCode = value;
	}

	/**
	 * Gets the value of the amount property.
	 * 
	 * @return possible object is
	 *         {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
	 *         
	 */
	public JAXBElement<BigInteger> getAmount() {
		return amount;
	}

	/**
	 * Sets the value of the amount property.
	 * 
	 * @param value
	 *            allowed object is
	 *            {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
	 *            
	 */
	public void setAmount(JAXBElement<BigInteger> value) {
		this.amount = value;
	}
}
