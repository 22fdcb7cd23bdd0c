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
 *         &lt;element name="PurchaseInvoicePrivateResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "purchaseInvoicePrivateResult"
})
@XmlRootElement(name = "PurchaseInvoicePrivateResponse")
public class PurchaseInvoicePrivateResponse {

    // Required because the element name starts with a capital letter. Without it the default name
    // would not match, and the result would remain null after unmarshalling.
    @XmlElement(name = "PurchaseInvoicePrivateResult")
    protected String purchaseInvoicePrivateResult;

    /**
     * Gets the value of the purchaseInvoicePrivateResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPurchaseInvoicePrivateResult() {
        // Null if the optional result element is missing from the response.
        return purchaseInvoicePrivateResult;
    }

    /**
     * Sets the value of the purchaseInvoicePrivateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPurchaseInvoicePrivateResult(String value) {
        this.purchaseInvoicePrivateResult = value;
    }

}
