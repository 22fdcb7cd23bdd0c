package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bige Api class to create the request to Void a payment in the wallet
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "request"
})
@XmlRootElement(name = "Void")
public class Void {

    // The anonymous type means this class appears only as the root element Void wrapping one
    // request. The child element is named in lowercase, in the service namespace, and a null field
    // leaves it out. Inside this package an unqualified Void refers to this class, not
    // java.lang.Void.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<TransactionRequest> request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransactionRequest }{@code >}
     *     
     */
    public JAXBElement<TransactionRequest> getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransactionRequest }{@code >}
     *     
     */
    public void setRequest(JAXBElement<TransactionRequest> value) {
        this.request = value;
    }

}
