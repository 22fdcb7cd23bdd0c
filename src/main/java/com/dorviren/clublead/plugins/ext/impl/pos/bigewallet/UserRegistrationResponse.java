package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The shared result fields come from ServiceResponse and are marshalled before the account number.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserRegistrationResponse", namespace = "soap", propOrder = {
    "accountNumber"
})
public class UserRegistrationResponse extends ServiceResponse {

    // unsignedLong goes up to 18446744073709551615, above Long.MAX_VALUE of 9223372036854775807,
    // so BigInteger is used. The field is null when the element is absent.
    @XmlElement(name = "AccountNumber")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger accountNumber;

    /**
     * Gets the value of the accountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAccountNumber(BigInteger value) {
        this.accountNumber = value;
    }

}
