/*
 * Describes a balance-change request, marshalled in this order: authentication info, user email
 * and PIN, an amount and optional details text. The first three are required and nillable, so they
 * always appear, as nil elements when null. Amount is required but not nillable, and details is a
 * JAXBElement that can be left out.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BalanceModificationRequest", namespace = "soap", propOrder = {
    "authenticationInfo",
    "userEmail",
    "userPin",
    "amount",
    "details"
})
public class BalanceModificationRequest {

    // Required and nillable: a null value here is still written, as a nil AuthenticationInfo
    // element. The same rule holds for userEmail and userPin.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "UserEmail", required = true, nillable = true)
    protected String userEmail;
    @XmlElement(name = "UserPin", required = true, nillable = true)
    protected String userPin;
    // The unsignedLong range runs from 0 to 18446744073709551615, which exceeds long, hence
    // BigInteger. The element is required, so it should be set before marshalling.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;
    // A null field leaves the Details element out entirely. A wrapper holding null writes it as
    // nil.
    @XmlElementRef(name = "Details", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> details;

    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public void setAuthenticationInfo(AuthenticationInfo value) {
        this.authenticationInfo = value;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String value) {
        this.userEmail = value;
    }

    public String getUserPin() {
        return userPin;
    }

    public void setUserPin(String value) {
        this.userPin = value;
    }

    public BigInteger getAmount() {
        return amount;
    }

    public void setAmount(BigInteger value) {
        this.amount = value;
    }

    public JAXBElement<String> getDetails() {
        return details;
    }

    public void setDetails(JAXBElement<String> value) {
        this.details = value;
    }

}
