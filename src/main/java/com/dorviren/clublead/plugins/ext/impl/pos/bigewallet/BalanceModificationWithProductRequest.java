/*
 * Builds the same request as BalanceModificationRequest, except that it carries sale lines in
 * place of free-text details. It is marshalled in this order: authentication info, email, PIN,
 * amount, sale lines. The first three are required and nillable, amount is required, and the sale
 * lines can be omitted.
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
@XmlType(name = "BalanceModificationWithProductRequest", namespace = "soap", propOrder = {
    "authenticationInfo",
    "userEmail",
    "userPin",
    "amount",
    "saleLines"
})
public class BalanceModificationWithProductRequest {

    // Required and nillable, so a null value is written as a nil element rather than dropped. The
    // same holds for userEmail and userPin.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "UserEmail", required = true, nillable = true)
    protected String userEmail;
    @XmlElement(name = "UserPin", required = true, nillable = true)
    protected String userPin;
    // The unsignedLong type permits 0 to 18446744073709551615, beyond long, so it is held as
    // BigInteger. It is required and not nillable.
    @XmlElement(name = "Amount", required = true)
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;
    // The outer wrapper lets the SaleLines element be omitted (null field) or sent as nil. Inside,
    // ArrayOfSaleLine holds the repeated SaleLine items through its lazily created list.
    @XmlElementRef(name = "SaleLines", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<ArrayOfSaleLine> saleLines;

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

    public JAXBElement<ArrayOfSaleLine> getSaleLines() {
        return saleLines;
    }

    public void setSaleLines(JAXBElement<ArrayOfSaleLine> value) {
        this.saleLines = value;
    }

}
