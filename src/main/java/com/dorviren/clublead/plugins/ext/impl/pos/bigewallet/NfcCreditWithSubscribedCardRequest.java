package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcCreditWithSubscribedCardRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NfcCreditWithSubscribedCardRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AuthenticationInfo" type="{soap}AuthenticationInfo" form="qualified"/>
 *         &lt;element name="NfcId" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/>
 *         &lt;element name="UserPin" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/>
 *         &lt;element name="LoadAmount" type="{http://www.w3.org/2001/XMLSchema}unsignedLong" form="qualified"/>
 *         &lt;element name="SubscriptionId" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" form="qualified"/>
 *         &lt;element name="AccountType" type="{soap}AccountType" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcCreditWithSubscribedCardRequest", namespace = "soap", propOrder = {
        "authenticationInfo",
        "nfcId",
        "userPin",
        "loadAmount",
        "subscriptionId",
        "accountType"
})
public class NfcCreditWithSubscribedCardRequest
{

    // Fields are bound directly, so JAXB never calls the accessors below. Each field name must
    // match its propOrder entry, and propOrder sets the element order. This element is required
    // and nillable, so a null value is sent as an element marked xsi:nil rather than left out.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // As with AuthenticationInfo, a null NfcId is written as an xsi:nil element, not omitted.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // A null UserPin is also sent as xsi:nil.
    @XmlElement(name = "UserPin", required = true, nillable = true)
    protected String userPin;
    // unsignedLong goes up to 18446744073709551615, which is above Long.MAX_VALUE
    // (9223372036854775807), so it is held in a BigInteger. This element is not nillable, so null
    // drops it from the output. The setter also accepts negative values, so the caller must keep
    // the value in range.
    @XmlElement(name = "LoadAmount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger loadAmount;
    // unsignedInt goes up to 4294967295, which is above Integer.MAX_VALUE (2147483647), so a long
    // is used. As a primitive it defaults to 0 and is always written; it can never be absent.
    // Values outside 0..4294967295 are not rejected here.
    @XmlElement(name = "SubscriptionId")
    @XmlSchemaType(name = "unsignedInt")
    protected long subscriptionId;
    // This element is not marked required, so a null leaves it out.
    @XmlElement(name = "AccountType")
    protected AccountType accountType;

    /**
     * Gets the value of the authenticationInfo property.
     * 
     * @return
     *         possible object is {@link AuthenticationInfo }
     * 
     */
    public AuthenticationInfo getAuthenticationInfo()
    {
        return authenticationInfo;
    }

    /**
     * Sets the value of the authenticationInfo property.
     * 
     * @param value
     *            allowed object is {@link AuthenticationInfo }
     * 
     */
    public void setAuthenticationInfo(AuthenticationInfo value)
    {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the nfcId property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getNfcId()
    {
        return nfcId;
    }

    /**
     * Sets the value of the nfcId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNfcId(String value)
    {
        this.nfcId = value;
    }

    /**
     * Gets the value of the userPin property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getUserPin()
    {
        return userPin;
    }

    /**
     * Sets the value of the userPin property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUserPin(String value)
    {
        this.userPin = value;
    }

    /**
     * Gets the value of the loadAmount property.
     * 
     * @return
     *         possible object is {@link BigInteger }
     * 
     */
    public BigInteger getLoadAmount()
    {
        return loadAmount;
    }

    /**
     * Sets the value of the loadAmount property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setLoadAmount(BigInteger value)
    {
        this.loadAmount = value;
    }

    /**
     * Gets the value of the subscriptionId property.
     * 
     */
    public long getSubscriptionId()
    {
        return subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId property.
     * 
     */
    public void setSubscriptionId(long value)
    {
        this.subscriptionId = value;
    }

    /**
     * Gets the value of the accountType property.
     * 
     * @return
     *         possible object is {@link AccountType }
     * 
     */
    public AccountType getAccountType()
    {
        return accountType;
    }

    /**
     * Sets the value of the accountType property.
     * 
     * @param value
     *            allowed object is {@link AccountType }
     * 
     */
    public void setAccountType(AccountType value)
    {
        this.accountType = value;
    }

}
