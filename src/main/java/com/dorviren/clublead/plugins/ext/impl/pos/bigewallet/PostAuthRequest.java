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
 * <p>Java class for PostAuthRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostAuthRequest", namespace = "soap", propOrder = {
    "authenticationInfo",
    "transactionId",
    "amount"
})
public class PostAuthRequest {

    // Required and nillable, so this element is always written, and written as nil when null.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // A primitive long holds the full unsignedInt range, 0 to 4294967295, which int cannot. The
    // setter does not check that range. Being primitive, the value is always marshalled and is 0
    // if never set.
    @XmlElement(name = "TransactionId")
    @XmlSchemaType(name = "unsignedInt")
    protected long transactionId;
    // Amount lives in the type's namespace, not the wrapper's. A null field leaves it out.
    // BigInteger carries whole numbers only, so no fractional part can be sent.
    @XmlElementRef(name = "Amount", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<BigInteger> amount;

    /**
     * Gets the value of the authenticationInfo property.
     *
     * @return
     *     possible object is
     *     {@link AuthenticationInfo }
     *
     */
    public AuthenticationInfo getAuthenticationInfo() {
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
    public void setAuthenticationInfo(AuthenticationInfo value) {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the transactionId property.
     *
     */
    public long getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     */
    public void setTransactionId(long value) {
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
    public JAXBElement<BigInteger> getAmount() {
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
    public void setAmount(JAXBElement<BigInteger> value) {
        this.amount = value;
    }

}
