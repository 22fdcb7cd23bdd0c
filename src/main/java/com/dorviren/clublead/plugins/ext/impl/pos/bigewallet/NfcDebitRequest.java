package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcDebitRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NfcDebitRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AuthenticationInfo" type="{soap}AuthenticationInfo" form="qualified"/>
 *         &lt;element name="NfcId" type="{http://www.w3.org/2001/XMLSchema}string" form="qualified"/>
 *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}unsignedLong" form="qualified"/>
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
@XmlType(name = "NfcDebitRequest", namespace = "soap", propOrder = {
        "authenticationInfo",
        "nfcId",
        "amount",
        "accountType"
})
public class NfcDebitRequest
{

    // Fields are bound directly. Renaming a field means updating propOrder too, which fixes the
    // element order. This element is required and nillable, so null is sent as xsi:nil, not left
    // out.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // A null NfcId is written as an xsi:nil element.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    // unsignedLong reaches 18446744073709551615, more than a long can hold, so BigInteger is used.
    // It is not nillable, so null drops the element. Negative values pass the setter, so the
    // caller must keep the value in range.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;
    // Not marked required, so null omits the element entirely.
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
     * Gets the value of the amount property.
     * 
     * @return
     *         possible object is {@link BigInteger }
     * 
     */
    public BigInteger getAmount()
    {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setAmount(BigInteger value)
    {
        this.amount = value;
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
