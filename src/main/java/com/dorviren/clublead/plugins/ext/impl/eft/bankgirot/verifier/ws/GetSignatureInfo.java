package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="signatureID" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "signatureID"
})
@XmlRootElement(name = "GetSignatureInfo")
public class GetSignatureInfo {

    // The element name comes from the field name, so "signatureID" must keep this spelling. An
    // unset value is sent as 0.
    protected int signatureID;

    /**
     * Gets the value of the signatureID property.
     * 
     */
    public int getSignatureID() {
        return signatureID;
    }

    /**
     * Sets the value of the signatureID property.
     * 
     */
    public void setSignatureID(int value) {
        this.signatureID = value;
    }

}
