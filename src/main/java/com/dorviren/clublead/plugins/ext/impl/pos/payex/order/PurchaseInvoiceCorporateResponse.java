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
 *         &lt;element name="PurchaseInvoiceCorporateResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "purchaseInvoiceCorporateResult"
})
@XmlRootElement(name = "PurchaseInvoiceCorporateResponse")
public class PurchaseInvoiceCorporateResponse {

    // This maps the capitalised element name onto the lower-case field. If it were removed,
    // unmarshalling would no longer match the element and the field would stay null.
    @XmlElement(name = "PurchaseInvoiceCorporateResult")
    protected String purchaseInvoiceCorporateResult;

    /**
     * Gets the value of the purchaseInvoiceCorporateResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPurchaseInvoiceCorporateResult() {
        // Returns null when the response omits the result element, which minOccurs="0" allows.
        return purchaseInvoiceCorporateResult;
    }

    /**
     * Sets the value of the purchaseInvoiceCorporateResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPurchaseInvoiceCorporateResult(String value) {
        this.purchaseInvoiceCorporateResult = value;
    }

}
