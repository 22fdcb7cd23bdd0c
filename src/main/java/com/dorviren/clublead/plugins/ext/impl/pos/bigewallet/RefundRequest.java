package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundRequest", namespace = "soap", propOrder = {
        "authenticationInfo",
        "transactionId",
        "amount",
        "reason"
})
public class RefundRequest
{

    // Required and nillable: a null value is still written, as an element marked xsi:nil, rather
    // than left out.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // unsignedInt runs from 0 to 4294967295, past int's maximum of 2147483647, hence long. Being
    // primitive, it is always written, and an unset id goes out as 0. Values outside the
    // unsignedInt range are not checked here.
    @XmlElement(name = "TransactionId")
    @XmlSchemaType(name = "unsignedInt")
    protected long transactionId;
    // Amount and Reason are optional: a null field omits the element, while a wrapper holding null
    // sends it as nil. Their QNames must use namespace soap to match these references.
    @XmlElementRef(name = "Amount", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<BigInteger> amount;
    @XmlElementRef(name = "Reason", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> reason;

    /**
     * Gets the value of the authenticationInfo property.
     *
     * @return
     *     possible object is
     *     {@link AuthenticationInfo }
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
     *     allowed object is
     *     {@link AuthenticationInfo }
     *
     */
    public void setAuthenticationInfo(AuthenticationInfo value)
    {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the transactionId property.
     *
     */
    public long getTransactionId()
    {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     */
    public void setTransactionId(long value)
    {
        this.transactionId = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public JAXBElement<BigInteger> getAmount()
    {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     *
     */
    public void setAmount(JAXBElement<BigInteger> value)
    {
        this.amount = value;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getReason()
    {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setReason(JAXBElement<String> value)
    {
        this.reason = value;
    }

}
