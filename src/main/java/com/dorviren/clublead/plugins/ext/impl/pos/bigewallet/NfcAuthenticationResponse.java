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
@XmlType(name = "", propOrder = { "nfcAuthenticationResult" })
@XmlRootElement(name = "NfcAuthenticationResponse")
public class NfcAuthenticationResponse {

    // The result arrives wrapped in a JAXBElement. The field is null when the element is absent,
    // and the wrapper holds a null value when the element is nil, so callers check both before
    // reading it.
    @XmlElementRef(name = "NfcAuthenticationResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ServiceResponse> nfcAuthenticationResult;

    /**
     * Gets the value of the nfcAuthenticationResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link ServiceResponse }{@code >}
     * 
     */
    public JAXBElement<ServiceResponse> getNfcAuthenticationResult() {
	return nfcAuthenticationResult;
    }

    /**
     * Sets the value of the nfcAuthenticationResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link ServiceResponse }{@code >}
     * 
     */
    public void setNfcAuthenticationResult(JAXBElement<ServiceResponse> value) {
	this.nfcAuthenticationResult = value;
    }

}
