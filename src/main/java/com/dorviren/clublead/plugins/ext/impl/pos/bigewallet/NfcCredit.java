package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request" })
@XmlRootElement(name = "NfcCredit")
public class NfcCredit {

    // This is a plain JAXBElement, not a fixed subclass, so the wrapper's QName must be "request"
    // in the bige namespace when it is built. A null field omits the element.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<NfcBalanceModificationRequest> request;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link NfcBalanceModificationRequest }{@code >}
     * 
     */
    public JAXBElement<NfcBalanceModificationRequest> getRequest() {
	return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link NfcBalanceModificationRequest }{@code >}
     * 
     */
    public void setRequest(JAXBElement<NfcBalanceModificationRequest> value) {
	this.request = value;
    }

}
