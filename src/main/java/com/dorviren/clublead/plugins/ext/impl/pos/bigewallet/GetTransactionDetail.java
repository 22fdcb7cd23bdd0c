package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request" })
@XmlRootElement(name = "GetTransactionDetail")
public class GetTransactionDetail {

    // Wrap the TransactionDetailRequest in a JAXBElement named "request" in the service namespace;
    // a null field sends no request element.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<TransactionDetailRequest> request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TransactionDetailRequest }{@code >}
     * 
     */
    public JAXBElement<TransactionDetailRequest> getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TransactionDetailRequest }{@code >}
     * 
     */
    public void setRequest(JAXBElement<TransactionDetailRequest> value) {
        this.request = value;
    }

}
