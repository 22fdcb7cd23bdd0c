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
 *         &lt;element name="PurchaseCAResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "purchaseCAResult"
})
@XmlRootElement(name = "PurchaseCAResponse")
public class PurchaseCAResponse {

    // The explicit name is needed because the element begins with an upper-case letter. The
    // default field-derived name would not match, and the value would stay null.
    @XmlElement(name = "PurchaseCAResult")
    protected String purchaseCAResult;

    /**
     * Gets the value of the purchaseCAResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPurchaseCAResult() {
        // Null whenever the optional result element is absent from the response.
        return purchaseCAResult;
    }

    /**
     * Sets the value of the purchaseCAResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPurchaseCAResult(String value) {
        this.purchaseCAResult = value;
    }

}
