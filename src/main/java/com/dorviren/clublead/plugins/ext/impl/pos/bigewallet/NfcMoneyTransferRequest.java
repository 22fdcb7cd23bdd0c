package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcMoneyTransferRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NfcMoneyTransferRequest">
 *   &lt;complexContent>
 *     &lt;extension base="NfcAuthenticationRequest">
 *       &lt;sequence>
 *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}unsignedLong" form="qualified"/>
 *         &lt;element name="AccountTypeFrom" type="{soap}AccountType" form="qualified"/>
 *         &lt;element name="AccountTypeTo" type="{soap}AccountType" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcMoneyTransferRequest", namespace = "soap", propOrder = {
        "amount",
        "accountTypeFrom",
        "accountTypeTo"
})
public class NfcMoneyTransferRequest
        extends NfcAuthenticationRequest
{

    // JAXB writes the inherited NfcAuthenticationRequest elements first, then these three fields
    // in propOrder. propOrder lists only this class's own fields. Amount is an unsignedLong, up to
    // 18446744073709551615, which is beyond a long, so it is held in a BigInteger. It is not
    // nillable, so null drops the element.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;
    // Neither account type is marked required, so a null value omits that element.
    @XmlElement(name = "AccountTypeFrom")
    protected AccountType accountTypeFrom;
    @XmlElement(name = "AccountTypeTo")
    protected AccountType accountTypeTo;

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
     * Gets the value of the accountTypeFrom property.
     * 
     * @return
     *         possible object is {@link AccountType }
     * 
     */
    public AccountType getAccountTypeFrom()
    {
        return accountTypeFrom;
    }

    /**
     * Sets the value of the accountTypeFrom property.
     * 
     * @param value
     *            allowed object is {@link AccountType }
     * 
     */
    public void setAccountTypeFrom(AccountType value)
    {
        this.accountTypeFrom = value;
    }

    /**
     * Gets the value of the accountTypeTo property.
     * 
     * @return
     *         possible object is {@link AccountType }
     * 
     */
    public AccountType getAccountTypeTo()
    {
        return accountTypeTo;
    }

    /**
     * Sets the value of the accountTypeTo property.
     * 
     * @param value
     *            allowed object is {@link AccountType }
     * 
     */
    public void setAccountTypeTo(AccountType value)
    {
        this.accountTypeTo = value;
    }

}
