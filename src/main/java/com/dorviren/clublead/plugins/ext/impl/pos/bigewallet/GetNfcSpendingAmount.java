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
@XmlRootElement(name = "GetNfcSpendingAmount")
public class GetNfcSpendingAmount {

    // The wrapping JAXBElement must use the name "request" and the service namespace for this ref
    // to bind. A null field sends no request element at all.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<NfcAvailableSpendingAmountRequest> request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link NfcAvailableSpendingAmountRequest }{@code >}
     * 
     */
    public JAXBElement<NfcAvailableSpendingAmountRequest> getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link NfcAvailableSpendingAmountRequest }{@code >}
     * 
     */
    public void setRequest(JAXBElement<NfcAvailableSpendingAmountRequest> value) {
        this.request = value;
    }

}
