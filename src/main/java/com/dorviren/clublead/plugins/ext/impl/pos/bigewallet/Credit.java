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
@XmlRootElement(name = "Credit")
public class Credit {

    // A null field omits the request element entirely. To send it, wrap the request in a
    // JAXBElement whose name and namespace match this ref ("request" in the service namespace), or
    // JAXB will not bind it.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationRequest> request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link BalanceModificationRequest }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationRequest> getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link BalanceModificationRequest }{@code >}
     * 
     */
    public void setRequest(JAXBElement<BalanceModificationRequest> value) {
        this.request = value;
    }

}
