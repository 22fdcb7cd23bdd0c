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
@XmlType(name = "", propOrder = { "nfcCreditResult" })
@XmlRootElement(name = "NfcCreditResponse")
public class NfcCreditResponse {

    // The field is null when the result element is absent, and a nil element yields a wrapper
    // whose value is null. Both cases need a check before the ServiceResponse is read.
    @XmlElementRef(name = "NfcCreditResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ServiceResponse> nfcCreditResult;

    /**
     * Gets the value of the nfcCreditResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link ServiceResponse }{@code >}
     * 
     */
    public JAXBElement<ServiceResponse> getNfcCreditResult() {
	return nfcCreditResult;
    }

    /**
     * Sets the value of the nfcCreditResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link ServiceResponse }{@code >}
     * 
     */
    public void setNfcCreditResult(JAXBElement<ServiceResponse> value) {
	this.nfcCreditResult = value;
    }

}
