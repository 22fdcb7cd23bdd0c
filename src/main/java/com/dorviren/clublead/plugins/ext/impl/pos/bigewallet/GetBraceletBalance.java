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
@XmlRootElement(name = "GetBraceletBalance")
public class GetBraceletBalance {

    // Carries the same NfcAuthenticationRequest type as GetSubscribedCards, and only the root
    // element name tells the two operations apart. Null omits the request element.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<NfcAuthenticationRequest> request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link NfcAuthenticationRequest }{@code >}
     * 
     */
    public JAXBElement<NfcAuthenticationRequest> getRequest() {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link NfcAuthenticationRequest }{@code >}
     * 
     */
    public void setRequest(JAXBElement<NfcAuthenticationRequest> value) {
        this.request = value;
    }

}
