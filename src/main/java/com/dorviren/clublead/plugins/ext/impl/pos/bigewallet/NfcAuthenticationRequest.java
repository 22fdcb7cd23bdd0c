package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcAuthenticationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcAuthenticationRequest", namespace = "soap", propOrder = {
	"authenticationInfo", "nfcId", "userPin" })
public class NfcAuthenticationRequest {

    // All three elements are required and nillable. A null field goes out as an xsi:nil element
    // rather than being dropped.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // UserPin is carried as a plain string in the request body. Its place after NfcId is fixed by
    // propOrder, so renaming the field means editing propOrder as well.
    @XmlElement(name = "UserPin", required = true, nillable = true)
    protected String userPin;

    /**
     * Gets the value of the authenticationInfo property.
     * 
     * @return possible object is {@link AuthenticationInfo }
     * 
     */
    public AuthenticationInfo getAuthenticationInfo() {
	return authenticationInfo;
    }

    /**
     * Sets the value of the authenticationInfo property.
     * 
     * @param value
     *            allowed object is {@link AuthenticationInfo }
     * 
     */
    public void setAuthenticationInfo(AuthenticationInfo value) {
	this.authenticationInfo = value;
    }

    /**
     * Gets the value of the nfcId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNfcId() {
	return nfcId;
    }

    /**
     * Sets the value of the nfcId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNfcId(String value) {
	this.nfcId = value;
    }

    /**
     * Gets the value of the userPin property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserPin() {
	return userPin;
    }

    /**
     * Sets the value of the userPin property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserPin(String value) {
	this.userPin = value;
    }

}
