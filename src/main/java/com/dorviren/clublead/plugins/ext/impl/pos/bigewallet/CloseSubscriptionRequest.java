package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CloseSubscriptionRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloseSubscriptionRequest", namespace = "soap", propOrder = { "authenticationInfo", "accountNumber" })
public class CloseSubscriptionRequest {

    // Always written; null is sent as nil instead of being omitted.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // Required but not nillable, so null cannot be sent as nil; JAXB drops the element, and
    // callers must set it before marshalling. BigInteger covers the full unsignedLong range up to
    // 18446744073709551615, above long's maximum of 9223372036854775807.
    @XmlElement(name = "AccountNumber", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger accountNumber;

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
     * @param value allowed object is {@link AuthenticationInfo }
     * 
     */
    public void setAuthenticationInfo(AuthenticationInfo value) {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the accountNumber property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setAccountNumber(BigInteger value) {
        this.accountNumber = value;
    }

}
