package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcBalanceModificationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcBalanceModificationRequest", namespace = "soap", propOrder = {
	"authenticationInfo", "nfcId", "loadAmount",
	"isSynchronization", "accountType" })
public class NfcBalanceModificationRequest {

    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // Typed unsignedLong, so the valid range is 0 to 18446744073709551615, wider than a Java long,
    // and BigInteger holds the full range. Negative values lie outside the schema type. The
    // element is not nillable, so a null value leaves the required element out rather than sending
    // xsi:nil.
    @XmlElement(name = "LoadAmount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger loadAmount;
    // A Boolean wrapper that is not required, so null means the element is omitted. The getter is
    // named isIsSynchronization because the property itself starts with "is".
    @XmlElement(name = "IsSynchronization")
    protected Boolean isSynchronization;
    // Null also omits AccountType. It is the last element in propOrder.
    @XmlElement(name = "AccountType")
    protected AccountType accountType;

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
     * Gets the value of the loadAmount property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getLoadAmount() {
	return loadAmount;
    }

    /**
     * Sets the value of the loadAmount property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setLoadAmount(BigInteger value) {
	this.loadAmount = value;
    }

    /**
     * Gets the value of the isSynchronization property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsSynchronization() {
	return isSynchronization;
    }

    /**
     * Sets the value of the isSynchronization property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setIsSynchronization(Boolean value) {
	this.isSynchronization = value;
    }

    /**
     * Gets the value of the accountType property.
     * 
     * @return possible object is {@link AccountType }
     * 
     */
    public AccountType getAccountType() {
	return accountType;
    }

    /**
     * Sets the value of the accountType property.
     * 
     * @param value
     *            allowed object is {@link AccountType }
     * 
     */
    public void setAccountType(AccountType value) {
	this.accountType = value;
    }

}
