package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcAvailableSpendingAmountRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcAvailableSpendingAmountRequest", namespace = "soap", propOrder = {
	"authenticationInfo", "nfcId", "maxSaleAmount" })
public class NfcAvailableSpendingAmountRequest {

    // As with NfcId, a null value is sent as an xsi:nil element, not omitted.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // A primitive long with no required flag is always written, and an unset amount goes out as 0,
    // so absence cannot be expressed. The getter likewise returns 0 when the element was missing
    // on unmarshal.
    @XmlElement(name = "MaxSaleAmount")
    protected long maxSaleAmount;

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
     * Gets the value of the maxSaleAmount property.
     * 
     */
    public long getMaxSaleAmount() {
	return maxSaleAmount;
    }

    /**
     * Sets the value of the maxSaleAmount property.
     * 
     */
    public void setMaxSaleAmount(long value) {
	this.maxSaleAmount = value;
    }

}
