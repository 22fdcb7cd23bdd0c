package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CloseSubscriptionResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseSubscriptionResponse", namespace = "soap", propOrder = { "chargedAmount" })
public class CloseSubscriptionResponse extends ServiceResponse {

    // Optional, so null means ChargedAmount was absent from the reply, not a charge of zero.
    // BigInteger holds the whole unsignedLong range, past long's 9223372036854775807 limit.
    @XmlElement(name = "ChargedAmount")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger chargedAmount;

    /**
     * Gets the value of the chargedAmount property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getChargedAmount() {
        return chargedAmount;
    }

    /**
     * Sets the value of the chargedAmount property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setChargedAmount(BigInteger value) {
        this.chargedAmount = value;
    }

}
