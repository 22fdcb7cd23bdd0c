/*
 * Holds the single integer that a VerifySignatureResponse root element carries. JAXB binds it
 * straight to the field, and a plain getter and setter expose it.
 */
package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"verifySignatureResult"})
@XmlRootElement(name = "VerifySignatureResponse")
public class VerifySignatureResponse {

    // This is a primitive int, so an absent element leaves it at 0 after unmarshalling, and
    // marshalling always writes the element.
    @XmlElement(name = "VerifySignatureResult")
    protected int verifySignatureResult;

    /**
     * Gets the value of the verifySignatureResult property.
     * 
     */
    public int getVerifySignatureResult() {
        return verifySignatureResult;
    }

    /**
     * Sets the value of the verifySignatureResult property.
     * 
     */
    public void setVerifySignatureResult(int value) {
        this.verifySignatureResult = value;
    }

}
