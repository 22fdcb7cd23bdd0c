package com.dorviren.clublead.plugins.ext.impl.pos.payex.order;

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
 *         &lt;element name="PurchaseOTTResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "purchaseOTTResult"
})
@XmlRootElement(name = "PurchaseOTTResponse")
public class PurchaseOTTResponse {

    // The explicit element name is needed because the field name is lower-case. Without it JAXB
    // would look for a differently named element and leave this null.
    @XmlElement(name = "PurchaseOTTResult")
    protected String purchaseOTTResult;

    /**
     * Gets the value of the purchaseOTTResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPurchaseOTTResult() {
        // Null when the response has no result element, since it is optional.
        return purchaseOTTResult;
    }

    /**
     * Sets the value of the purchaseOTTResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPurchaseOTTResult(String value) {
        this.purchaseOTTResult = value;
    }

}
