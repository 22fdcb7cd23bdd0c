package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcAuthenticationAdminRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcAuthenticationAdminRequest", namespace = "soap", propOrder = {
	"authenticationInfo", "nfcId" })
public class NfcAuthenticationAdminRequest {

    // Both elements are required and nillable, so a null field is still written as an empty
    // element marked xsi:nil, never left out.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // NfcId is written after AuthenticationInfo because propOrder fixes that sequence. Renaming
    // the field means updating propOrder too.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;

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

}
