package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *         &lt;element name="GetSignatureInfoResult" type="SignatureInfo" minOccurs="0"/>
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
    "getSignatureInfoResult"
})
@XmlRootElement(name = "GetSignatureInfoResponse")
public class GetSignatureInfoResponse {

    // The element has minOccurs 0, so this is null when the response carries no result. The field
    // name produces the doubled getter name getGetSignatureInfoResult; the XML name is fixed by
    // @XmlElement.
    @XmlElement(name = "GetSignatureInfoResult")
    protected SignatureInfo getSignatureInfoResult;

    /**
     * Gets the value of the getSignatureInfoResult property.
     * 
     * @return
     *     possible object is
     *     {@link SignatureInfo }
     *     
     */
    public SignatureInfo getGetSignatureInfoResult() {
        return getSignatureInfoResult;
    }

    /**
     * Sets the value of the getSignatureInfoResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link SignatureInfo }
     *     
     */
    public void setGetSignatureInfoResult(SignatureInfo value) {
        this.getSignatureInfoResult = value;
    }

}
